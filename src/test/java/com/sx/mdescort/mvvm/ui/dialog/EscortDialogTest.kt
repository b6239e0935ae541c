package com.sx.mdescort.mvvm.ui.dialog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.TestBackend
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import escort.EscortStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EscortDialogTest {

    private val server = TestBackend.server
    private val api = EscortApi2()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** Signs in, takes a low cart and answers its id. */
    private fun cartOf(mobile: String): Long = runBlocking {
        TestBackend.signIn(mobile)
        assertEquals("0", api.submitEscortReport(api.toJsonBody(mapOf("id" to 1))).code)
        api.getDoingCarriage().data!!.carriageDetail!!.id!!
    }

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Stopping an escort: the dialog shows the cart from the backend, and confirming ends it as given up. */
    @Test
    fun stopEscortEndsTheCart() {
        val id = cartOf("13800000311")
        val dialog = EscortCartDetailDialog.Builder(activity()).setCarriageId(id)
            .setType(EscortCartDetailDialog.Mode.CANCEL_ESCORT).setStatus(EscortStatus.EXISTING).build()
        dialog.show()
        val name = dialog.findViewById<TextView>(R.id.tv_escort_cart_name)!!
        waitFor { name.text.contains("user0311") }
        dialog.findViewById<TextView>(R.id.btn_confirm)!!.performClick()
        waitFor { runBlocking { api.getDoingCarriage().data!!.state } == EscortStatus.NONE.mValue }
        val history = runBlocking { api.getExperienceList().data!! }
        assertEquals(false, history[0].success)
        assertEquals("主动放弃护送", history[0].failReason)
    }
}
