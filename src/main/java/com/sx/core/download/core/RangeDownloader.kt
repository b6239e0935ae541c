/*
 * Downloads a file in byte ranges. The total length comes from the first answer's Content-Range,
 * the file is sized to it, and each range is fetched and written at its own position.
 */
package com.sx.core.download.core

import com.sx.core.download.utils.parallelMap
import com.sx.core.download.utils.parseLongOrDefault
import java.io.IOException
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Fetches the file in slices of [sliceSize] bytes, a few at a time, each written at its place.
 */
class RangeDownloader(
    private val url: String,
    private val sliceSize: Long = 1024L * 1024L,
) : AbstractDownloader(CoroutineScope(Dispatchers.IO)) {

    override suspend fun download(task: DownloadTask, response: Response<ResponseBody>) {
        response.body()?.close()
        length = response.headers()["Content-Range"]?.substringAfter('/')?.parseLongOrDefault(-1L) ?: -1L
        offset = 0L
        val file = task.location.toFileWithName()
        task.location.toFile().mkdirs()
        // Sizing the file first lets every slice seek to its start even before the earlier slices
        // are written.
        RandomAccessFile(file, "rw").use { it.setLength(length) }
        // Slices are inclusive pairs: 2,500,000 bytes at the default size give 0-1048575,
        // 1048576-2097151 and 2097152-2499999.
        val slices = (0 until length step sliceSize).map { it to minOf(it + sliceSize, length) - 1 }
        slices.parallelMap(Dispatchers.IO, 3) { (start, end) ->
            val part = DownloadService.instance.get(url, mapOf("Range" to "bytes=$start-$end"))
            val body = part.body()
            // Any slice that is not a 206 with a body throws, which fails the whole download.
            if (part.code() != 206 || body == null) throw IOException("Range $start-$end of $url: ${part.code()}")
            // Each slice opens its own RandomAccessFile, so slices running at once never share a
            // file pointer.
            RandomAccessFile(file, "rw").use { out ->
                out.seek(start)
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        coroutineContext.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        // Slices run on IO threads at the same time, so offset is raised under the
                        // downloader's lock.
                        synchronized(this@RangeDownloader) { offset += read }
                    }
                }
            }
        }
    }
}
