/*
 * Exercises the escort cart dialogs on a bare FragmentActivity, against TestBackend's server, for
 * stopping, taking and protecting a cart. Each test signs in its own number and acts through the
 * dialog's buttons. It then confirms the effect by querying the backend with EscortApi2.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.TestBackend
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import escort.EscortCartType
import escort.EscortStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EscortDialogTest {

    private val server = TestBackend.server
    private val api = EscortApi2()

    /**
     * Polls for up to 30 s, running only tasks due now, and asserts on a fresh call to done so a
     * timeout fails the test.
     */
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
        // Confirming replaces the detail dialog with an EscortCartActionDialog.
        waitFor { ShadowDialog.getLatestDialog() is EscortCartActionDialog }
        assertEquals(EscortStatus.NONE.mValue, runBlocking { api.getDoingCarriage().data!!.state })
        val history = runBlocking { api.getExperienceList().data!! }
        // The newest history entry records the stop as a failure, with the give-up reason.
        assertEquals(false, history[0].success)
        assertEquals("主动放弃护送", history[0].failReason)
    }

    /** Taking a cart: the select dialog's button, laid out in the window, takes a low cart and shows its success. */
    @Test
    fun selectDialogTakesALowCart() {
        TestBackend.signIn("13800000312")
        val dialog = EscortSelectDialog(activity())
        dialog.show()
        val button = dialog.findViewById<TextView>(R.id.get_escort_tv)!!
        waitFor { button.text.toString() == "接取低级镖车" }
        // A positive height proves the button was laid out in the window, not merely inflated.
        assertTrue(button.height > 0)
        button.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.msg_tv)?.text?.toString() == "领取低级镖车成功!" }
        assertEquals(EscortStatus.EXISTING.mValue, runBlocking { api.getDoingCarriage().data!!.state })
    }

    /** Protecting a cart: the shield is used, and the protect dialog tells its caller and closes. */
    @Test
    fun protectDialogUsesTheShield() {
        val id = cartOf("13800000313")
        var protected = false
        val state = runBlocking { api.getMagicShieldState(id).data }
        // The shield state is fetched first and passed in. The callback only sets protected, so
        // the wait can tell the dialog reported back.
        val dialog = EscortProtectDialog(activity(), EscortCartType.LOW, id, state) { protected = true }
        dialog.show()
        dialog.findViewById<TextView>(R.id.use_tv)!!.performClick()
        // Both conditions are needed: the callback ran and the dialog dismissed itself.
        waitFor { protected && !dialog.isShowing }
        assertTrue(runBlocking { api.getDoingCarriage().data!!.carriageDetail!!.magicShieldUsed })
    }
}
