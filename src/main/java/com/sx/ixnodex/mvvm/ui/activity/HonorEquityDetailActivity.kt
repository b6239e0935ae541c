/*
 * Shows a horizontal strip of equity items above a pager of equity card images, with both adapters
 * given the same equityData list so a strip index and a page index name the same item. The
 * position field holds the selected index. A strip click and a page change both take the same
 * steps: clear isSelected on the item at the old position, set it on the new one, redraw the
 * strip, and store the new index. The strip and the pager are kept in step this way.
 */
package com.sx.ixnodex.mvvm.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.baseui.decoration.LinearSpaceHorizontalDecoration
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.bean.EquityData
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.ktx.setVisibility
import com.sx.ixnodex.R
import com.sx.ixnodex.databinding.ActivityHonorEquityDetailBinding
import com.sx.ixnodex.mvvm.ui.adapter.EquityImageAdapter
import com.sx.ixnodex.mvvm.ui.adapter.HonorEquityAdapter

@Route(path = "/collection/honorEquityDetail")
class HonorEquityDetailActivity : BaseActivity<ActivityHonorEquityDetailBinding>() {
    @Autowired(name = "position")
    @JvmField
    var position = 0
    @Autowired(name = "data")
    @JvmField
    var equityData: ArrayList<EquityData>? = null

    /**
     * Both adapters are lazy, so the first use in either onLayoutInflated or initData creates
     * them.
     */
    private val imageAdapter by lazy { EquityImageAdapter() }
    /**
     * Mode 1 hides each item's secondTitle and draws unselected items at 0.3 alpha.
     */
    private val honorAdapter by lazy { HonorEquityAdapter(1, R.layout.item_honor_equity_detail) }

    override fun initData() {
        super.initData()
        honorAdapter.setList(equityData)
        imageAdapter.setList(equityData)
        // Opens the pager on the item index passed in through the intent.
        bindingView.pager.currentItem = position
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        bindingView.titleBar.leftView.setOnThrottledClick { finish() }
        bindingView.list.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = honorAdapter
            addItemDecoration(
                LinearSpaceHorizontalDecoration(
                    DimensionHelper.convertDimension(12),
                    0
                )
            )
        }
        bindingView.pager.adapter = imageAdapter

        // Inside this lambda, position is the clicked index, while this.position is still the
        // previous selection until the last line.
        honorAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[this.position] as EquityData).isSelected = false
            (adapter.data[position] as EquityData).isSelected = true
            honorAdapter.notifyDataSetChanged()
            // Moving the pager to a different page also runs pageChangeCallback. That callback
            // repeats the selection flip and scrolls the strip to the clicked item.
            bindingView.pager.currentItem = position
            this.position = position
        }

        bindingView.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * This is a property initializer, so the callback exists before onLayoutInflated registers it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (honorAdapter.data[this@HonorEquityDetailActivity.position] as EquityData).isSelected = false
            (honorAdapter.data[position] as EquityData).isSelected = true
            honorAdapter.notifyDataSetChanged()
            bindingView.pager.currentItem = position
            this@HonorEquityDetailActivity.position = position
            // Keeps the newly selected strip item on screen after the user swipes the pager.
            bindingView.list.scrollToPosition(this@HonorEquityDetailActivity.position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_honor_equity_detail)
        bindingView.titleBar.setVisibility()
    }

    override fun applyStatusBarMode() {
        setStatusBarLight(false)
    }
}
