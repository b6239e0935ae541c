/*
 * Links a BaseQuickAdapter to an AsyncDifferConfig. It wraps the adapter in a
 * BrvahListUpdateCallback and chooses an executor for main-thread work. Lists waiting their turn
 * are kept in a CopyOnWriteArrayList, so that list can be read while other threads change it.
 */
package adapter.differ

import android.os.Handler
import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BrvahListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class AsyncDiffer<T>(
    private val adapter: BaseQuickAdapter<T, *>,
    private val config: AsyncDifferConfig<T>,
) {

    private val updateCallback = BrvahListUpdateCallback(adapter)

    private val defaultExecutor: Executor = MainThreadExecutor()

    /**
     * When the config gives no main-thread executor, which is its default, the Handler-based
     * MainThreadExecutor is used instead.
     */
    private var mainThreadExecutor: Executor = config.mainThreadExecutor ?: defaultExecutor

    private val pendingForms: MutableList<List<T>> = CopyOnWriteArrayList()

    /**
     * Runs a command later on the main looper by posting it to a Handler, never inline on the
     * caller's thread.
     */
    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
