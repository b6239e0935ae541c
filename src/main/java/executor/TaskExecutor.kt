package executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work off the calling thread, on a shared pool.
 */
object TaskExecutor {
    private val pool: ExecutorService = Executors.newCachedThreadPool()

    fun execute(task: Runnable) = pool.execute(task)
}
