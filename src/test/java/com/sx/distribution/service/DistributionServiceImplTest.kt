/*
 * Exercises DistributionServiceImpl through its callbacks against the test backend.
 * checkPermissions answers through one of two lambdas, and the collection service reports the
 * goods it cleared through a progress listener. Both tests poll for up to 30 s, with the main
 * looper idled each round, so results posted to the main thread are delivered.
 */
package com.sx.distribution.service

import android.os.Looper
import backend.TestBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.sx.bridge.service.IDistributionService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DistributionServiceImplTest {

    private val server = TestBackend.server

    /**
     * Returns null if neither callback runs within 30 s, which then fails the equality checks.
     */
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
        // The same number is checked twice: refused before admitDistributor and allowed after it,
        // so each call asks the backend again.
        assertEquals("closed beta", check())
        server.admitDistributor("13800000061")
        assertEquals("allowed", check())
    }

    /** The service that callers look up by type clears the collected goods that went off the shelf and tells how many. */
    @Test
    fun serviceFoundByTypeClearsInvalidCollections() {
        TestBackend.signIn("13800000310")
        server.admitDistributor("13800000310")
        server.addDistributionGoods("x1", "限时商品", 10.0, 1, 5.0)
        // Looked up by interface through ARouter, so the test also covers that an implementation
        // is registered for IDistributionService.
        val service = ARouter.getInstance().navigation(IDistributionService::class.java)
        var collected = false
        service.collection("x1", false, false) { collected = true }
        await { collected }
        // Taking the goods down after they were collected makes that collection invalid.
        server.takeDownDistributionGoods("x1")
        var cleared: Int? = null
        service.setProgressListener { cleared = it }
        await { cleared != null }
        // 1 is the single collected item, x1, that was taken down.
        assertEquals(1, cleared)
    }

    /**
     * Returns without failing on timeout; the caller's assertion then fails instead, for example
     * with cleared still null.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
