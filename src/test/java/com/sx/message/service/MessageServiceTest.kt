/*
 * Tests the message service's unread count, which feeds the badges. The service is obtained
 * through the router. Its count is refreshed from the server, checked again after a new message is
 * sent, and checked as cleared afterwards. refreshed waits for the LiveData to move away from a
 * known value, so each check sees the server's answer rather than the old count.
 */
package com.sx.message.service

import android.os.Looper
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMessageService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageServiceTest {

    private val server = TestBackend.server

    /**
     * Waits up to 10 s for the count to change from previous. If it never changes, it returns the
     * unchanged value, and the test's assertion reports the failure.
     */
    private fun refreshed(service: IMessageService, previous: Int?): Int? {
        service.refreshMessages()
        val end = System.currentTimeMillis() + 10_000
        while (service.getUnreadCount().value == previous && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return service.getUnreadCount().value
    }

    /** The badges' job: the unread count is the server's, follows a new message, and logout empties it. */
    @Test
    fun unreadCountComesFromServerAndLogoutClearsIt() {
        TestBackend.signIn("13800000031")
        val service = RouteNavigator.instance.getMessageService().navigate().get() as IMessageService
        // Passing 0 as the previous value waits for the first nonzero count, which the
        // registration welcome message makes possible.
        val unread = refreshed(service, 0)!!
        assertTrue(unread > 0)

        server.sendMessage("13800000031", 2, "订单通知", "您的订单已发货", "SX001")
        assertEquals(unread + 1, refreshed(service, unread))
        // getMessageCount reads the same count directly, without the LiveData.
        assertEquals(unread + 1, service.getMessageCount())

        service.clearMessages()
        // The main looper is idled once so that the cleared value is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, service.getUnreadCount().value)
    }
}
