/*
 * Each result is completed once, with a value or with an error, and then runs the continuations it
 * has queued. then either queues its block or runs it at once when the result is already done, and
 * each block's return value or exception completes the next result in the chain.
 */
package async

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * 后台任务的结果：callInBackground 在后台线程执行，then 的回调在主线程收到完成的结果
 */
class AsyncResult<T> {
    var result: T? = null
        private set
    var error: Throwable? = null
        private set
    private var done = false
    private val continuations = ArrayList<() -> Unit>()

    val isSuccess: Boolean get() = done && error == null
    val isFailed: Boolean get() = done && error != null

    /**
     * Checks only at the time of the call; a block passed before completion is not queued and
     * never runs.
     */
    fun onSuccess(block: (AsyncResult<T>) -> Unit): AsyncResult<T> {
        if (isSuccess) block(this)
        return this
    }

    fun <R> then(block: (AsyncResult<T>) -> R): AsyncResult<R> {
        val next = AsyncResult<R>()
        val run = { next.complete { block(this) } }
        // ArrayList.add returns true, so run() is called only when the result was done and the
        // block gave null; checking and queueing under the lock means a completion cannot slip in
        // between.
        synchronized(this) { if (done) null else continuations.add(run) } ?: run()
        return next
    }

    private fun complete(task: () -> T) {
        try {
            result = task()
        } catch (e: Throwable) {
            error = e
        }
        val pending = synchronized(this) {
            done = true
            // The list is copied and cleared under the lock, then run outside it.
            continuations.toList().also { continuations.clear() }
        }
        pending.forEach { it() }
    }

    companion object {
        private val executor = Executors.newCachedThreadPool()
        private val mainHandler = Handler(Looper.getMainLooper())

        fun <T> callInBackground(task: () -> T): AsyncResult<T> {
            val asyncResult = AsyncResult<T>()
            executor.execute {
                val value = runCatching(task)
                // A task's exception is caught on the pool thread and rethrown inside complete on
                // the main thread, where it becomes error.
                mainHandler.post { asyncResult.complete { value.getOrThrow() } }
            }
            return asyncResult
        }
    }
}
