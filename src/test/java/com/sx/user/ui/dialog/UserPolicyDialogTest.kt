/*
 * Shows a UserPolicyDialog on a plain AppCompat activity, with the policy text applied and a
 * listener that records each call. The test then checks the content text, and that confirming
 * records consent in UserManager, notifies the listener once and dismisses the dialog. Consent is
 * reset first, so isInitAllowed reflects only this confirm.
 */
package com.sx.user.ui.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.prefs.UserManager
import com.sx.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UserPolicyDialogTest {

    private fun show(activity: AppCompatActivity, events: MutableList<String>) {
        UserPolicyDialog(activity).setTitle("title").applyPolicyText()
            .setListener(object : PolicyListener {
                override fun onConfirm() { events += "confirm" }
            }).show()
        // Idling the main looper lets the dialog finish showing before getLatestDialog reads it.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun confirmRecordsTheConsentAndTellsTheListener() {
        UserManager.setAcceptedPrivacy(false)
        val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        val events = mutableListOf<String>()
        show(activity, events)
        val dialog = ShadowDialog.getLatestDialog()
        // The text names both agreements, each between 《》, with the app's name filled in.
        val content = dialog.findViewById<TextView>(R.id.tv_ui_content).text.toString()
        // Passing the content as the assertion message prints the actual text if the check fails.
        assertTrue(content, content.contains(activity.getString(R.string.app_name)) && content.count { it == '《' } == 2)

        dialog.findViewById<TextView>(R.id.tv_ui_confirm).performClick()
        // Exactly one "confirm" entry shows the listener ran once per click.
        assertEquals(listOf("confirm"), events)
        assertTrue(UserManager.isInitAllowed())
        assertFalse(dialog.isShowing)
    }
}
