/*
 * Shows a member center screen, with a banner of user levels, a grid of member benefits and a list
 * of growth tasks, each filled from a LiveData in the view model. onLayoutInflated attaches
 * adapters and click handlers to their views; observeData sends the VIP request and pushes each
 * emitted list into the matching adapter. Each VIP info emission loads the benefits for that level
 * and rebuilds the banner.
 */
package com.sx.mine.mvvm.ui.activity

import keyboard.KeyboardUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.baseui.widget.SxTextView
import com.sx.baseui.widget.bannerview.BannerViewPager
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoMain
import com.sx.core.ktx.doOnClick
import com.sx.mine.R
import com.sx.mine.bean.UserLevel
import com.sx.mine.bean.UserVipBean
import com.sx.mine.databinding.ActivityVipLayoutBinding
import com.sx.mine.mvvm.holder.VipHeadAdapter
import com.sx.mine.mvvm.ui.adapter.MemberEquityAdapter
import com.sx.mine.mvvm.ui.adapter.VipGrowthValueTaskAdapter
import com.sx.mine.mvvm.ui.dialog.GrowthLevelDialog
import com.sx.mine.mvvm.viewmodel.VipCenterViewModel
import app.shop.type.PageCode

@Route(path = "/mine/vipCenter")
class VipCenterActivity : BaseTitleBarActivity<ActivityVipLayoutBinding>() {
    /**
     * Lazy adapters give one instance each, shared by the layout setup and the LiveData observers.
     */
    private val memberEquityAdapter: MemberEquityAdapter by lazy { MemberEquityAdapter() }
    private val growthValueTaskAdapter by lazy {
        VipGrowthValueTaskAdapter()
    }
    /**
     * A single view model instance serves the observers and the rules dialog.
     */
    private val viewModel by lazy {
        VipCenterViewModel()
    }

    override fun getPageId(): String {
        return PageCode.VIP_CENTER.value
    }

    override fun observeData() {
        super.observeData()
        // The request is sent before observing; LiveData still delivers its latest value once the
        // observer is active.
        viewModel.requestUserVip()
        viewModel.userVipLiveData.observe(this) { vipInfo: UserVipBean ->
            viewModel.loadMemberEquity(vipInfo.level)
            bindVipBanner(vipInfo)
        }

        viewModel.growthParamsLiveData.observe(this) { growthParams ->
            growthValueTaskAdapter.setList(growthParams)
        }
        viewModel.equityLiveData.observe(this) { list ->
            memberEquityAdapter.setList(list)
        }
    }

    /**
     * 绑定 会员头部内容
     */
    private fun bindVipBanner(vipInfo: UserVipBean) {
        //头部banner
        contentBinding.root.findViewById<BannerViewPager<UserLevel>>(R.id.head_banner_view)
            .apply {
                // Ties banner auto-play to this activity's lifecycle.
                setLifecycle(lifecycle)
                // A new adapter is built on every emission. The pager then moves to the item
                // indexed by the level, so level 2 shows the third entry.
                setAdapter(VipHeadAdapter(vipInfo, {
                    RouteNavigator.get().gotoMain(1)
                        .navigate()
                }, this.context))
            }.refreshData(vipInfo.userLevel)
        //当前会员等级
        contentBinding.root.findViewById<BannerViewPager<UserLevel>>(R.id.head_banner_view)
            .setCurrentItem(vipInfo.level)
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("会员中心")
        //成长值规则
        contentBinding.root.findViewById<SxTextView>(R.id.tv_growth_value).doOnClick {
            showVipDialog()
        }
        //成长值任务
        contentBinding.root.findViewById<RecyclerView>(R.id.rv_task).apply {
            // Tasks show as a vertical list, one per row.
            layoutManager = LinearLayoutManager(this@VipCenterActivity, LinearLayoutManager.VERTICAL, false)
            adapter = growthValueTaskAdapter
        }
        //成长值状态点击事件
        growthValueTaskAdapter.addChildClickViewIds(R.id.tv_status)
        // Any task status tap opens main with argument 1, whatever the position.
        growthValueTaskAdapter.setOnItemChildClickListener { _, _, _ ->
            RouteNavigator.get().gotoMain(1)
                .navigate()
        }
        //会员权益点击事件
        memberEquityAdapter.setOnItemClickListener { _, _, position ->
            RouteNavigator.get().openMemberEquityDetail(position).navigate()
        }
        //会员权益
        contentBinding.rvEquity.apply {
            // Three columns, so seven benefits fill rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(this@VipCenterActivity, 3)
            adapter = memberEquityAdapter
        }
    }

    /**
     * 显示成长值规则弹窗
     */
    private fun showVipDialog() {
        // The price and growth values are read from the view model at the moment of the click.
        GrowthLevelDialog(this).setGrowthRules(viewModel.buyPrice, viewModel.buyOrderGrowth).show()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_vip_layout
    }

    /**
     * The keyboard overrides forward to KeyboardUtils with this activity as context.
     */
    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hideSoftInput(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.showSoftInput(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggleSoftInput(this, view)
    }
}
