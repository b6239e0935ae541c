/*
 * Checks that MainActivity, given a routerDialogType extra of LoginAction.CHANGE_LOGIN, routes to
 * ChangeLoginDialogActivity. That page shows the change-login dialog and finishes when the dialog
 * is cancelled. The app is initialised for a signed-out user who has accepted the privacy policy,
 * and ARouter's context is pointed at this test's application. The started intent is polled for
 * before the dialog's host is built from it. The main activity is torn down in finally, so it does
 * not outlive a failing test.
 */
package com.sx.legendmall.ui

import android.content.Intent
import android.widget.TextView
import app.init.AppInitializer
import app.prefs.UserManager
import app.shop.type.LoginAction
import backend.TestBackend
import com.sx.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChangeLoginDialogActivityTest {

    @Test
    fun theMainScreenOpensTheChangeLoginDialogByPathAndItClosesWithTheDialog() {
        // Evaluated only so the backend object is initialised before the app is set up.
        TestBackend.server
        UserManager.setLogin(false)
        UserManager.setAcceptedPrivacy(true)
        val app = RuntimeEnvironment.getApplication()
        // Initialised after the two flags, so it sees the signed-out, privacy-accepted state.
        AppInitializer.create().initApp(app)
        // ARouter keeps the application of the first test in the run: it starts pages from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)

        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra("routerDialogType", LoginAction.CHANGE_LOGIN)).setup()
        try {
            // ARouter runs its interceptors on a worker thread before it starts the page.
            var opened: Intent? = null
            // Up to 300 rounds of 10 ms plus the work, about 3 s.
            for (i in 0 until 300) {
                ShadowLooper.idleMainLooper()
                // run returns null after the sleep, so opened stays null until an intent is
                // started.
                opened = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(10); null }
                if (opened != null) break
            }
            assertEquals(ChangeLoginDialogActivity::class.java.name, opened!!.component!!.className)

            val host = Robolectric.buildActivity(ChangeLoginDialogActivity::class.java, opened).setup().get()
            // Pages started before may have left dialogs of their own: take the one with the dialog's title.
            val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<TextView>(R.id.title_tv) != null }
            assertTrue(dialog.isShowing)
            assertEquals("是否需要登录其他账号?", dialog.findViewById<TextView>(R.id.title_tv).text.toString())
            // Cancelling must close the host page along with the dialog.
            dialog.findViewById<TextView>(R.id.cancel_tv).performClick()
            // Runs what the click posted before the finishing check.
            ShadowLooper.idleMainLooper()
            assertTrue(host.isFinishing)
        } finally {
            // pause, stop and destroy in lifecycle order.
            main.pause().stop().destroy()
        }
    }
}
