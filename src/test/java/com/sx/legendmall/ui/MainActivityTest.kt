package com.sx.legendmall.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.init.AppInitializer
import app.prefs.UserManager
import backend.TestBackend
import com.app.sx.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theFourTabsSwitchThePages() {
        TestBackend.server
        UserManager.setLogin(false)
        // As the splash screen does before it opens the main screen.
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.getInstance().initApp(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        ShadowLooper.idleMainLooper()
        val navigation = main.findViewById<RecyclerView>(R.id.rv_home_navigation)
        val titles = (0 until navigation.childCount).map {
            navigation.getChildAt(it).findViewById<TextView>(R.id.tv_home_navigation_title).text.toString()
        }
        assertEquals(listOf(R.string.title_home, R.string.title_buy, R.string.title_escort, R.string.title_mine).map(main::getString), titles)
        val pager = main.findViewById<ViewPager>(R.id.vp_home_pager)
        // Every tab has a page, its module's or the empty one.
        assertEquals(4, pager.adapter!!.count)

        navigation.getChildAt(3).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(3, pager.currentItem)
        // Destroyed, it stops following the login state that later tests in this run change.
        controller.pause().stop().destroy()
    }
}
