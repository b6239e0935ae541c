/*
 * Runs the address view models against the test backend with no screen. AddressEditViewModel saves
 * and deletes, and AddressViewModel reads the list back. Each step waits on a callback or a
 * LiveData value by polling the main looper for up to 10 s. One signed-in user's address goes
 * through create, edit and delete, and the list is checked after each step.
 */
package com.sx.setting.mvvm.vm

import android.os.Looper
import backend.TestBackend
import com.sx.core.bean.AddressBean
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

    /**
     * A fresh AddressViewModel on each call reads the server's current list. A null result means
     * no reply came in time.
     */
    private fun addresses(): List<AddressBean>? {
        val list = AddressViewModel()
        list.fetchAddressList()
        idleUntil { list.addressListLiveData.value != null }
        return list.addressListLiveData.value
    }

    /** The address screens' job: a saved address is listed, edited in place, and deleted. */
    @Test
    fun savedAddressIsListedEditedAndDeleted() {
        TestBackend.signIn("13800000011")
        val edit = AddressEditViewModel()
        edit.address = AddressBean(receiver = "张三", mobile = "13800000011", addr = "解放路1号",
            province = "浙江省", city = "杭州市", area = "西湖区", commonAddr = 1)
        var saved = false
        edit.saveAddress { saved = true }
        idleUntil { saved }
        assertTrue(saved)
        val added = addresses()!!.single()
        assertEquals("张三" to "西湖区", added.receiver to added.area)

        // Reusing the listed bean carries its addrId, so the second save edits that address rather
        // than adding one.
        edit.address = added
        edit.address.addr = "人民路2号"
        saved = false
        edit.saveAddress { saved = true }
        idleUntil { saved }
        assertTrue(saved)
        // The list holds a single address with the same id and the new detail.
        assertEquals(listOf(added.addrId to "人民路2号"), addresses()!!.map { it.addrId to it.addr })

        var deleted = false
        edit.deleteAddress { deleted = true }
        idleUntil { deleted }
        assertTrue(deleted)
        assertTrue(addresses()!!.isEmpty())
    }
}
