/*
 * Defines what DownloadTask needs from a downloader: a suspending download of the response into
 * the file, and a progress snapshot it can poll while that runs.
 */
package com.sx.core.download.core

import com.sx.core.download.helper.DownloadProgress
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * A downloader: writes the answer [response] to the task's file and reports its progress.
 */
interface ProgressSource {
    suspend fun download(task: DownloadTask, response: Response<ResponseBody>)

    suspend fun fetchProgress(): DownloadProgress
}
