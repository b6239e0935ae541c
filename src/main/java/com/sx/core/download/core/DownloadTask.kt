/*
 * Runs a single download as a coroutine and publishes its state through a StateFlow. start sends a
 * first request with a Range header and passes the answer to the job factory to get a downloader.
 * That downloader writes the file while a child coroutine copies its progress into the state every
 * 200 ms. A run ends as Success, Failed or Stopped, and a Failed or Stopped task can be started
 * again. progress() turns the state into a polled flow that closes at the end.
 */
package com.sx.core.download.core

import com.sx.core.download.helper.DownloadProgress
import com.sx.core.download.helper.DownloadState
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * One file to fetch from [url] into [location]. start() runs it in [coroutineScope]; its state
 * goes None -> Waiting -> Downloading -> Success, Failed or Stopped.
 */
class DownloadTask(
    val coroutineScope: CoroutineScope,
    val url: String,
    val location: FileLocation,
    private val jobFactory: JobFactory = DownloadJobFactory,
) {
    /**
     * Each stored state holds its own DownloadProgress copy, so a later write by the downloader
     * never changes a state that was already emitted.
     */
    private val state = MutableStateFlow<DownloadState>(DownloadState.None())
    private var job: Job? = null

    fun file(): File = location.let { File(it.dir, it.name) }

    /**
     * A second start while Waiting or Downloading, or after Success, does nothing.
     */
    fun canStart(): Boolean = state.value.let { it is DownloadState.None || it is DownloadState.Failed || it is DownloadState.Stopped }

    fun start() {
        if (!canStart()) return
        state.value = DownloadState.Waiting(DownloadProgress())
        job = coroutineScope.launch(Dispatchers.IO) {
            var source: ProgressSource? = null
            var reporter: Job? = null
            try {
                // Asking for the whole file as a range tells whether the server can serve slices.
                val response = DownloadService.instance.get(url, mapOf("Range" to "bytes=0-"))
                // A non-2xx answer becomes an IOException and so a Failed state carrying it.
                if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for $url")
                val downloader = jobFactory.createJob(this@DownloadTask, response)
                source = downloader
                reporter = launch {
                    while (isActive) {
                        state.value = DownloadState.Downloading(downloader.fetchProgress().copy())
                        delay(200)
                    }
                }
                downloader.download(this@DownloadTask, response)
                // Joined, so that a report under way cannot overwrite the Success below.
                reporter.cancelAndJoin()
                state.value = DownloadState.Success(downloader.fetchProgress().copy())
            } catch (e: CancellationException) {
                // The exception is rethrown so the coroutine ends as cancelled.
                state.value = DownloadState.Stopped(lastProgress())
                throw e
            } catch (e: Exception) {
                // Stopped first, so that no later report overwrites Failed (and the job can end).
                reporter?.cancelAndJoin()
                state.value = DownloadState.Failed(source?.fetchProgress()?.copy() ?: lastProgress(), e)
            }
        }
        // A job cancelled before its body ran leaves Waiting behind; it counts as Stopped too.
        job?.let { launched ->
            launched.invokeOnCompletion {
                // The identity check skips this when a newer start() has already replaced job, so
                // the end of an old job cannot touch the new run's state.
                if (job === launched && state.value is DownloadState.Waiting) state.value = DownloadState.Stopped(lastProgress())
            }
        }
    }

    private fun lastProgress() = state.value.progress().copy()

    /**
     * Cancelling leads to Stopped, either through the catch in start() or, if the body never ran,
     * through the completion handler.
     */
    fun stop() {
        job?.cancel()
    }

    fun remove(deleteFile: Boolean = true) {
        stop()
        if (deleteFile) file().delete()
    }

    fun stateFlow(): StateFlow<DownloadState> = state

    fun state(): StateFlow<DownloadState> = state

    /**
     * The state every [interval] ms until the download ends, then its last state.
     */
    fun progress(interval: Long = 200L): Flow<DownloadState> = flow {
        while (true) {
            val current = state.value
            emit(current)
            // The end state is emitted before the loop breaks, so a collector always sees it.
            if (current.isEnd()) break
            delay(interval)
        }
    }
}
