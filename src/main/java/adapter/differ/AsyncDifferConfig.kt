/*
 * Holds the diff callback and the executors that an AsyncDiffer works with, and is made only
 * through Builder because the constructor is internal. Builder leaves the main-thread executor
 * null, so the differ falls back to its own. When no background executor is set, Builder supplies
 * a two-thread pool that is shared by every config built that way.
 */
package adapter.differ

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncDifferConfig<T>
internal constructor(
    mainThreadExecutor: Executor?,
    backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>,
) {
    private val backgroundExecutor: Executor

    /**
     * A null value here tells the consumer to choose its own main-thread executor.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor?

    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>) {

        companion object {
            /** A default thread pool for background work, with two threads for running tasks.  */
            private var defaultBackgroundExecutor: Executor? = null
            private val lock = Any()
        }

        private var mainThreadExecutor: Executor? = null
        private var backgroundExecutor: Executor? = null

        // Creates the shared pool at most once, checking and assigning it under the lock so that
        // concurrent builds cannot each create a pool. The builder then keeps that pool, so a
        // second build call reuses it.
        fun build(): AsyncDifferConfig<T> {
            if (backgroundExecutor == null) {
                synchronized(lock) {
                    if (defaultBackgroundExecutor == null) {
                        defaultBackgroundExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundExecutor = defaultBackgroundExecutor
            }
            return AsyncDifferConfig(mainThreadExecutor, backgroundExecutor!!, mDiffCallback)
        }
    }

    /**
     * Copies the constructor arguments into the fields, since the constructor parameters are not
     * properties themselves.
     */
    init {
        this.mainThreadExecutor = mainThreadExecutor
        this.backgroundExecutor = backgroundThreadExecutor
    }
}
