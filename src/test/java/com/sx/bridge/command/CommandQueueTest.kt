package com.sx.bridge.command

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.shop.type.LifecycleScene
import backend.TestBackend
import com.sx.bridge.utils.RegionRepository
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import com.sx.bridge.R

@RunWith(RobolectricTestRunner::class)
class CommandQueueTest {

    private val server = TestBackend.server

    @Test
    fun aCommandTheServerHoldsForTheSceneRunsThroughTheDispatcher() {
        RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
        val mobile = "13800000061"
        val user = runBlocking {
            UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
            UserApi.getApi().login(
                """{"type":"V","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
                    .toRequestBody("application/json".toMediaType())
            ).data
        }
        LoginManager2.login(user)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()

        RegionRepository.fetchActions(activity, LifecycleScene.LOGGED.scene)
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowDialog.getLatestDialog()?.isShowing == true) break
            Thread.sleep(10)
        }
        // registerGiftToast: the new account's two gifts, the coins shown in the two-gift dialog.
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals("100 金币", dialog.findViewById<TextView>(R.id.coin_value_tv).text.toString())
    }
}
