/*
 * A main-thread handler holds at most one pending finish of the activity: construction starts the
 * five-minute count, each onActivity restarts it, and shutdown cancels it so no finish fires
 * later.
 */
package timer

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Finishes the scan page when nothing has been scanned for five minutes, so an idle camera does
 * not stay on; each scan result restarts the count.
 */
class InactivityTimer(private val activity: Activity) {

    private val handler = Handler(Looper.getMainLooper())
    private val finishTask = Runnable { activity.finish() }

    init {
        onActivity()
    }

    fun onActivity() {
        handler.removeCallbacks(finishTask)
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS)
    }

    fun shutdown() {
        handler.removeCallbacks(finishTask)
    }

    private companion object {
        const val INACTIVITY_DELAY_MS = 5 * 60 * 1000L
    }
}
