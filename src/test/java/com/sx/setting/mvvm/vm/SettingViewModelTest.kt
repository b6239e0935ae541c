/*
 * Drives SettingViewModel against the test backend through the account flows of the settings
 * screens: closing the account, refusing a wrong code, changing the password and moving the phone
 * number. Each test signs in a fresh number with a code that the backend records. It builds a view
 * model that has already loaded the user's info, then runs the send-and-check code step before the
 * change itself. The view model answers through callbacks on the main looper, so after every call
 * the test idles that looper until a flag it set in the callback flips.
 */
package com.sx.setting.mvvm.vm

import android.os.Looper
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.consts.AuthScene
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.setting.api.ApiService
import com.sx.setting.api.SettingApi
import com.sx.user.api.LoginType
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingViewModelTest {

    private val server = TestBackend.server

    /**
     * Idles the Robolectric main looper in 10 ms steps until done() is true or about 10 seconds
     * have passed. It returns quietly on timeout, so the caller's own assertions report whatever
     * did not happen.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun signIn(mobile: String, password: String? = null) = runBlocking {
        // The Retrofit client is set up again from the application's HOST parameter on every
        // sign-in, so the calls below always reach the backend the app is configured for.
        RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
        val body = if (password == null) {
            // With no password, a code is requested for the LOGIN scene, and the backend's record
            // of the code it sent to this number is put straight into the login body.
            UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
            """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
        } else {
            """{"type":"P","mobile":"$mobile","password":"$password"}"""
        }
        val user = UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data
        // The session is handed to LoginManager2 only when the server returned a user; a failed
        // login leaves the manager as it was and returns null.
        user?.let { LoginManager2.login(it) }
        user
    }

    /** A view model that has the signed-in user's info, as the settings screens start. */
    private fun signedInModel(mobile: String): SettingViewModel {
        signIn(mobile)
        val model = SettingViewModel()
        model.fetchUserInfo()
        // Waits for fetchUserInfo to fill userInfo, since verify reads the mobile from it to look
        // up the sent code.
        idleUntil { model.userInfo != null }
        return model
    }

    /** Sends a code for the scene to the user's phone and checks it, as the verify-code screens do. */
    private fun verify(model: SettingViewModel, scene: AuthScene, code: String? = null): String? {
        // The scene is put on the model before the code is sent and checked, so both the send and
        // the check run with it.
        model.verifyInfo = scene
        var sent = false
        model.sendCode { sent = true }
        idleUntil { sent }
        var verified = false
        var error: String? = null
        // Unless a code is given, the check uses the code the backend sent to the signed-in user's
        // own mobile. The error callback's message is returned, and null means the code was
        // accepted.
        model.verifyCode(code ?: server.sentCode(model.userInfo!!.mobile!!)!!, { verified = true }) { error = it }
        idleUntil { verified || error != null }
        return error
    }

    /** Log-off: after the phone's code is verified the account is cancelled, and it can't be cancelled again within 15 days. */
    @Test
    fun accountIsCancelledAfterVerifyingTheCode() {
        val model = signedInModel("13800000052")
        // A number that has never been closed is allowed to close its account.
        assertTrue(model.cancelAllowed)
        assertNull(verify(model, AuthScene.CANCEL))
        var cancelled = false
        model.deleteAccount { cancelled = true }
        idleUntil { cancelled }
        assertTrue(cancelled)
        // The old session no longer works once the account is closed: the next user-info call
        // comes back with code 401.
        assertEquals("401", runBlocking { ApiService.Api.getUserInfo().code })

        // Signing the same number in again gives a model that may not close the account, the
        // 15-day rule the test's comment states.
        assertFalse(signedInModel("13800000052").cancelAllowed)
    }

    /** A wrong code is refused with the server's message and the account stays. */
    @Test
    fun wrongCodeIsRefused() {
        val model = signedInModel("13800000053")
        // A code the backend never sent, "000000x", is refused, and the returned message is the
        // server's text for a wrong code.
        assertEquals("验证码错误", verify(model, AuthScene.CANCEL, "000000x"))
        // The account still answers user info with its number, so a refused code left it in place.
        assertEquals("13800000053", runBlocking { SettingApi().getUserInfo().data?.mobile })
    }

    /** A new password set after verifying the code signs the user in. */
    @Test
    fun passwordIsChanged() {
        val model = signedInModel("13800000054")
        assertNull(verify(model, AuthScene.UPDATE_PASSWORD))
        var changed = false
        // The same password is passed as both arguments, so any check that the two match is met.
        model.changePassword("abc12345", "abc12345") { changed = true }
        idleUntil { changed }
        assertTrue(changed)
        // A password sign-in with the new password returns the user, which shows the change
        // reached the server.
        assertEquals("13800000054", signIn("13800000054", "abc12345")?.mobile)
    }

    /** The phone is moved to a new number that received its own code. */
    @Test
    fun phoneIsChanged() {
        val model = signedInModel("13800000055")
        // The code for the BIND_PHONE scene goes to the old number first.
        assertNull(verify(model, AuthScene.BIND_PHONE))
        var sent = false
        // A second code is sent to the new number, and changePhone below takes that number's code
        // from the backend.
        model.sendCode("13800000056") { sent = true }
        idleUntil { sent }
        var changed = false
        model.changePhone("13800000056", server.sentCode("13800000056")!!) { changed = true }
        idleUntil { changed }
        assertTrue(changed)
        // User info now carries the new number.
        assertEquals("13800000056", runBlocking { SettingApi().getUserInfo().data?.mobile })
    }
}
