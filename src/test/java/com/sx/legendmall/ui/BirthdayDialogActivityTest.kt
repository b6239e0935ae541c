/*
 * Opens BirthdayDialogActivity signed out against the test backend and checks that the refused
 * reward request makes the host finish.
 */
package com.sx.legendmall.ui

import android.os.Looper
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BirthdayDialogActivityTest {

    /** Signed out, the reward request is refused: the see-through host that waits for the dialog closes. */
    @Test
    fun aRefusedRewardRequestClosesTheHost() {
        // Reading server starts the test backend before the client is pointed at the HOST from the
        // application's params.
        TestBackend.server
        RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
        LoginManager2.logout()
        val host = Robolectric.buildActivity(BirthdayDialogActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds. Each round moves the main looper's clock on by 100 ms and
        // sleeps so that network callbacks on other threads can post back.
        while (!host.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(host.isFinishing)
    }
}
