/*
 * Shows member equity entries as a horizontal tab strip linked to a banner pager, starting at the
 * position passed in by ARouter. Tapping a tab moves the pager, and changing pages marks and
 * scrolls the matching tab, so both directions go through selectPage. The list comes from
 * MemberEquityDetailViewModel after requestDetail and fills both views.
 */
package com.sx.mine.mvvm.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.baseui.widget.bannerview.BannerViewPager
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.mine.R
import com.sx.mine.bean.MemberEquityBean
import com.sx.mine.databinding.ActivityMemberEquityDetailBinding
import com.sx.mine.mvvm.ui.adapter.MemberEquityDetailAdapter
import com.sx.mine.mvvm.ui.adapter.MemberEquityTabAdapter
import com.sx.mine.mvvm.viewmodel.MemberEquityDetailViewModel
import kotlin.jvm.JvmField

@Route(path = "/mine/memberEquityDetail")
class MemberEquityDetailActivity : BaseTitleBarActivity<ActivityMemberEquityDetailBinding>() {
    @JvmField
    @Autowired(name = "position")
    var selectedPosition: Int = 0

    private val viewModel by lazy {
        getViewModel(MemberEquityDetailViewModel::class.java)
    }
    private val tabAdapter by lazy { MemberEquityTabAdapter() }
    private lateinit var bvMemberEquityDesc: BannerViewPager<MemberEquityBean>

    override fun initData() {
        super.initData()
        // This observer uses bvMemberEquityDesc, which is lateinit and assigned in
        // onLayoutInflated, so the list must not arrive before that method has run.
        viewModel.equityList.observe(this) { equityList ->
            if (equityList.size > selectedPosition) {
                equityList[selectedPosition].isSelected = true
            }
            tabAdapter.setList(equityList)

            bvMemberEquityDesc.refreshData(equityList)
            bvMemberEquityDesc.setCurrentItem(selectedPosition)
        }
        viewModel.requestDetail()
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("权益详情")
        contentBinding.rvMemberEquity.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        contentBinding.rvMemberEquity.adapter = tabAdapter
        tabAdapter.setOnItemClickListener { _, _, position ->
            bvMemberEquityDesc.setCurrentItem(position)
            selectPage(position)
        }

        bvMemberEquityDesc = contentBinding.bannerViewDesc as BannerViewPager<MemberEquityBean>
        bvMemberEquityDesc.setAdapter(MemberEquityDetailAdapter())
        bvMemberEquityDesc.setIndicatorVisibility(8)
        bvMemberEquityDesc.setAutoPlay(false)
        // Looping is off, so the position that onPageSelected reports is used directly as the tab
        // index.
        bvMemberEquityDesc.setCanLoop(false)
        bvMemberEquityDesc.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectPage(position)
            }
        })
    }

    /**
     * Every selection path ends here: it marks the tab in the adapter and scrolls the strip so the
     * tab is visible.
     */
    private fun selectPage(position: Int) {
        tabAdapter.selectTab(position)
        contentBinding.rvMemberEquity.scrollToPosition(position)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_member_equity_detail
    }
}
