/*
 * Mutable fields with empty-string and false defaults describe one listed app.
 */
package com.pelranex.wichop.logic.pojo

/** The other apps list as the server sends it. */
class AppsAdList : ArrayList<AppsAd>()

class AppsAd {
    var name = ""
    var img = ""
    var url = ""
    var leftSide = false
}
