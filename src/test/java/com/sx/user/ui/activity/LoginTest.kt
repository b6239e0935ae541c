/*
 * Runs the login pages end to end under Robolectric against TestBackend. The flows covered are:
 * code login after a route that needs login, a refused code, password login, a password reset, the
 * agreement check, the other-login-ways dialog, binding a mobile after a W login, and a first
 * start through to the gift dialog. Each test starts logged out, with the client pointed at the
 * backend and ARouter's context reset. Robolectric only records started activities, so tests build
 * each page from the recorded Intent and poll with waitFor, idling the main looper between tries.
 */
package com.sx.user.ui.activity

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.prefs.UserManager
import backend.TestBackend
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.sx.bridge.bean.InvoiceDetailByOrderNumBean
import com.sx.bridge.bean.NFTDetailBean
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.bean.ScoreInfoBean
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoWeb
import com.sx.bridge.service.IMineService
import com.sx.bridge.webView.WebActivity
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.legendmall.ui.MainActivity
import com.sx.legendmall.ui.StartScreen
import com.sx.shop.mvvm.ui.activity.ShopScreens
import com.sx.user.R
import com.sx.user.api.LoginType
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import settings.AppVersionProvider
import tracker.ActivityTracker
import unnamed.FragmentPagerAdapter

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val server = TestBackend.server

    @Before
    fun loggedOut() {
        RetrofitClient.init(false, SxApplication.getApplication().createParams().get("HOST").asString)
        // ARouter keeps the application of the first test in the run: it starts pages from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // Logging out and clearing pendingPostcard stops an earlier test's login state or saved
        // route from carrying into this one.
        LoginManager2.logout()
        ActivityTracker.pendingPostcard = null
    }

    /** Waits, idling the main looper, until block answers (requests and ARouter run on other threads). */
    private fun <T> waitFor(block: () -> T?): T {
        // Up to 1000 tries 10 ms apart, so roughly ten seconds plus idling time, before the test
        // fails with "timed out".
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            // repeat is inline, so this return leaves waitFor itself with the first non-null
            // answer.
            block()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * nextStartedActivity removes the oldest recorded start and gives null when there is none.
     * Each successful call therefore consumes exactly one Intent.
     */
    private fun nextStarted(): Intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /** The next started page of [type], passing over others (an earlier start may have asked for the main screen too). */
    private fun started(type: Class<*>): Intent = waitFor { nextStarted().takeIf { it.component?.className == type.name } }

    /**
     * A view that exists but is not shown counts as absent, so waitFor keeps polling until the
     * page reaches the step that shows it.
     */
    private fun <V : View> android.app.Activity.view(id: Int): V? = findViewById<V>(id)?.takeIf { it.isShown }

    /** Types the mobile on the code login page, agrees, asks for a code and waits for the code page. */
    private fun android.app.Activity.askCode(mobile: String): EditText {
        view<EditText>(R.id.tv_phone_number_input)!!.setText(mobile)
        // The safe call skips pages where the agreement box is not shown.
        view<CheckBox>(R.id.iv_protocol_agree)?.isChecked = true
        view<TextView>(R.id.submit_btn)!!.performClick()
        // The field is returned for the caller to type into. No submit follows the code in any
        // test, so entering the code alone starts the login request.
        return waitFor { view<EditText>(R.id.code_edit_text) }
    }

    @Test
    fun aRouteNeedingLoginGoesOnOnceTheUserLogsInByCode() {
        // While logged out, a route with needLogin opens OneKeyLoginActivity instead of the web
        // page. The web route is kept aside and continued after login, as the asserts below show.
        RouteNavigator.getInstance().gotoWeb("https://sx.example/orders", needLogin = true).navigate()
        val oneKey = nextStarted()
        assertEquals(OneKeyLoginActivity::class.java.name, oneKey.component?.className)
        // No carrier network here: the one-key login fails and hands over to the code login.
        Robolectric.buildActivity(OneKeyLoginActivity::class.java, oneKey).setup()
        val loginIntent = nextStarted()
        assertEquals(LoginActivity::class.java.name, loginIntent.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()

        val mobile = "13900000011"
        // sentCode reads the code the backend recorded for this mobile.
        login.askCode(mobile).setText(server.sentCode(mobile))
        val opened = nextStarted()
        assertEquals(WebActivity::class.java.name, opened.component?.className)
        assertEquals("https://sx.example/orders", opened.getStringExtra("url"))
        assertTrue(UserManager.isLogin)
        assertTrue(UserManager.loginToken.isNotEmpty())
        // The saved route is consumed once it has been navigated, so pendingPostcard is null
        // again.
        assertNull(ActivityTracker.pendingPostcard)
        assertTrue(login.isFinishing)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheUserStaysOnTheCodePage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("key_boolean", false)).setup().get()
        val mobile = "13900000012"
        val code = login.askCode(mobile)
        code.setText(if (server.sentCode(mobile) == "000000") "111111" else "000000")
        // Any toast ends the wait. Its message is then read from common_text in the toast's custom
        // view, not from a plain toast text.
        waitFor { ShadowToast.getLatestToast() }
        assertEquals("验证码错误", ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.sx.core.R.id.common_text).text)
        assertFalse(UserManager.isLogin)
        assertFalse(login.isFinishing)
    }

    @Test
    fun theUserLogsInWithThePasswordSet() = runBlocking {
        val mobile = "13900000013"
        // A code sent for UPDATE_PASSWORD lets setPassword store the password over the API first,
        // with both password fields equal, so the page only has to log in.
        UserApi.getApi().sendVerifyCode(mobile, "UPDATE_PASSWORD")
        UserApi.getApi().setPassword("""{"mobile":"$mobile","code":"${server.sentCode(mobile)}","newPassword":"pw123456","checkedPassword":"pw123456"}"""
            .toRequestBody("application/json".toMediaType()))

        val page = Robolectric.buildActivity(LoginByPasswordActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.phone_number_input).setText(mobile)
        page.findViewById<EditText>(R.id.tv_password).setText("pw123456")
        page.findViewById<TextView>(R.id.submit_btn).performClick()
        // The page finishing is the signal that login succeeded and UserManager can be checked.
        waitFor { page.takeIf { it.isFinishing } }
        assertTrue(UserManager.isLogin)
        assertEquals(mobile, UserManager.getPhone())
    }

    @Test
    fun aForgottenPasswordIsResetByCodeAndThePasswordPageComesBack() {
        val mobile = "13900000014"
        val page = Robolectric.buildActivity(LoginByPasswordActivity::class.java).setup().get()
        // The forgot-password link switches this same activity to the code steps, so the test
        // waits until its mobile input shows.
        page.view<TextView>(R.id.tv_forget_password)!!.performClick()
        waitFor { page.view<EditText>(R.id.tv_phone_number_input) }
        page.askCode(mobile).setText(server.sentCode(mobile))
        // The reset step counts as reached only when both the password and the confirmation fields
        // are shown.
        val password = waitFor { page.view<EditText>(R.id.tv_password)?.takeIf { page.view<View>(R.id.tv_confirm_password) != null } }
        password.setText("new12345")
        page.view<EditText>(R.id.tv_confirm_password)!!.setText("new12345")
        page.view<TextView>(R.id.submit_btn)!!.performClick()
        // The password login form shows again once the reset is accepted.
        waitFor { page.view<EditText>(R.id.phone_number_input) }

        val answer = runBlocking {
            // A type "P" login with the new password over the API confirms the backend stored it.
            UserApi.getApi().login("""{"type":"P","mobile":"$mobile","password":"new12345"}""".toRequestBody("application/json".toMediaType()))
        }
        assertTrue(answer.isSuccess)
    }

    @Test
    fun noCodeIsSentBeforeTheUserAgreesAndTheAgreementTipShows() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("key_boolean", false)).setup().get()
        val mobile = "13900000015"
        login.view<EditText>(R.id.tv_phone_number_input)!!.setText(mobile)
        login.view<TextView>(R.id.submit_btn)!!.performClick()
        // Submitting without agreeing shows a popup tip instead of asking for a code.
        val tip = waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        // The pause and idle give any late request time to reach the backend, so the null checks
        // mean no code was sent, not just none yet.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(server.sentCode(mobile))
        assertNull(login.view<EditText>(R.id.code_edit_text))
    }

    @Test
    fun theOtherLoginWaysOfferThePasswordLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("key_boolean", false)).setup().get()
        login.view<CheckBox>(R.id.iv_protocol_agree)!!.isChecked = true
        login.view<TextView>(R.id.tv_other_login_way)!!.performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(R.id.ll_d_pwd).performClick()
        waitFor { login.view<EditText>(R.id.tv_password) }
        // Picking the password entry closes the dialog and switches the same activity to the
        // password form.
        assertFalse(dialog.isShowing)
    }

    /** A WeChat sign-in with no number bound goes to the bind step: a wrong code is refused, the sent one binds the number and signs in. */
    @Test
    fun aWeChatSignInBindsANumberByTheCodeSentToIt() {
        val weChat = """{"type":"W","wxCode":"wx-bind-16"}""".toRequestBody("application/json".toMediaType())
        // A W login for this wxCode answers with cacheUser true, the unbound case. Its token is
        // handed to BindMobileActivity along with the login type.
        val unbound = runBlocking { UserApi.getApi().login(weChat).data!! }
        assertTrue(unbound.cacheUser)
        val page = Robolectric.buildActivity(BindMobileActivity::class.java,
            Intent().putExtra("loginType", LoginType.WECHAT).putExtra("token", unbound.currentToken)).setup().get()
        val mobile = "13900000016"
        waitFor { page.view<EditText>(R.id.tv_phone_number_input) }.setText(mobile)
        page.view<TextView>(R.id.submit_btn)!!.performClick()
        val code = waitFor { page.view<EditText>(R.id.code_edit_text) }
        code.setText(if (server.sentCode(mobile) == "000000") "111111" else "000000")
        waitFor { ShadowToast.getLatestToast() }
        // A refused code leaves the user logged out and on the page.
        assertFalse(UserManager.isLogin)
        code.setText(server.sentCode(mobile))
        waitFor { page.takeIf { it.isFinishing } }
        assertTrue(UserManager.isLogin)
        // A second W login with the same wxCode now returns the bound mobile, which shows the bind
        // was stored by the backend.
        assertEquals(mobile, runBlocking { UserApi.getApi().login(weChat).data!!.mobile })
    }

    /**
     * The README's start: a new user agrees, opens 我的 and signs in by SMS code; the backend then hands the
     * registerGiftToast command and the gift dialog (not cancelable) shows 100 金币 over the mine tab. A touch on its
     * 我知道了 button, at its place on the dialog's window, closes it and the mine tab is in front again, with 金币 100.
     */
    @Test
    fun aNewUserSignsInFromTheMineTabAndClosesTheGiftDialogByATouch() {
        // With privacy not yet accepted and isNavigating cleared, StartScreen shows the policy
        // dialog. Its confirm button is found among the shown dialogs and clicked.
        UserManager.setAcceptedPrivacy(false)
        ActivityTracker.isNavigating = false
        StartScreen.launch()
        waitFor { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tv_ui_confirm)?.takeIf { it.isShown } } }
            .performClick()
        val mainController = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup()
        val main = mainController.get()
        // Child 3 of the bottom navigation and pager item 3 are both the mine tab. The fragment is
        // fetched here so its view can be checked after login.
        main.findViewById<RecyclerView>(R.id.rv_home_navigation).getChildAt(3).performClick()
        val pager = main.findViewById<ViewPager>(R.id.vp_home_pager)
        val mine = (pager.adapter as FragmentPagerAdapter<*>).getItem(3)
        // Signed out, the mine tab's request is refused (401) and the app opens the sign-in.
        val oneKey = started(OneKeyLoginActivity::class.java)
        // Main is paused while the login pages are in front, and resumed only after the login
        // controller is destroyed, which keeps the lifecycle order the gift dialog follows.
        mainController.pause()
        Robolectric.buildActivity(OneKeyLoginActivity::class.java, oneKey).setup()
        val loginController = Robolectric.buildActivity(LoginActivity::class.java, started(LoginActivity::class.java)).setup()
        val mobile = "13712340001"
        loginController.get().askCode(mobile).setText(server.sentCode(mobile))
        waitFor { loginController.get().takeIf { it.isFinishing } }
        // Taking the login page through pause, stop and destroy mirrors its finish, so
        // ActivityTracker sees main as current again.
        loginController.pause().stop().destroy()
        mainController.resume()

        // The gift dialog on the main screen (a gift of an earlier test's sign-in may show on its own page).
        val dialog = waitFor { ShadowDialog.getShownDialogs().firstOrNull {
            (it.context as ContextWrapper).baseContext == main && it.isShowing && it.findViewById<View>(R.id.know_iv) != null } }
        assertEquals("100 金币", dialog.findViewById<TextView>(R.id.coin_value_tv).text.toString())
        // A real touch at know_iv's place on the dialog window is used instead of performClick, so
        // the dialog's own touch handling closes it.
        ShopScreens.touch(dialog, dialog.findViewById<View>(R.id.know_iv)!!)
        assertFalse(dialog.isShowing)
        assertEquals(3, pager.currentItem)
        assertTrue(mine.requireView().isShown)
        assertEquals(main, ActivityTracker.curActivity())
        // The coin count arrives by a later request, so the test polls until the mine tab reads
        // 100.
        waitFor { mine.requireView().findViewById<TextView>(R.id.score_value_tv).text.toString().takeIf { it == "100" } } // the gift's coins
        mainController.pause().stop().destroy()
        waitFor { AppVersionProvider.areaVersion.takeIf { it.isNotEmpty() } } // the start's city caching ends in this test
    }
}
