/*
 * Lifecycle callbacks feed onResumed, onPaused and onDestroyed, which keep a weak reference to the
 * last resumed activity. The many accessor aliases all read it through currentActivity, which
 * drops it once it is finishing or destroyed. The weak reference does not keep the activity alive,
 * and getContext falls back to the application when nothing is current.
 */
package tracker

import android.app.Activity
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.Utils
import java.lang.ref.WeakReference

/**
 * The activity in the foreground (fed by SxActivityLifecycleCallbacks), the application, and the
 * route that waits for a login (pendingPostcard) with the flag that keeps one login page open.
 */
object ActivityTracker {
    private var current: WeakReference<Activity>? = null

    @JvmStatic
    var pendingPostcard: Postcard? = null

    @JvmStatic
    @Volatile
    var isNavigating = false

    @JvmStatic
    val application: Application get() = Utils.getApp()

    @JvmStatic
    fun onResumed(activity: Activity) {
        // The latest resume always wins, whatever activity was current before.
        current = WeakReference(activity)
    }

    @JvmStatic
    fun onPaused(activity: Activity) {
        // The paused activity stays current until another one resumes, unless it is finishing.
        if (activity.isFinishing && current?.get() === activity) current = null
    }

    @JvmStatic
    fun onDestroyed(activity: Activity) {
        // Compared by identity, so destroying a background activity leaves the current one in
        // place.
        if (current?.get() === activity) current = null
    }

    @JvmStatic
    fun currentActivity(): Activity? = current?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    @JvmStatic fun curActivity(): Activity? = currentActivity()
    @JvmStatic fun getCurrentActivity(): Activity? = currentActivity()
    @JvmStatic fun getTopActivity(): Activity? = currentActivity()
    @JvmStatic fun topActivity(): Activity? = currentActivity()

    /** The current activity, or the application when none is in front. */
    @JvmStatic fun getContext(): Context = currentActivity() ?: application
    @JvmStatic fun getCurrentContext(): Context = getContext()
    @JvmStatic val topContext: Context get() = getContext()

    @JvmStatic fun appContext(): Context = application
    @JvmStatic fun get(): Context = getContext()
}

/**
 * Top-level form of the same lookup for callers outside the object.
 */
fun curActivity(): Activity? = ActivityTracker.currentActivity()
