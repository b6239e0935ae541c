/*
 * Checks AddressManagerActivity against the test backend, both in list mode and in pick mode.
 * Addresses are saved directly through SettingApi, the activity is built with isSelect, and the
 * RecyclerView is laid out by hand to read the names shown. Changes reach the screen through
 * LiveEventBus: one key tells the list to reload, and another carries the picked address out.
 */
package com.sx.setting.mvvm.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.bean.AddressBean
import com.sx.setting.R
import com.sx.setting.api.SettingApi
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressManagerActivityTest {

    private val server = TestBackend.server

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * runBlocking lets the suspending save finish before the activity opens. Only the receiver
     * differs between saves.
     */
    private fun save(receiver: String) = runBlocking {
        val api = SettingApi()
        api.saveAddress(api.toJsonBody(AddressBean(receiver = receiver, mobile = "13800000061", addr = "解放路1号",
            province = "浙江省", city = "杭州市", area = "西湖区")))
    }

    /**
     * A fixed 1080×1920 layout makes the RecyclerView bind its rows, so childCount reflects the
     * loaded list.
     */
    private fun names(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
    }

    private fun open(select: Boolean) = Robolectric.buildActivity(AddressManagerActivity::class.java,
        Intent(SxApplication.getApplication(), AddressManagerActivity::class.java).putExtra("isSelect", select)).setup().get()

    /** The list shows the user's addresses and follows a deletion when told to refresh. */
    @Test
    fun listShowsAddressesAndFollowsDeletion() {
        TestBackend.signIn("13800000061")
        save("张三")
        save("李四")
        val activity = open(false)
        val list = activity.findViewById<RecyclerView>(R.id.rv_address)
        idleUntil { names(list).size == 2 }
        // The list keeps the order in which the addresses were saved.
        assertEquals(listOf("张三", "李四"), names(list))

        val first = runBlocking { SettingApi().getAddressList().data!!.first() }
        // A deletion made through the API leaves the screen stale until the refresh event is
        // posted.
        runBlocking { SettingApi().deleteAddress(first.addrId) }
        LiveEventBus.get<Any>("address_refresh_list").post(true)
        idleUntil { names(list).size == 1 }
        assertEquals(listOf("李四"), names(list))
    }

    /** Opened to pick one, a tapped address is handed to the order and the list closes. */
    @Test
    fun pickedAddressIsHandedOn() {
        TestBackend.signIn("13800000062")
        save("王五")
        var picked: AddressBean? = null
        // Observing before the activity opens makes sure the posted address is caught.
        LiveEventBus.get<AddressBean>("refresh_confirm_order_address").observeForever { picked = it }
        val activity = open(true)
        val list = activity.findViewById<RecyclerView>(R.id.rv_address)
        idleUntil { names(list).size == 1 }
        // In pick mode a tap on a row posts its address and finishes the activity.
        list.getChildAt(0).performClick()
        idleUntil { picked != null }
        assertEquals("王五", picked?.receiver)
        assertTrue(activity.isFinishing)
    }
}
