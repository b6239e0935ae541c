/*
 * Base for downloaders that report progress to readers on other coroutines. Subclasses update
 * length, offset and paused. fetchProgress sends a request to an actor, which copies those fields
 * into one DownloadProgress and completes the caller's deferred with it. The actor handles one
 * request at a time, so snapshots are taken one after another.
 */
package com.sx.core.download.core

import com.sx.core.download.helper.DownloadProgress
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

abstract class AbstractDownloader(
    protected val coroutineScope: CoroutineScope,
): ProgressSource {

    private val progress: DownloadProgress = DownloadProgress()

    protected var length = 0L
    protected var offset = 0L
    protected var paused = false

    // Answers each progress request with a snapshot of the current length, offset and paused state
    open val progressChannel: SendChannel<ProgressEvent> = CoroutineScope(Dispatchers.Default + SupervisorJob()).actor(Dispatchers.Default) {
        // Every caller receives the same DownloadProgress object, so a value read earlier changes
        // when a later request refreshes it.
        for ((deferred) in this.channel) {
            with(progress) {
                length = this@AbstractDownloader.length
                offset = this@AbstractDownloader.offset
                paused = this@AbstractDownloader.paused
                deferred.complete(this)
            }
        }
    }

    override suspend fun fetchProgress(): DownloadProgress {
        val deferred = CompletableDeferred<DownloadProgress>()
        progressChannel.send(ProgressEvent(deferred))
        return deferred.await()
    }

    /**
     * toFile gives only the directory, while toFileWithName gives the named file inside it.
     */
    fun FileLocation.toFile() = File(dir)

    fun FileLocation.toFileWithName() = File(dir, name)
}
