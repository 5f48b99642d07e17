/*
 * Streams a URL into a file under the app's external files directory, reporting progress after
 * each chunk. fetch and watch run side by side for one url and share one continuation. activeUrls
 * is the handshake between them: remove returns true only to the first caller, so the continuation
 * resumes once. A caller must add url to activeUrls before starting either, or neither ever
 * resumes.
 */
package download

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Downloads files into the app's external files folder. A url stays in activeUrls while its
 * download runs; whichever of fetch and watch removes it resumes the shared continuation.
 */
object Downloader {
    val activeUrls = mutableSetOf<String>()

    /** Downloads url, reporting (bytes so far, total bytes), and resumes with the file, or null on failure. */
    suspend fun fetch(url: String, context: Context, fileName: String, progress: suspend (Long, Long) -> Unit, continuation: Continuation<File?>) {
        // getExternalFilesDir can return null when storage is unavailable; File then resolves
        // fileName against the working directory.
        val file = File(context.getExternalFilesDir(null), fileName)
        val result = try {
            val connection = withContext(Dispatchers.IO) { URL(url).openConnection().apply { connect() } }
            // This is -1 when the server sends no length, so progress then receives -1 as the
            // total.
            val size = connection.contentLengthLong
            // Data moves in 8 KiB chunks; each read and write hops to the IO dispatcher, while
            // progress runs in the caller's context.
            val buffer = ByteArray(8192)
            var done = 0L
            withContext(Dispatchers.IO) { connection.getInputStream() }.use { input ->
                file.outputStream().use { output ->
                    while (true) {
                        val count = withContext(Dispatchers.IO) { input.read(buffer) }
                        if (count < 0) break
                        withContext(Dispatchers.IO) { output.write(buffer, 0, count) }
                        done += count
                        // Example: a 20000-byte body reports 8192, 16384 and then 20000.
                        progress(done, size)
                    }
                }
            }
            file
        } catch (e: IOException) {
            // On IOException the partly written file stays on disk and the result is null; other
            // exceptions skip the resume below.
            null
        }
        // Resumes only while url is still active; if watch already removed it after a cancel, this
        // result is dropped.
        if (activeUrls.remove(url)) continuation.resume(result)
    }

    /** Resumes with null when the download is cancelled before fetch ends. */
    suspend fun watch(url: String, continuation: Continuation<File?>) {
        try {
            // Polls every 100 ms until fetch removes url; cancelling this coroutine interrupts
            // delay but still runs finally.
            while (url in activeUrls) delay(100)
        } finally {
            // Cancelling watch therefore removes url and resumes with null; if fetch removed it
            // first, remove returns false and nothing resumes twice.
            if (activeUrls.remove(url)) continuation.resume(null)
        }
    }
}
