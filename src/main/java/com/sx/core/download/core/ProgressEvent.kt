package com.sx.core.download.core

import com.sx.core.download.helper.DownloadProgress
import kotlinx.coroutines.CompletableDeferred

/**
 * A request for a progress snapshot, answered through [deferred].
 */
data class ProgressEvent(val deferred: CompletableDeferred<DownloadProgress>)
