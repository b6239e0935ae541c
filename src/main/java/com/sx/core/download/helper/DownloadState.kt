/*
 * Carries a progress snapshot with each phase that a DownloadTask publishes.
 */
package com.sx.core.download.helper

/**
 * A download's state with its progress. Callers name each state in two or three ways
 * (IdleState / None, SuccessState / Succeed / Success, ...): each later name is the only subclass
 * of the one before, and the task emits the last, so every name matches and a `when` over either
 * set of names is exhaustive.
 */
sealed class DownloadState(private val progress: DownloadProgress) {
    fun progress(): DownloadProgress = progress

    /**
     * These are the three final phases: DownloadTask.progress() stops at them, and Failed and
     * Stopped also let start() run again.
     */
    fun isEnd(): Boolean = this is Success || this is Failed || this is Stopped

    sealed class IdleState(progress: DownloadProgress) : DownloadState(progress)
    /**
     * The phase of a task that has never started; its progress begins at zero with length 0.
     */
    class None(progress: DownloadProgress = DownloadProgress()) : IdleState(progress)

    sealed class PendingState(progress: DownloadProgress) : DownloadState(progress)
    /**
     * Set as soon as start() launches, before any request is answered.
     */
    class Waiting(progress: DownloadProgress) : PendingState(progress)

    sealed class DownloadingState(progress: DownloadProgress) : DownloadState(progress)
    class Downloading(progress: DownloadProgress) : DownloadingState(progress)

    sealed class SuccessState(progress: DownloadProgress) : DownloadState(progress)
    sealed class Succeed(progress: DownloadProgress) : SuccessState(progress)
    class Success(progress: DownloadProgress) : Succeed(progress)

    sealed class FailedState(progress: DownloadProgress) : DownloadState(progress)
    /**
     * In DownloadTask, error is the exception caught in start().
     */
    class Failed(progress: DownloadProgress, val error: Throwable?) : FailedState(progress)

    sealed class StoppedState(progress: DownloadProgress) : DownloadState(progress)
    class Stopped(progress: DownloadProgress) : StoppedState(progress)
}
