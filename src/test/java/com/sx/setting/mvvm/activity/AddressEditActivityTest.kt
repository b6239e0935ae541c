/*
 * Creates a new address through AddressEditActivity and checks what the server stores. The city
 * table is emptied and the area version cleared, then the start screen caches the cities from the
 * test backend. The editor's region picker dialog is walked one level at a time before saving.
 * idleUntil polls the main looper for up to 10 s. The row helpers force a layout so the picker's
 * RecyclerView has child views to read.
 */
package com.sx.setting.mvvm.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.UserManager
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.database.AppDataBase
import com.sx.legendmall.ui.StartScreen
import com.sx.setting.R
import com.sx.setting.api.SettingApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import settings.AppVersionProvider

@RunWith(RobolectricTestRunner::class)
class AddressEditActivityTest {

    private val server = TestBackend.server

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun rows(list: RecyclerView): List<View> {
        // Measuring and laying out at 1080×1920 makes the RecyclerView create its rows; without
        // this, childCount stays 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Picks the row of that name from the region picker's list once the list shows it. */
    private fun pick(name: String) {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_un_select_city)
        val names = { rows(list).map { it.findViewById<TextView>(R.id.tv_city_name).text.toString() } }
        // Each level's list fills only after the tap on the level before, so the name is waited
        // for.
        idleUntil { name in names() }
        rows(list)[names().indexOf(name)].performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A new address: the region comes from the cached city list level by level, and saving lands it on the server. */
    @Test
    fun newAddressIsSavedWithThePickedRegion() {
        TestBackend.signIn("13800000071")
        // The cities come from the stand-in, cached by the start as a signed-in user's start does.
        UserManager.setAcceptedPrivacy(true)
        // Clearing both the stored version and the city table forces the start screen to fetch and
        // cache the cities again.
        AppVersionProvider.setAreaVersion(null)
        AppDataBase.getDatabase(SxApplication.getApplication()).cityDao().deleteAll()
        StartScreen.launch()
        // A non-empty area version marks the download as finished.
        idleUntil { AppVersionProvider.areaVersion.isNotEmpty() } // the cities are cached in the background
        val activity = Robolectric.buildActivity(AddressEditActivity::class.java,
            Intent(SxApplication.getApplication(), AddressEditActivity::class.java)
                .putExtra("pageType", 1).putExtra("isFirst", true)).setup().get()
        activity.bindingView.nameEt.setText("张三")
        activity.bindingView.mobileEt.setText("13800000071")

        activity.bindingView.areaEt.performClick()
        pick("浙江省")
        pick("杭州市")
        pick("西湖区")
        // After the district the picker offers one more level, which this entry leaves unselected.
        pick("暂不选择")
        assertEquals("浙江省杭州市西湖区", activity.bindingView.areaEt.text.toString())
        activity.bindingView.detailEt.setText("文三路1号")
        assertTrue(activity.bindingView.saveTv.isEnabled)

        activity.bindingView.saveTv.performClick()
        // The activity finishing marks that the save reply was handled.
        idleUntil { activity.isFinishing }
        val saved = runBlocking { SettingApi().getAddressList().data!!.single() }
        // commonAddr is expected to be 1 for this user's only address.
        assertEquals(listOf("张三", "浙江省", "杭州市", "西湖区", "文三路1号", "1"),
            listOf(saved.receiver, saved.province, saved.city, saved.area, saved.addr, saved.commonAddr.toString()))
    }
}
