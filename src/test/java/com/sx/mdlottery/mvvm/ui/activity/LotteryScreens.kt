/*
 * Helpers shared by the lottery screens' tests, used around a backend and router that outlive each
 * Robolectric test. start must run first in each test to point the router at the current
 * application and sign in. idleUntil and nextStarted then poll the main looper and lay out pages,
 * so tests can wait on UI state and on activities started by routes.
 */
package com.sx.mdlottery.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.TestBackend
import com.sx.mdlottery.R
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tracker.ActivityTracker

/** What the lottery screens' tests share: a clean start in the suite, waiting, and what a page started. */
object LotteryScreens {

    /**
     * Signs [mobile] in against the one backend. ARouter keeps the first test's application and
     * a 401 of an earlier test may leave the login route's flag set: both are put back first.
     */
    fun start(mobile: String) {
        // Reflection puts this test's application into _ARouter's static mContext. Without it,
        // routes would start activities on the first test's application, and nextStartedActivity
        // on the current one would find nothing.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // Cleared so a leftover login navigation cannot block this test's routes.
        ActivityTracker.isNavigating = false
        TestBackend.signIn(mobile)
    }

    /** Runs the main looper (laying out [activity] when given) until [done] holds, for at most 10 s. */
    fun idleUntil(activity: Activity? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var met = done()
        while (!met && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            activity?.window?.decorView?.let {
                // Measuring and laying out the decor at 1080x1920 px gives the views real sizes,
                // which the width checks and touches depend on.
                it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 1080, 1920)
            }
            Thread.sleep(10)
            met = done()
        }
        // Fails the test if the condition did not hold within 10 s.
        assertTrue(met)
    }

    /** The next activity that a route started. */
    fun nextStarted(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent from the queue, so each call returns the next
        // activity started and never the same one twice.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /**
     * Null when no dialog was shown, the latest one is no longer showing, or it has no title_tv.
     */
    fun dialogTitle(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.title_tv)?.text?.toString()
}
