/*
 * Walks the home screen's escort tab through login and entry. It starts logged out with privacy
 * accepted and the app initialized, then opens MainActivity and selects the third navigation item.
 * The tab offers only the login button, which opens one-key login. Signing in while the activity
 * is paused and then resuming it makes the tab offer the enter button. That button shows a
 * progress bar and starts EscortMainActivity only after a delay. The end leaves the user logged
 * out.
 */
package com.sx.mdescort.mvvm.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.init.AppInitializer
import app.prefs.UserManager
import backend.TestBackend
import com.sx.legendmall.ui.MainActivity
import com.sx.mdescort.R
import com.sx.mdescort.mvvm.ui.activity.EscortMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.droidsonroids.gif.GifDrawable
import tracker.ActivityTracker
import unnamed.FragmentPagerAdapter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EscortLoginFragmentTest {

    /**
     * Runs due tasks until done holds, with a 20 s wall-clock limit and a failing assert on
     * timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        var met = done()
        while (!met && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            met = done()
        }
        assertTrue(met)
    }

    /**
     * Takes the next started-activity intent off the application's queue.
     */
    private fun nextStarted(): Intent {
        var intent: Intent? = null
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** The main screen's escort tab: logged out it offers the login, logged in its enter button fills the bar and opens the escort main screen. */
    @Test
    fun escortTabLogsInAndEnters() {
        // Initializes the server, then sets the login and privacy flags before initApp, so
        // initialization sees a logged-out user who has accepted privacy.
        TestBackend.server
        UserManager.setLogin(false)
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        ActivityTracker.isNavigating = false
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Clicking navigation item 2 must move the pager to page 2, the escort tab.
        main.findViewById<RecyclerView>(com.app.sx.shop.R.id.rv_home_navigation).getChildAt(2).performClick()
        val pager = main.findViewById<ViewPager>(com.app.sx.shop.R.id.vp_home_pager)
        assertEquals(2, pager.currentItem)
        val tab = (pager.adapter as FragmentPagerAdapter<*>).getItem(2)
        assertTrue(tab is EscortLoginFragment)
        idleUntil { tab.view != null }
        val view = tab.requireView()
        assertTrue(view.findViewById<android.widget.ImageView>(R.id.background_image_view).drawable is GifDrawable)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.login_iv).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.enter_iv).visibility)
        view.findViewById<View>(R.id.login_iv).performClick()
        assertEquals(com.sx.user.ui.activity.OneKeyLoginActivity::class.java.name, nextStarted().component!!.className)

        // The login page covers the tab; once the user has logged in there, the tab comes back.
        controller.pause()
        // Signs in while paused, then clears isNavigating, so resuming makes the tab re-check the
        // login state.
        TestBackend.signIn("13800000421")
        ActivityTracker.isNavigating = false
        controller.resume()
        idleUntil { view.findViewById<View>(R.id.enter_iv).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.login_iv).visibility)
        view.findViewById<View>(R.id.enter_iv).performClick()
        // The click immediately swaps the enter button for the progress bar.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.progress_bar).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.enter_iv).visibility)
        // Nothing has started after 1 s. After 3 more seconds EscortMainActivity has, so the start
        // is delayed by more than 1 s but less than 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(EscortMainActivity::class.java.name, nextStarted().component!!.className)
        // Tears the activity down and logs out, so later tests start from a logged-out user.
        controller.pause().stop().destroy()
        UserManager.setLogin(false)
    }
}
