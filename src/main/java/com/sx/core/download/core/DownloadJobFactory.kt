/*
 * Chooses a downloader for each response: RangeDownloader when the server supports range requests,
 * otherwise FullDownloader. Both are built from the task's URL.
 */
package com.sx.core.download.core

import com.sx.core.download.utils.supportsRange
import okhttp3.ResponseBody
import retrofit2.Response

object DownloadJobFactory : JobFactory {

    override fun createJob(
        downloadTask: DownloadTask,
        resp: Response<ResponseBody>,
    ): ProgressSource {
        return if (resp.supportsRange()) {
            RangeDownloader(downloadTask.url)
        } else FullDownloader(downloadTask.url)
    }
}
