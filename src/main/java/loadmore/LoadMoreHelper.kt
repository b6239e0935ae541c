/*
 * Sets which of four load-more footer views is shown for a LoadMoreStatus, with subclasses
 * supplying each view from the holder. Complete, Loading and Fail decide every view at once. End
 * hides the other three and decides the end view 50 ms later, using the RecyclerView's layout
 * manager to check whether the whole list fits on screen.
 */
package loadmore

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreHelper(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    /**
     * Every branch sets each view it handles explicitly, because a recycled holder may still show
     * a view from an earlier status.
     */
    open fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadMoreCompleteView(holder), true)
                setViewVisible(getLoadMoreFailView(holder), false)
                setViewVisible(getLoadMoreEndView(holder), false)
            }


            LoadMoreStatus.Loading -> {
                setViewVisible(getLoadingView(holder), true)
                setViewVisible(getLoadMoreCompleteView(holder), false)
                setViewVisible(getLoadMoreFailView(holder), false)
                setViewVisible(getLoadMoreEndView(holder), false)
            }


            LoadMoreStatus.Fail -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadMoreCompleteView(holder), false)
                setViewVisible(getLoadMoreFailView(holder), true)
                setViewVisible(getLoadMoreEndView(holder), false)
            }

            LoadMoreStatus.End -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadMoreCompleteView(holder), false)
                setViewVisible(getLoadMoreFailView(holder), false)
                // The end view keeps its old visibility until the posted refreshEndView runs and
                // reads the visible positions.
                val recyclerView = baseQuickAdapter.recyclerView
                // 根据具体业务情况，判断是否展示 没有更多页
                recyclerView.postDelayed({ refreshEndView(holder) }, 50)
            }

        }
    }

    private fun refreshEndView(holder: BaseViewHolder) {
        setViewVisible(getLoadMoreEndView(holder), isNotAtListEnd())
    }

    /**
     * Returns -1 for a null or empty array, otherwise the highest entry. For example, spans
     * reporting [7, 9, 8] give 9.
     */
    private fun findMaxPosition(lastVisibleItemPositions: IntArray?): Int {
        var max = -1
        if (lastVisibleItemPositions == null || lastVisibleItemPositions.isEmpty()) return max

        for (value in lastVisibleItemPositions) {
            if (value > max) {
                max = value
            }
        }
        return max
    }


    /**
     * 判断 没有更多数据的 视图是展示（当列表 数据超过一屏时）
     */
    private fun isNotAtListEnd(): Boolean {
        val layoutManager = baseQuickAdapter.recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Adding 1 turns the last index into a count. With 10 items, where the first fully
            // visible item is 0 and the last is 9, this gives 10, the method returns false and the
            // end view stays hidden.
            val arrayPosition = layoutManager.findLastCompletelyVisibleItemPosition() + 1
            return !(arrayPosition == baseQuickAdapter.itemCount && layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val into = IntArray(layoutManager.spanCount)
            layoutManager.findLastCompletelyVisibleItemPositions(into)
            val position = findMaxPosition(into) + 1
            // Unlike the linear case, only the last position is checked here, so a grid scrolled
            // to its end also hides the end view.
            if (position == baseQuickAdapter.itemCount) {
                return false
            }
        }
        // Other layout managers, or none at all, fall through to true, which shows the end view.
        return true
    }

    /**
     * GONE rather than INVISIBLE, so hidden footer views take up no space.
     */
    private fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * All four getters are called on every convert, so each one must return a view from the
     * holder.
     */
    abstract fun getLoadingView(holder: BaseViewHolder): View
    abstract fun getLoadMoreCompleteView(holder: BaseViewHolder): View
    abstract fun getLoadMoreFailView(holder: BaseViewHolder): View
    abstract fun getLoadMoreEndView(holder: BaseViewHolder): View
}
