/*
 * Forwards the resumed, paused and destroyed Activity callbacks to ActivityTracker and leaves the
 * other callbacks empty. The class is open, so a subclass can override any callback. It only takes
 * effect once it is registered with Application.registerActivityLifecycleCallbacks.
 */
package com.sx.core.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import tracker.ActivityTracker

/**
 *desc   : 记录当前应用的 Activity
 */
open class SxActivityLifecycleCallbacks() : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Only these three callbacks reach the tracker.
        ActivityTracker.onResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityTracker.onPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityTracker.onDestroyed(activity)
    }
}
