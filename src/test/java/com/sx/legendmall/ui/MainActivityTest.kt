/*
 * Starts the main screen as a signed-out user who accepted the privacy policy. It checks the
 * bottom navigation and its pages, then the update dialog's download-and-install path. texts polls
 * the view tree for a substring for up to 50 rounds of 100 ms, idling the main looper so network
 * results reach the views. Each test initialises the app through AppInitializer before building
 * MainActivity and destroys the controller at its end.
 */
package com.sx.legendmall.ui

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.init.AppInitializer
import app.prefs.UserManager
import backend.TestBackend
import com.app.sx.shop.R
import com.sx.legendmall.home.mvvm.ui.fragment.HomeFragment
import com.sx.shop.mvvm.ui.activity.ShopScreens
import com.sx.shop.mvvm.ui.fragment.ShopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.core.content.FileProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.FragmentPagerAdapter

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** Whether a view under [root] shows [text], once the page's requests have come back. */
    private fun texts(root: View, text: String): Boolean {
        // Depth-first: any TextView whose text contains the string counts, whether visible or not.
        fun found(view: View): Boolean = (view as? TextView)?.text?.contains(text) == true ||
            (view is ViewGroup && (0 until view.childCount).any { found(view.getChildAt(it)) })
        repeat(50) {
            ShadowLooper.idleMainLooper()
            if (found(root)) return true
            Thread.sleep(100)
        }
        // Returning false lets the assertTrue at the call site report the failure.
        return false
    }

    @Test
    fun theFourTabsSwitchThePages() {
        // Evaluated only so the backend object is initialised before the app starts.
        TestBackend.server
        UserManager.setLogin(false)
        // As the splash screen does before it opens the main screen.
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Lets the navigation list bind its rows before they are read.
        ShadowLooper.idleMainLooper()
        val navigation = main.findViewById<RecyclerView>(R.id.rv_home_navigation)
        // RecyclerView's children are only the rows it has laid out, so all four tabs must be laid
        // out to be listed.
        val titles = (0 until navigation.childCount).map {
            navigation.getChildAt(it).findViewById<TextView>(R.id.tv_home_navigation_title).text.toString()
        }
        // Compared through getString, so the check follows the string resources, in this order.
        assertEquals(listOf(R.string.title_home, R.string.title_buy, R.string.title_escort, R.string.title_mine).map(main::getString), titles)
        val pager = main.findViewById<ViewPager>(R.id.vp_home_pager)
        // Every tab has a page, its module's or the empty one.
        assertEquals(4, pager.adapter!!.count)
        // The home tab is the home module's page, showing the notices that the backend stand-in published.
        val home = (pager.adapter as FragmentPagerAdapter<*>).getItem(0)
        assertTrue(home is HomeFragment)
        // requireView fails if the fragment has no view yet, so setup must have created the home
        // page.
        assertTrue(texts(home.requireView(), "新人专享"))
        // The shop tab is the shop module's page.
        assertTrue((pager.adapter as FragmentPagerAdapter<*>).getItem(1) is ShopFragment)

        // The fourth row selects page index 3.
        navigation.getChildAt(3).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(3, pager.currentItem)
        // Destroyed, it stops following the login state that later tests in this run change.
        controller.pause().stop().destroy()
    }

    /** 立即更新 in the home tab's update dialog downloads the release's package, shows the progress and hands it to the installer. */
    @Test
    fun theUpdateDialogDownloadsAndInstallsTheRelease() {
        TestBackend.server
        UserManager.setAcceptedPrivacy(true)
        val app = RuntimeEnvironment.getApplication()
        // FileProvider keeps the folder roots it read for the whole process; this test's app has folders of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppInitializer.create().initApp(app)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The update dialog is the first shown dialog with a confirm button; waitFor returns it
        // once it appears.
        val dialog = ShopScreens.waitFor { ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<View>(com.sx.ui.R.id.btn_ui_confirm) != null } }
        dialog.findViewById<View>(com.sx.ui.R.id.btn_ui_confirm).performClick()
        // Only an ACTION_VIEW start counts; any other intent taken while waiting is consumed and
        // skipped.
        val install = ShopScreens.waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        // This MIME type is the one Android's package installer opens.
        assertEquals("application/vnd.android.package-archive", install.type)
        // The content URI must resolve through the resolver to a non-empty file.
        assertTrue(app.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes() }.isNotEmpty())
        // Progress reads 100 once the install intent is out, so the download finished before the
        // hand-off.
        assertEquals(100, dialog.findViewById<ProgressBar>(com.sx.ui.R.id.pb_progressbar).progress)
        controller.pause().stop().destroy()
    }
}
