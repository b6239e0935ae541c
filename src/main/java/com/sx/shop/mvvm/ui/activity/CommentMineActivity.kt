/*
 * Shows the user's comments on two ViewPager2 tabs, pending and done, each backed by a
 * CommentListFragment. The activity owns the fragments list, and the inner PagerAdapter reads it
 * at call time. The list is filled after the adapter is attached but before bindViewPager links
 * the tab strip. initData observes a count from CommentViewModel and writes it into the first
 * tab's label.
 */
package com.sx.shop.mvvm.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import keyboard.KeyboardUtils
import com.sx.shop.R
import com.sx.shop.databinding.ActivityCommentMineBinding
import com.sx.shop.mvvm.ui.fragment.CommentListFragment
import com.sx.shop.mvvm.viewmodel.CommentViewModel
import model.TabItem

@Route(path = "/shop/comment/mine")
class CommentMineActivity : BaseTitleBarActivity<ActivityCommentMineBinding>() {
    private val viewModel: Lazy<CommentViewModel> = lazy {
        getViewModel(CommentViewModel::class.java)
    }
    private val fragments = ArrayList<Fragment>()

    override fun initData() {
        super.initData()
        viewModel.value.getCount().observe(this) {
            with(contentBinding.commentTab) {
                // A count above 0 is appended to the label, so 3 gives the label followed by " 3".
                // A count of 0 or less leaves the plain label.
                setTabText(0, if (it > 0) "待评价 $it" else "待评价")
            }
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("我的评价")
        contentBinding.commentVp.adapter = PagerAdapter(this)

        val tabItems = mutableListOf(
            TabItem().apply {
                title = "待评价"
            },
            TabItem().apply {
                title = "已评价"
            },
        )

        // Positions 0 and 1 line up with the two tab items in order.
        fragments.add(CommentListFragment(0))
        fragments.add(CommentListFragment(1))

        contentBinding.commentTab.bindViewPager(tabItems, contentBinding.commentVp)

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_comment_mine
    }

    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hide(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.show(this, view)

    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggle(this, view)
    }

    /**
     * Inner so it can read the activity's fragments list. createFragment hands back the held
     * instance rather than building a new one.
     */
    inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
