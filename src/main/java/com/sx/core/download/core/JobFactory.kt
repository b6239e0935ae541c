/*
 * Chooses the downloader that handles a task's first response.
 */
package com.sx.core.download.core

import okhttp3.ResponseBody
import retrofit2.Response

interface JobFactory {
    fun createJob(downloadTask: DownloadTask, resp: Response<ResponseBody>): ProgressSource
}
