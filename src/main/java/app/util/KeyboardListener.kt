/*
 * Detects the soft keyboard showing and hiding in one activity. On each global layout pass it
 * compares the decor view's root height with the height of its visible display frame. Creating an
 * instance registers it as a layout listener and as a lifecycle callback. When that same activity
 * is destroyed, it unregisters both and drops the callback set through setListener.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager

class KeyboardListener private constructor(private var activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener,
    Application.ActivityLifecycleCallbacks {
    private var listener: KeyboardCallback? = null
    /**
     * Holds the last reported state, so each show or hide is reported once and not on every layout
     * pass.
     */
    private var keyboardShown: Boolean = false
    private var decorView: View = activity.window.decorView
    /**
     * Stays 0 when the platform has no status bar dimension.
     */
    private var statusBarHeight: Int = 0

    interface KeyboardCallback {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden()
    }

    fun setListener(listener: KeyboardCallback?) {
        this.listener = listener
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Below Q the callbacks arrive for every activity in the application, so only the watched
        // one triggers cleanup.
        if (this.activity === activity) {
            when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                true -> this.activity.unregisterActivityLifecycleCallbacks(this)
                false -> this.activity.application.unregisterActivityLifecycleCallbacks(this)
            }
            decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            listener = null
        }
    }

    override fun onGlobalLayout() {
        val r = Rect()

        decorView.getWindowVisibleDisplayFrame(r)

        // Example: a root of 2000 px with a visible frame 1100 px tall gives a difference of 900
        // px, which is above the 500 px quarter threshold.
        val heightDiff = decorView.rootView.height - (r.bottom - r.top)

        // A difference of more than a quarter of the root height counts as an open keyboard.
        if (!keyboardShown && heightDiff > decorView.rootView.height / 4) {
            keyboardShown = true
            // Outside full screen the status bar is part of the difference
            val heightValue: Int = if (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                heightDiff - statusBarHeight

            } else {
                heightDiff
            }
            listener?.onKeyboardShown(heightValue)
        } else if (keyboardShown && heightDiff < decorView.rootView.height / 4) {
            keyboardShown = false
            listener?.onKeyboardHidden()
        }
    }

    companion object KeyboardListenerFactory {
        fun create(activity: Activity): KeyboardListener {
            return KeyboardListener(activity)
        }
    }

    /**
     * Runs after the property initializers, so decorView is already set when the listener is
     * added.
     */
    init {
        when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            true -> activity.registerActivityLifecycleCallbacks(this)
            false -> activity.application.registerActivityLifecycleCallbacks(this)
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
        }
    }
}
