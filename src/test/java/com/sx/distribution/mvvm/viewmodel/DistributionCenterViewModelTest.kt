package com.sx.distribution.mvvm.viewmodel

import android.os.Looper
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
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

@RunWith(RobolectricTestRunner::class)
class DistributionCenterViewModelTest {

    private val server = TestBackend.server

    private fun signIn(mobile: String) = runBlocking {
        System.setProperty(SxApplication.HOST_PROPERTY, server.baseUrl())
        RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
        UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
        val body = """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
        LoginManager2.login(UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data!!)
    }

    /** The centre's header: the signed-in distributor's own info (name, level, next level's experience) loads. */
    @Test
    fun loadsTheUsersDistributionInfo() {
        signIn("13800000062")
        server.admitDistributor("13800000062")
        val viewModel = DistributionCenterViewModel()
        viewModel.loadUserInfo()
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.userInfoLiveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val info = viewModel.userInfoLiveData.value!!
        assertEquals("user0062", info.nickName)
        assertEquals(1, info.distributeLevel)
        assertEquals(100, info.nextTotalExperience)
    }
}
