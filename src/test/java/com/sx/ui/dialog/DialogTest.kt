/*
 * Tests the ui module's dialogs on a bare activity. ConfirmReceiveDialog must show its confirm
 * text, call its listener and then dismiss, passing the dialog to the dismiss listener.
 * InputDialog is tested through a Recorder listener. The tests check the submitted text,
 * dismissing on confirm or cancel, the confirm button's enabled state tied to the input, and the
 * message area's visibility.
 */
package com.sx.ui.dialog

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.sx.core.base.BaseDialog
import com.sx.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogTest {
    /**
     * JUnit creates a new test instance for each method, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun confirmReceiveShowsItsLayoutDeliversTheClickByIdAndDismisses() {
        var confirmed = 0
        var dismissedWith: BaseDialog? = null
        val builder = ConfirmReceiveDialog(activity)
            .setListener(object : ConfirmListener {
                override fun confirm() {
                    confirmed++
                }
            })
            .addOnDismissListener(object : BaseDialog.DismissListener {
                override fun onDismiss(dialog: BaseDialog?) {
                    dismissedWith = dialog
                }
            })
        builder.show()
        // The builder's dialog exists once show() has been called.
        val dialog = builder.dialog!!
        assertTrue(dialog.isShowing)
        val confirm = dialog.findViewById<TextView>(R.id.tv_confirm)!!
        assertEquals("确认收货", confirm.text.toString())

        confirm.performClick()
        // Drains the looper so that work posted by the click, such as the dismiss, runs before the
        // checks.
        ShadowLooper.idleMainLooper()
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
        assertEquals(dialog, dismissedWith)
    }

    /**
     * Records every callback, keeping each submitted string in order and counting confirms and
     * cancels.
     */
    private class Recorder : InputDialogListener {
        val submitted = mutableListOf<String>()
        var confirms = 0
        var cancels = 0
        override fun onTextSubmitted(value: String) {
            submitted += value
        }

        override fun onConfirm(baseDialog: BaseDialog?) {
            confirms++
        }

        override fun onCancel(baseDialog: BaseDialog?) {
            cancels++
        }
    }

    /**
     * Enables the input field, sets the listener, shows the dialog and returns the builder.
     */
    private fun inputDialog(recorder: Recorder): InputDialog =
        InputDialog(activity).setTitle("备注").enableInput().setListener(recorder).also { it.show() }

    @Test
    fun inputDialogHandsTheTypedTextToItsListenerOnConfirm() {
        val recorder = Recorder()
        val builder = inputDialog(recorder)
        val dialog = builder.dialog!!
        dialog.findViewById<EditText>(R.id.input_et)!!.setText("hello")
        dialog.findViewById<TextView>(R.id.confirm_tv)!!.performClick()

        assertEquals(listOf("hello"), recorder.submitted)
        assertEquals(1, recorder.confirms)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anEmptyFieldIsSubmittedAsEmptyButBindConfirmStateKeepsConfirmOffUntilTextIsNotBlank() {
        val recorder = Recorder()
        // Keeps the dialog open after confirm, so the state binding can be checked on the same
        // dialog.
        val builder = inputDialog(recorder).setDismissOnConfirm(false)
        val dialog = builder.dialog!!
        val confirm = dialog.findViewById<TextView>(R.id.confirm_tv)!!
        confirm.performClick()
        // An empty field is still submitted as "".
        assertEquals(listOf(""), recorder.submitted)
        assertTrue(dialog.isShowing)

        // From here on, confirm is enabled only when the text is not blank. Two spaces count as
        // blank, so it stays off, and "ok" turns it on.
        builder.bindConfirmState()
        val input = dialog.findViewById<EditText>(R.id.input_et)!!
        assertFalse(confirm.isEnabled)
        input.setText("  ")
        assertFalse(confirm.isEnabled)
        input.setText("ok")
        assertTrue(confirm.isEnabled)
    }

    @Test
    fun cancelNotifiesAndAlwaysDismissesWithoutSubmitting() {
        val recorder = Recorder()
        // Cancel still dismisses the dialog, even with dismiss-on-confirm turned off.
        val dialog = inputDialog(recorder).setDismissOnConfirm(false).dialog!!
        dialog.findViewById<EditText>(R.id.input_et)!!.setText("x")
        dialog.findViewById<TextView>(R.id.cancel_tv)!!.performClick()
        assertEquals(1, recorder.cancels)
        assertTrue(recorder.submitted.isEmpty())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aTitleWithoutMessageHidesTheMessageArea() {
        val builder = InputDialog(activity).setTitle("标题")
        builder.show()
        // With only a title, content_view is gone. Calling setMessage after show makes it visible.
        assertEquals(android.view.View.GONE, builder.findViewById<android.view.View>(R.id.content_view)!!.visibility)
        builder.setMessage("正文")
        assertEquals(android.view.View.VISIBLE, builder.findViewById<android.view.View>(R.id.content_view)!!.visibility)
    }
}
