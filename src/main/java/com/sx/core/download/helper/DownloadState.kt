package com.sx.core.download.helper

/**
 * A download's state with its progress. Callers name each state in two or three ways
 * (None / IdleState, Succeed / Success / SuccessState, ...): each later name is a subclass of the
 * first, and the task emits the last, so every name matches.
 */
sealed class DownloadState(private val progress: DownloadProgress) {
    fun progress(): DownloadProgress = progress

    fun isEnd(): Boolean = this is Success || this is Failed || this is Stopped

    open class None(progress: DownloadProgress = DownloadProgress()) : DownloadState(progress)
    class IdleState(progress: DownloadProgress = DownloadProgress()) : None(progress)

    open class Waiting(progress: DownloadProgress) : DownloadState(progress)
    class PendingState(progress: DownloadProgress) : Waiting(progress)

    open class Downloading(progress: DownloadProgress) : DownloadState(progress)
    class DownloadingState(progress: DownloadProgress) : Downloading(progress)

    open class Success(progress: DownloadProgress) : DownloadState(progress)
    open class Succeed(progress: DownloadProgress) : Success(progress)
    class SuccessState(progress: DownloadProgress) : Succeed(progress)

    open class Failed(progress: DownloadProgress, val error: Throwable?) : DownloadState(progress)
    class FailedState(progress: DownloadProgress, error: Throwable?) : Failed(progress, error)

    open class Stopped(progress: DownloadProgress) : DownloadState(progress)
    class StoppedState(progress: DownloadProgress) : Stopped(progress)
}
