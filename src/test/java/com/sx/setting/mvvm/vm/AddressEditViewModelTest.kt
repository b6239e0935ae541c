package com.sx.setting.mvvm.vm

import android.os.Looper
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.bean.AddressBean
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.user.api.LoginType
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressEditViewModelTest {

    private val server = TestBackend.server

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun signIn(mobile: String) = runBlocking {
        RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
        UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
        val body = """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
        LoginManager2.login(UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data!!)
    }

    private fun addresses(): List<AddressBean>? {
        val list = AddressViewModel()
        list.fetchAddressList()
        idleUntil { list.addressListLiveData.value != null }
        return list.addressListLiveData.value
    }

    /** The address screens' job: a saved address is listed, edited in place, and deleted. */
    @Test
    fun savedAddressIsListedEditedAndDeleted() {
        signIn("13800000011")
        val edit = AddressEditViewModel()
        edit.address = AddressBean(receiver = "张三", mobile = "13800000011", addr = "解放路1号",
            province = "浙江省", city = "杭州市", area = "西湖区", commonAddr = 1)
        var saved = false
        edit.saveAddress { saved = true }
        idleUntil { saved }
        assertTrue(saved)
        val added = addresses()!!.single()
        assertEquals("张三" to "西湖区", added.receiver to added.area)

        edit.address = added
        edit.address.addr = "人民路2号"
        saved = false
        edit.saveAddress { saved = true }
        idleUntil { saved }
        assertTrue(saved)
        assertEquals(listOf(added.addrId to "人民路2号"), addresses()!!.map { it.addrId to it.addr })

        var deleted = false
        edit.deleteAddress { deleted = true }
        idleUntil { deleted }
        assertTrue(deleted)
        assertTrue(addresses()!!.isEmpty())
    }
}
