/*
 * Runs a command of the kind the server sends through the shared CommandQueue and checks that it
 * shows a dialog on the activity in front. The activity is set up first so the command has a host.
 * After the command is queued and processed, the main looper is idled so any work posted to the
 * main thread runs before the newest dialog is inspected.
 */
package com.sx.bridge.command

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.sx.bridge.R
import com.sx.bridge.bean.CommandBean
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommandQueueTest {

    @Test
    fun aQueuedCommandRunsThroughTheDispatcher() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because AppCompat views need an AppCompat theme when the
        // activity is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()

        // What RegionRepository.fetchActions does with the server's commands.
        CommandQueue.instance.addCommands(listOf(CommandBean("registerLotteryExpireToast")))
        CommandQueue.instance.processNext()
        // Work that processNext posts to the main thread runs only when the looper is idled;
        // without this the dialog may not exist yet.
        shadowOf(Looper.getMainLooper()).idle()

        // The turntable reminder, on the activity in front.
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        // The use_tv view shows that the dialog was built from the reminder's layout.
        assertNotNull(dialog.findViewById(R.id.use_tv))
    }
}
