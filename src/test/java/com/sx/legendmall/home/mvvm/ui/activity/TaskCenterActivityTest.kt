/*
 * Checks the task centre's registration reward end to end. ShopScreens.start signs a new number in
 * and its score is read from the backend. The route then opens TaskCenterActivity, and the test
 * clicks the registration row's button. It expects the score to rise by 10 and a toast to say so.
 * button walks the window's views for the TaskSimpleView whose content text matches the title and
 * returns its button; it returns null otherwise, so ShopScreens.waitFor keeps polling. Sign-out
 * runs after each test.
 */
package com.sx.legendmall.home.mvvm.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.core.manager.LoginManager2
import com.sx.legendmall.home.R
import com.sx.legendmall.home.widget.TaskSimpleView
import com.sx.shop.mvvm.ui.activity.ShopScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TaskCenterActivityTest {

    @After
    fun signOut() = LoginManager2.logout()

    /** The button of the task row titled [title], as the panel shows it now. */
    private fun button(view: View, title: String): TextView? = when (view) {
        is TaskSimpleView -> view.findViewById<TextView>(R.id.btn_task)
            .takeIf { view.findViewById<TextView>(R.id.content_text).text == title }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it), title) }
        else -> null
    }

    /** A new user's registration task is done: its coins are received once, and the row shows it done. */
    @Test
    fun aDoneTasksCoinsAreReceived() {
        val mobile = "13716160401"
        ShopScreens.start(mobile)
        // Read before the page opens, so coins given at sign-up are in the baseline and only the
        // reward is counted.
        val coins = TestBackend.server.score(mobile)
        RouteNavigator.getInstance().openTaskCenter().navigate()
        val activity = ShopScreens.started(TaskCenterActivity::class.java)
        val root = activity.window.decorView
        // Not signed in today: the sign task waits to be done.
        assertEquals("去完成", ShopScreens.waitFor(activity) { button(root, "每日签到") }.text.toString())
        // Clicks only once the label reads 领奖励, not merely once the row exists.
        ShopScreens.waitFor(activity) { button(root, "注册账号")?.takeIf { it.text == "领奖励" } }.performClick()
        // Waiting for 已完成 makes sure the reward request has come back before the score is read.
        ShopScreens.waitFor(activity) { button(root, "注册账号")?.takeIf { it.text == "已完成" } }
        assertEquals(coins + 10, TestBackend.server.score(mobile))
        // The toast uses a custom view, so its text is read from tv_title.
        assertEquals("恭喜获得10金币", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.sx.ui.R.id.tv_title).text.toString())
    }
}
