package async

import android.os.Handler
import android.os.Looper

/**
 * A value worked out off the calling thread (callInBackground); then hands the finished result to
 * its block on the main thread.
 */
class AsyncResult<T> private constructor() {
    @Volatile
    var result: T? = null
        private set

    @Volatile
    var error: Throwable? = null
        private set

    @Volatile
    private var done = false
    private var callback: ((AsyncResult<T>) -> Unit)? = null

    val isSuccess: Boolean get() = done && error == null
    val isFailed: Boolean get() = done && error != null

    fun onSuccess(block: () -> Unit) {
        if (isSuccess) block()
    }

    fun then(block: (AsyncResult<T>) -> Unit) {
        val ready = synchronized(this) {
            if (!done) callback = block
            done
        }
        if (ready) post(block)
    }

    private fun finish(value: T?, failure: Throwable?) {
        val block = synchronized(this) {
            result = value
            error = failure
            done = true
            callback
        }
        block?.let { post(it) }
    }

    private fun post(block: (AsyncResult<T>) -> Unit) {
        Handler(Looper.getMainLooper()).post { block(this) }
    }

    companion object {
        fun <T> callInBackground(work: () -> T): AsyncResult<T> {
            val async = AsyncResult<T>()
            Thread {
                try {
                    async.finish(work(), null)
                } catch (e: Throwable) {
                    async.finish(null, e)
                }
            }.start()
            return async
        }
    }
}
