/*
 * Mutable download state for an APK: a status code, a progress value and the task.
 */
package com.sx.core.download.bean

import com.sx.core.download.core.DownloadTask

class ApkDownloadStateBean(
    var downloadStatus: Int = 0,

    var curProcess: Double = 0.0,

    var downloadTask: DownloadTask?
)
