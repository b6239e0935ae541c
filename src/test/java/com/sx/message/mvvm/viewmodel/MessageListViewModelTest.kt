/*
 * Tests MessageListViewModel and MessageListActivity against the test backend. The first test
 * loads a category through the view model and marks one message read. It compares the unread
 * count, fetched through the message service, before and after. The second test opens the list
 * page by route, signs out so a load-more request fails, then signs back in to check that the
 * retry brings the missing row. Both tests wait with idleUntil, which runs the main looper and
 * sleeps until a condition holds or ten seconds pass.
 */
package com.sx.message.mvvm.viewmodel

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.init.AppInitializer
import app.prefs.UserManager
import app.shop.type.MessageCategory
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMessageService
import com.sx.core.manager.LoginManager2
import com.sx.message.R
import com.sx.message.mvvm.ui.activity.MessageListActivity
import com.sx.message.mvvm.ui.adapter.MessageNormalAdapter
import messageitem.ReadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageListViewModelTest {

    private val server = TestBackend.server

    /**
     * Gives up silently after ten seconds. Callers assert or use !! afterwards, so a timeout shows
     * up as a failed check.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Clears the count and waits for zero first, so the second wait sees only the value the
     * refresh brings. If the real count is zero, that wait runs the full ten seconds and returns
     * zero.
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
        // before includes the message just sent, which is still unread.
        val before = unread(service)

        val viewModel = MessageListViewModel()
        viewModel.messageType = MessageCategory.SYSTEM
        viewModel.loadMessages()
        idleUntil { viewModel.messageList.value != null }
        val list = viewModel.messageList.value!!
        // The message just sent comes first, then the message the account already held: two in
        // total.
        assertEquals(listOf("第二条", "欢迎加入，新人礼包已发放到您的账户。"), list.map { it.message })
        assertTrue(viewModel.hasUnread)
        assertEquals(2, viewModel.totalCount.value)

        var read = false
        // logId is the id markRead sends. The callback only flags that the request has answered.
        viewModel.markRead(list[0].logId!!) { read = true }
        idleUntil { read }
        // Reading one message lowers the service's count by exactly one.
        assertEquals(before - 1, unread(service))

        viewModel.loadMessages()
        // Compares identity, not content: a reload publishes a new list object, and this waits for
        // it.
        idleUntil { viewModel.messageList.value !== list }
        assertEquals(ReadStatus.READ.status, viewModel.messageList.value!![0].status)
    }

    /** A page that fails is asked for again: loading more does not stall, and no page is skipped. */
    @Test
    fun aFailedPageIsAskedForAgain() {
        val mobile = "13800000033"
        TestBackend.signIn(mobile)
        // Twenty new messages plus the one the account already holds make 21 rows. The first page
        // shows 20, leaving one for the next page.
        repeat(20) { server.sendMessage(mobile, 1, "系统通知", "第${it}条", null) }
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        // ARouter keeps the application of the first test in the run: it starts pages from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        RouteNavigator.instance.openMessageList(MessageCategory.SYSTEM).navigate()
        var intent: Intent? = null
        // also stores the started Intent in intent, and the non-null result ends the wait.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        val activity = Robolectric.buildActivity(MessageListActivity::class.java, intent).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_message).adapter as MessageNormalAdapter
        idleUntil { adapter.data.size == 20 }
        // Signed out, the next page is refused.
        LoginManager2.logout()
        // Forces a load-more request now, while signed out, so the backend refuses it.
        adapter.loadMoreModule.loadMoreToLoading()
        // The refused page must still end the loading state, or load more would stall.
        idleUntil { !adapter.loadMoreModule.isLoading }
        assertFalse(adapter.loadMoreModule.isLoading)
        TestBackend.signIn(mobile)
        adapter.loadMoreModule.loadMoreToLoading()
        // Only the 21st row shows that the retry asked again for the page that failed instead of
        // skipping it.
        idleUntil { adapter.data.size == 21 }
        assertEquals(21, adapter.data.size)
        // Signs out so the next test does not start signed in as this user.
        LoginManager2.logout()
    }
}
