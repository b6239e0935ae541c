/*
 * Logs a fresh user in through UserApi and LoginManager2, has the backend issue an exchange key,
 * and types that key into CdkExchangeDialog shown over a bare AppCompatActivity. After pressing
 * commit, it waits for the dialog to close, reads the coin balance through MineApi, and checks
 * that a second exchange of the same key is answered with an error code.
 */
package com.sx.mine.mvvm.ui.dialog

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.mine.R
import com.sx.mine.api.MineApi
import com.sx.user.api.LoginType
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CdkExchangeDialogTest {

    /** An exchange key for coins, typed into the dialog, adds its coins to the user's once. */
    @Test
    fun aCoinKeyAddsItsCoins() {
        val server = TestBackend.server
        val mobile = "13800000071"
        runBlocking {
            // RetrofitClient is pointed at the application's HOST before any API call, so UserApi
            // and MineApi both reach the test backend.
            RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
            UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
            val body = """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
            LoginManager2.login(UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data!!)
        }
        val key = server.issueCdKey(0, "50")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The AppCompat theme is set before the dialog is built, so the dialog is inflated under
        // it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        CdkExchangeDialog(activity).show()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_et).setText(key)
        dialog.findViewById<TextView>(R.id.btn_commit).performClick()
        // Up to 100 rounds, 50 ms apart, for the dialog to close after the exchange answers. If it
        // stays open, the loop simply ends and the balance assertion decides the outcome.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (!dialog.isShowing) return@repeat
            Thread.sleep(50)
        }
        // The balance is read straight from the server, not from the dialog, so it shows what the
        // exchange actually credited.
        assertEquals(150, runBlocking { MineApi.api.getScoreInfo().data?.score })
        // The key is used up.
        assertEquals("1009", runBlocking { MineApi.api.exchangeCdKey("""{"cdKey":"$key"}""".toRequestBody("application/json".toMediaType())).code })
        LoginManager2.logout()
    }
}
