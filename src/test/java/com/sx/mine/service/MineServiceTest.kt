/*
 * Signs a fresh user in through UserApi and LoginManager2, then fetches the score through
 * HomeService inside the same blocking scope. It then looks up the IMineService provider through
 * ARouter by its interface and asks it to refresh. It polls, idling the main looper every 10 ms
 * for at most ten seconds, until the provider's score info holds 110, and checks that
 * AppVersionProvider.myScore holds the same value.
 */
package com.sx.mine.service

import android.os.Looper
import backend.TestBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.sx.bridge.service.IMineService
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.legendmall.home.api.HomeService
import com.sx.user.api.LoginType
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppVersionProvider

@RunWith(RobolectricTestRunner::class)
class MineServiceTest {

    private val server = TestBackend.server

    /** The provider is found by its type and keeps the user's coins from the server. */
    @Test
    fun refreshUserInfoTakesTheCoinsFromTheServer() {
        val mobile = "13800000051"
        runBlocking {
            RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
            UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
            val body = """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
            LoginManager2.login(UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data!!)
            // Because it runs inside runBlocking, this call completes before the provider is
            // looked up.
            HomeService.getInstance().getScore()
        }
        // The provider is resolved by interface type alone, with no route path.
        val service = ARouter.getInstance().navigation(IMineService::class.java)
        service.refreshUserInfo()
        val end = System.currentTimeMillis() + 10_000
        // The refresh reports on the main looper, so the loop idles that looper until the score
        // reaches 110 or the deadline passes. The assertions below then decide the result.
        while (service.getScoreInfo().value?.score != 110 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(110, service.getScoreInfo().value?.score)
        // The refresh also stores the score in AppVersionProvider.myScore, which is read here
        // directly.
        assertEquals(110, AppVersionProvider.myScore)
    }
}
