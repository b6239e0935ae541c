package scan

import android.app.Activity

/** What the scan page does once a code is read. */
object ScanUtils {

    /** Closes the scan page when [close] is set, so that the page the code opens comes back to where scanning began. */
    fun closeOnResult(activity: Activity, close: Boolean) {
        if (close) activity.finish()
    }
}
