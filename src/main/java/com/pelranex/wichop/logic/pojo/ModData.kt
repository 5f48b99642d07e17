/*
 * Mirrors the nested shape of a mod entry, with title and content wrapping their text; every field
 * defaults non-null except a download file's url.
 */
package com.pelranex.wichop.logic.pojo

/** The mods list as the server sends it. */
class ModsList : ArrayList<ModData>()

class ModData {
    var title = TextValue()
    var content = TextValue()
    var media_url = ""
    var tags: List<String> = emptyList()
    var files = ModFiles()
}

class TextValue {
    var text = ""
}

class ModFiles {
    var download_files: List<DownloadFile> = emptyList()
}

class DownloadFile {
    var title = ""
    var url: String? = null
    var name = ""
}
