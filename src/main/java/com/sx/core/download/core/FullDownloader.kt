/*
 * Copies the response body to the task's file from the first byte, raising offset as bytes arrive.
 */
package com.sx.core.download.core

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.coroutines.coroutineContext

/**
 * Writes the whole answer to the file in one stream.
 */
class FullDownloader(private val url: String) : AbstractDownloader(CoroutineScope(Dispatchers.IO)) {

    override suspend fun download(task: DownloadTask, response: Response<ResponseBody>) {
        val body = response.body() ?: throw IOException("No body for $url")
        val file = task.location.toFileWithName()
        // The folder is created before the file is opened for writing, because opening fails when
        // the folder is missing.
        task.location.toFile().mkdirs()
        // OkHttp gives -1 when the length is unknown.
        length = body.contentLength()
        offset = 0L
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    // Checked before each read, so stop() ends the copy within one 8 KB buffer by
                    // throwing CancellationException.
                    coroutineContext.ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    offset += read
                }
            }
        }
    }
}
