/*
 * Runs a small BaseFragment subclass inside a FragmentActivity and checks the base frame, how
 * often setup runs, and the flow logs posted to the test backend. PageFragment records its
 * initView and initData calls and exposes its binding. logsOf polls the backend's recorded flow
 * logs for one pageId, idling the main looper between reads, until enough logs arrive or five
 * seconds pass.
 */
package com.sx.core.base

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import backend.TestBackend
import com.google.gson.JsonObject
import com.sx.core.R
import com.sx.core.api.BizData
import com.sx.core.databinding.FBaseBinding
import com.sx.core.network.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The page's layout is bound inside f_base's frame, and getPageId tags every log it sends.
 */
class PageFragment : BaseFragment<FBaseBinding>() {
    val calls = mutableListOf<String>()
    override fun getLayoutId() = R.layout.f_base
    override fun getPageId() = "page-7"
    override fun initView() {
        calls += "initView"
    }

    override fun initData() {
        calls += "initData"
    }

    /**
     * Exposes the base class's bindView so the test can reach the page binding's root.
     */
    fun page() = bindView
}

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    private val server = TestBackend.server

    private fun logsOf(pageId: String, count: Int): List<JsonObject> {
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            ShadowLooper.idleMainLooper()
            val logs = server.flowLogs().filter { it.get("pageId")?.asString == pageId }
            // At the deadline it returns whatever has matched, so a short list makes the following
            // assertion fail instead of hanging.
            if (logs.size >= count || System.currentTimeMillis() > deadline) return logs
            Thread.sleep(20)
        }
    }

    @Test
    fun pageGoesIntoTheBaseLayoutStartsOnceAndLogsVisitsAndClicks() {
        // The client must point at the configured host before the fragment sends its first log.
        RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = PageFragment()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        val base = fragment.requireView() as ViewGroup
        assertSame(base.findViewById<ViewGroup>(R.id.child_content), fragment.page().root.parent)

        // A pause and resume counts as a second visit, yet initView and initData still ran only
        // once each.
        controller.pause().resume()
        assertEquals(listOf("initView", "initData"), fragment.calls)
        val visits = logsOf("page-7", 2)
        // Both visits, from the first resume and the one after the pause, carry visitType "1".
        assertEquals(listOf("1", "1"), visits.map { it.get("visitType").asString })

        fragment.sendClickAnalysisLog(5, BizData("p1", 2))
        // The click is the page's third log; it carries visitType "3", the given click type, and
        // BizData's first value.
        val click = logsOf("page-7", 3)[2]
        assertEquals("3", click.get("visitType").asString)
        assertEquals(5, click.get("clickType").asInt)
        assertEquals("p1", click.get("bizData").asString)
    }
}
