/*
 * Checks the shop service provider that the router finds by its interface. The test lists a
 * product's SKUs through the provider, then asks whether a given count can be checked out. A count
 * equal to the stock must call back, and one above it must not. idleFor polls the main looper
 * until a flag is set or its time runs out.
 */
package com.sx.shop.service

import android.os.Looper
import backend.TestBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.sx.bridge.bean.CheckSkuCountBean
import com.sx.bridge.service.IShopService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopServiceImplTest {

    private val server = TestBackend.server

    /**
     * The default of 20 s suits callbacks that are expected to arrive. Callers pass a shorter time
     * when waiting for one that should never come.
     */
    private fun idleFor(done: () -> Boolean, millis: Long = 20_000) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The provider is found by its type; it lists a product's SKUs and lets checkout on only while the stock lasts. */
    @Test
    fun serviceByTypeChecksTheStock() {
        TestBackend.signIn("13700000073")
        server.addProduct("7131", "铜制书签", 12.0, "http://127.0.0.1/mark.png")
        val skuId = server.setStock("7131", 3)
        // ARouter resolves the provider from the interface alone; the is-check confirms which
        // implementation it gave.
        val service = ARouter.getInstance().navigation(IShopService::class.java)
        assertTrue(service is ShopServiceImpl)

        var skus: List<Int?>? = null
        service.loadSkus("7131") { list -> skus = list.map { it.skuId } }
        idleFor({ skus != null })
        assertEquals(listOf<Int?>(skuId), skus)

        var enough = false
        // A count of 3 equals the stock of 3, so the callback runs.
        service.checkStock(mutableListOf(CheckSkuCountBean(skuId, 3))) { enough = true }
        idleFor({ enough })
        assertTrue(enough)
        var tooMany = false
        service.checkStock(mutableListOf(CheckSkuCountBean(skuId, 4))) { tooMany = true }
        // A count of 4 is above the stock of 3, so the callback is expected never to run. The
        // shorter 2 s wait keeps the test from running the full 20 s.
        idleFor({ tooMany }, 2_000)
        assertFalse(tooMany)
    }
}
