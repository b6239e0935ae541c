/*
 * Builds a LoadMoreHelper over a BaseQuickAdapter whose RecyclerView is laid out in 500x1000 px of
 * activity content. The helper's four footer getters return fixed plain views. convert is called
 * with each LoadMoreStatus, and the four views' visibilities are read back in a fixed order.
 * Loading, Complete and Fail switch at once. End is decided on a posted check, shown only when the
 * rows overflow the list.
 */
package loadmore

import android.os.Looper
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadMoreHelperTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The index order matches the getter overrides below, and shown() reports in the same order.
     */
    private val footer = List(4) { View(context) } // loading, complete, fail, end
    /**
     * One holder serves every call, since the overrides ignore it and always return the shared
     * footers.
     */
    private val holder = BaseViewHolder(View(context))

    /** An adapter of [items] rows in a laid-out 1000 px list. */
    private fun helper(items: Int): LoadMoreHelper {
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            android.R.layout.simple_list_item_1, MutableList(items) { "row $it" }) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Each call gets its own activity and list, so the two helpers in the second test measure
        // separate lists that share the same footer views.
        Robolectric.buildActivity(Activity::class.java).setup().get()
            .setContentView(list, ViewGroup.LayoutParams(500, 1000))
        shadowOf(Looper.getMainLooper()).idle()
        return object : LoadMoreHelper(adapter) {
            override fun getLoadingView(holder: BaseViewHolder) = footer[0]
            override fun getLoadMoreCompleteView(holder: BaseViewHolder) = footer[1]
            override fun getLoadMoreFailView(holder: BaseViewHolder) = footer[2]
            override fun getLoadMoreEndView(holder: BaseViewHolder) = footer[3]
        }
    }

    private fun shown() = footer.map { it.visibility == View.VISIBLE }

    @Test
    fun eachStatusShowsOnlyItsFooterView() {
        val helper = helper(3)
        helper.convert(holder, 0, LoadMoreStatus.Loading)
        assertEquals(listOf(true, false, false, false), shown())
        helper.convert(holder, 0, LoadMoreStatus.Complete)
        assertEquals(listOf(false, true, false, false), shown())
        helper.convert(holder, 0, LoadMoreStatus.Fail)
        assertEquals(listOf(false, false, true, false), shown())
    }

    @Test
    fun endViewShowsShortlyAfterOnlyWhenTheListOverflowsTheScreen() {
        helper(3).convert(holder, 0, LoadMoreStatus.End)
        // 50 ms of looper time runs the delayed check. With three rows nothing overflows, so even
        // the end view stays hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(listOf(false, false, false, false), shown())

        helper(100).convert(holder, 0, LoadMoreStatus.End)
        // Right after convert the end view is still GONE, because its decision has been posted,
        // not made.
        assertEquals(View.GONE, footer[3].visibility) // the check is still pending
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(listOf(false, false, false, true), shown())
    }
}
