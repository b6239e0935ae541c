/*
 * Tracks the app's live activities and derives app-level lifecycle events from them. After init
 * registers it with the Application, the Activity callbacks keep activitySet, topActivity and
 * resumedActivity current. activitySet is keyed by class name plus hex hash code. The callbacks
 * fire LifecycleListener events: created when the first activity enters an empty set, foreground
 * when the top activity resumes while nothing is resumed, background when a stop leaves nothing
 * resumed, and destroyed when the set empties. finishActivitiesExcept and isActivityExist read the
 * same set.
 */
package com.sx.core.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.collection.ArrayMap
import com.sx.core.utils.Logger

class ActivityStackManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Java callers see this getter as instance(), which keeps it from clashing with the
         * explicit getInstance below.
         */
        @get:JvmName("instance")
        val instance: ActivityStackManager by lazy {
            ActivityStackManager()
        }

        // The name that callers use for instance.
        fun getInstance(): ActivityStackManager = instance

        private fun buildKey(activity: Any): String {
            // Identity key: a MainActivity with hash code 255 becomes its full class name followed
            // by "ff". Two instances of one class get distinct keys as long as their hash codes
            // differ.
            return activity.javaClass.name + Integer.toHexString(activity.hashCode())
        }
    }

    fun finishAllActivities() = finishAll()

    fun finishAll() {
        // Passes one null class, which no activity class equals, so every tracked activity that is
        // not already finishing is finished.
        finishActivitiesExcept(null)
    }

    /**
     * 结束所有Activity，除去指定Class的Activity
     */
    @SuppressLint("LogNotTimber")
    fun finishActivitiesExcept(vararg classArray: Class<out Activity>?) {
        // Copies the keys first because matching entries are removed from activitySet inside the
        // loop.
        val keys: Array<String> = activitySet.keys.toTypedArray()
        var activity: Activity?
        for (key in keys) {
            activity = activitySet[key]
            // Activities already finishing are left in the set; onActivityDestroyed removes them
            // later.
            if (activity != null && !activity.isFinishing) {
                var isExclusion = false
                classArray.forEach {
                    if (activity.javaClass == it) {
                        isExclusion = true
                    }
                }
                if (!isExclusion) {
                    activity.finish()
                    activitySet.remove(key)
                }
            }
        }
    }

    fun isActivityExist(clazz: Class<out Activity>?): Boolean {
        if (clazz == null) {
            return false
        }
        val keys: Array<String?> = activitySet.keys.toTypedArray()
        var activity: Activity?
        for (key in keys) {
            activity = activitySet[key]
            // Only live activities count: an activity that is finishing gives false even while it
            // is still tracked.
            if (activity != null && !activity.isFinishing) {
                if (activity.javaClass == clazz) {
                    return true
                }
            }
        }
        return false
    }

    private val activitySet = ArrayMap<String, Activity>()

    private var topActivity: Activity? = null

    /**
     * 记录onResume状态的activity
     */
    private var resumedActivity: Activity? = null

    private val lifecycleCallbacks = mutableListOf<LifecycleListener>()

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
        // Activities created before this registration are never tracked.
        application.registerActivityLifecycleCallbacks(this)
    }

    fun isAppForeground(): Boolean {
        // True only between an onActivityResumed and the onActivityStopped of that same activity;
        // a pause alone leaves it true.
        return getResumedActivity() != null
    }

    /**
     * 获取栈顶activity
     */
    fun getTopActivity(): Activity? {
        return topActivity
    }

    /**
     * 获取当前已resume的activity
     */
    fun getResumedActivity(): Activity? {
        return resumedActivity
    }

    @SuppressLint("LogNotTimber")
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.log("ActivityStackManager - onCreate", activity.javaClass.simpleName)
        // Checked before adding, so onAppCreated fires for the first activity created into an
        // empty set, including after every earlier one was destroyed.
        if (activitySet.size == 0) {
            lifecycleCallbacks.forEach {
                it.onAppCreated(activity)
            }
            Logger.log(
                "ActivityStackManager - onApplicationCreate", activity.javaClass.simpleName
            )
        }
        val localClassName = activity.localClassName
        // Activities whose local class name contains JNotifyActivity are neither tracked nor made
        // top, so they never count toward the set size or isActivityExist.
        if (!localClassName.contains("JNotifyActivity")) {
            activitySet[buildKey(activity)] = activity
            topActivity = activity
        }
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.log("ActivityStackManager - onStart", activity.javaClass.simpleName)
    }

    @SuppressLint("LogNotTimber")
    override fun onActivityResumed(activity: Activity) {
        Logger.log("ActivityStackManager - onResume", activity.javaClass.simpleName)
        // On launch, A is created (top = A) and then resumed with nothing resumed, so foreground
        // fires. Starting B from A does not fire it, because A is still resumed when B resumes.
        if (topActivity == activity && resumedActivity == null) {
            lifecycleCallbacks.forEach {
                it.onAppForeground(activity)
            }
            Logger.log(
                "ActivityStackManager - onApplicationForeground",
                activity.javaClass.simpleName
            )
        }
        val localClassName = activity.localClassName
        if (!localClassName.contains("JNotifyActivity")) {
            topActivity = activity
            resumedActivity = activity
        }
    }
    @SuppressLint("LogNotTimber")
    override fun onActivityPaused(activity: Activity) {
        Logger.log("ActivityStackManager - onPause", activity.javaClass.simpleName)
    }

    @SuppressLint("LogNotTimber")
    override fun onActivityStopped(activity: Activity) {
        Logger.log("ActivityStackManager - onStop", activity.javaClass.simpleName)
        // Clears only when the stopping activity is the resumed one. In the A-to-B case A stops
        // after B resumed, so B stays resumed and no background event fires.
        if (resumedActivity == activity) {
            resumedActivity = null
        }
        // Fires for every stop that happens while nothing is resumed, not only the first.
        if (resumedActivity == null) {
            lifecycleCallbacks.forEach {
                it.onAppBackground(activity)
            }
            Logger.log(
                "ActivityStackManager - onApplicationBackground", activity.javaClass.simpleName
            )
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger.log("ActivityStackManager - onSaveInstanceState", activity.javaClass.simpleName)
    }

    @SuppressLint("LogNotTimber")
    override fun onActivityDestroyed(activity: Activity) {
        Logger.log("ActivityStackManager - onDestroy", activity.javaClass.simpleName)
        // Uses the same key built at creation. topActivity is only cleared here, not moved back to
        // an older activity, until another one is created or resumed.
        activitySet.remove(buildKey(activity))
        if (topActivity == activity) {
            topActivity = null
        }
        // Also runs for untracked JNotifyActivity instances, so destroying one while the set is
        // empty fires onAppDestroyed too.
        if (activitySet.size == 0) {
            lifecycleCallbacks.forEach {
                it.onAppDestroyed(activity)
            }
            Logger.log(
                "ActivityStackManager - onApplicationDestroy",
                activity.javaClass.simpleName
            )
        }
    }

    /**
     * Receives the app-level events derived from the activity callbacks, each with the activity
     * that triggered it.
     */
    interface LifecycleListener {
        /**
         * Called when the top activity is resumed while no activity was in the resumed state.
         */
        fun onAppForeground(activity: Activity)
        fun onAppCreated(activity: Activity)
        fun onAppBackground(activity: Activity)
        fun onAppDestroyed(activity: Activity)
    }
}
