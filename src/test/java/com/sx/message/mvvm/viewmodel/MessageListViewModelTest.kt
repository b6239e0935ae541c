/*
 * Tests MessageListViewModel against the shared backend and the message service reached through
 * the router. The test sends a message on the server and reads the unread count through unread. It
 * loads the system category, marks the newest message read, and expects the count to drop by one
 * and the reloaded list to show the message as read.
 */
package com.sx.message.mvvm.viewmodel

import android.os.Looper
import app.shop.type.MessageCategory
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMessageService
import messageitem.ReadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageListViewModelTest {

    private val server = TestBackend.server

    /**
     * Unlike LotteryScreens.idleUntil this does not assert: on timeout it simply returns, and the
     * following assertions fail instead.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Clears the service's count to 0 and then refreshes it. Waiting for a nonzero value means the
     * count read is the server's and not the cleared one.
     */
    private fun unread(service: IMessageService): Int {
        service.clearMessages()
        idleUntil { service.getUnreadCount().value == 0 }
        service.refreshMessages()
        idleUntil { service.getUnreadCount().value != 0 }
        return service.getUnreadCount().value!!
    }

    /** The message list's job: a category's messages load, and reading one lowers the unread count. */
    @Test
    fun listLoadsAndReadingLowersUnreadCount() {
        TestBackend.signIn("13800000032")
        server.sendMessage("13800000032", 1, "系统通知", "第二条", null)
        val service = RouteNavigator.instance.getMessageService().navigate().get() as IMessageService
        val before = unread(service)

        val viewModel = MessageListViewModel()
        viewModel.messageType = MessageCategory.SYSTEM
        viewModel.loadMessages()
        idleUntil { viewModel.messageList.value != null }
        val list = viewModel.messageList.value!!
        // Newest first: the message just sent comes before the welcome message sent at
        // registration.
        assertEquals(listOf("第二条", "欢迎加入，新人礼包已发放到您的账户。"), list.map { it.message })
        assertTrue(viewModel.hasUnread)
        assertEquals(2, viewModel.totalCount.value)

        var read = false
        viewModel.markRead(list[0].logId!!) { read = true }
        idleUntil { read }
        // Worked number: with 2 unread before, reading one leaves 1.
        assertEquals(before - 1, unread(service))

        viewModel.loadMessages()
        // An identity comparison, so the wait ends only when a newly loaded list replaces the old
        // one, even if the two are equal.
        idleUntil { viewModel.messageList.value !== list }
        assertEquals(ReadStatus.READ.status, viewModel.messageList.value!![0].status)
    }
}
