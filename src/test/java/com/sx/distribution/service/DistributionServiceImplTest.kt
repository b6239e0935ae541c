package com.sx.distribution.service

import android.os.Looper
import backend.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DistributionServiceImplTest {

    private val server = TestBackend.server

    private fun check(): String? {
        var answer: String? = null
        DistributionServiceImpl().checkPermissions({ answer = "allowed" }, { answer = "closed beta" })
        val end = System.currentTimeMillis() + 30_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer
    }

    /** The distribution centre's gate: the backend's user check refuses a user outside the closed beta and lets an admitted one in. */
    @Test
    fun checkPermissionsAnswersThroughTheBackend() {
        TestBackend.signIn("13800000061")
        assertEquals("closed beta", check())
        server.admitDistributor("13800000061")
        assertEquals("allowed", check())
    }
}
