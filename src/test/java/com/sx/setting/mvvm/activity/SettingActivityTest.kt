/*
 * Drives SettingActivity, whose screens are fragments under a NavHostFragment, against the test
 * backend. shown returns the navigation host's primary fragment, so tests wait for a screen by its
 * type. text reads the right-hand label of a SettingBar. One test opens straight to user info with
 * jumpType, edits the nickname on its own screen and checks that the server kept it. The other
 * signs out through the menu and its confirm dialog.
 */
package com.sx.setting.mvvm.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.consts.ActionType
import com.sx.setting.R
import com.sx.setting.mvvm.fragment.NicknameFragment
import com.sx.setting.mvvm.fragment.SettingFragment
import app.prefs.UserManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.sx.setting.mvvm.fragment.UserInfoFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private val server = TestBackend.server

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun shown(activity: SettingActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.setting_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /**
     * rightView holds the value shown at the bar's right edge.
     */
    private fun text(fragment: Fragment, id: Int) =
        fragment.requireView().findViewById<com.sx.baseui.settingbar.SettingBar>(id).rightView.text.toString()

    /** Opened for the user's info, the settings show the account's nickname and phone; a new nickname is saved on the server. */
    @Test
    fun userInfoIsShownAndNicknameChangeIsSaved() {
        TestBackend.signIn("13800000041")
        val intent = Intent(SxApplication.getApplication(), SettingActivity::class.java)
            .putExtra("jumpType", ActionType.USER_INFO)
        val activity = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        // Waiting for the phone label as well as the fragment covers user info that arrives from
        // the server after the screen shows.
        idleUntil { shown(activity) is UserInfoFragment && text(shown(activity)!!, R.id.phone_sb) == "13800000041" }
        val info = shown(activity) as UserInfoFragment
        // The expected nickname, user0041, follows the last four digits of the signed-in number.
        assertEquals("user0041" to "13800000041", text(info, R.id.sb_nickname) to text(info, R.id.phone_sb))

        info.requireView().findViewById<android.view.View>(R.id.sb_nickname).performClick()
        idleUntil { shown(activity) is NicknameFragment }
        val nickname = shown(activity)!!.requireView()
        // Setting the text directly is enough before the title bar's right button saves.
        nickname.findViewById<TextView>(R.id.nickname_et).text = "小橙子"
        nickname.findViewById<TextView>(R.id.right_tv).performClick()
        // There are two waits: first for navigation back to user info, then for the label to show
        // the saved name.
        idleUntil { shown(activity) is UserInfoFragment }
        idleUntil { text(shown(activity)!!, R.id.sb_nickname) == "小橙子" }
        assertEquals("小橙子", text(shown(activity)!!, R.id.sb_nickname))
        assertEquals("小橙子", runBlocking { com.sx.setting.api.SettingApi().getUserInfo().data!!.nickname })
    }

    /** The settings menu signs the user out after the confirm dialog, here and on the server, and closes. */
    @Test
    fun menuSignsOut() {
        TestBackend.signIn("13800000042")
        val activity = Robolectric.buildActivity(SettingActivity::class.java,
            Intent(SxApplication.getApplication(), SettingActivity::class.java)).setup().get()
        idleUntil { shown(activity) is SettingFragment }
        shown(activity)!!.requireView().findViewById<android.view.View>(R.id.logout_tv).performClick()
        // Idling shows the confirm dialog, so getLatestDialog finds it.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirm_tv).performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // isLogin being false shows that the local state is cleared too.
        assertFalse(UserManager.isLogin)
        // After sign-out the old session gets code 401 from the server.
        assertEquals("401", runBlocking { com.sx.setting.api.ApiService.Api.getUserInfo().code })
    }
}
