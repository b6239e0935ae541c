package handler

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread, now or after a delay.
 */
object HandlerUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(runnable: Runnable): Boolean = mainHandler.post(runnable)

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean = mainHandler.postDelayed(runnable, delayMillis)
}
