/*
 * Lists one type of personal reward, coupon or score, with pull-to-refresh and paging. initData
 * sets the hint text, requests the first page and observes rewardRecords. Each emission goes to
 * onDataChanged, which replaces the list on page 1 or appends it on later pages, then updates the
 * load-more state from hasMoreRecords. The page number lives in the view model: refresh resets it
 * to 1 and load-more increments it before each request.
 */
package com.sx.mine.mvvm.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.singleClick
import com.sx.mine.R
import com.sx.mine.bean.RewardBean
import com.sx.mine.databinding.FragmentRewardScoreCouponBinding
import com.sx.mine.mvvm.ui.adapter.RewardScoreCouponAdapter
import com.sx.mine.mvvm.viewmodel.RewardViewModel
import com.sx.ui.refresh.RefreshLayout
import emptyview.EmptyViewFactory
import app.mine.model.RewardProductType

class RewardScoreCouponFragment(
    //个人奖励的类型
    val rewardType: RewardProductType
) : BaseFragment<FragmentRewardScoreCouponBinding>() {

    private val adapter by lazy {
        RewardScoreCouponAdapter(rewardType)
    }

    private val viewModel by lazy {
        obtainFragmentViewModel(
            RewardViewModel::class.java
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_reward_score_coupon

    /**
     * pageNo decides between replace and append. After a refresh, pageNo is 1, so an empty result
     * shows the empty view and clears the list. On page 3, an empty result appends nothing.
     */
    private fun onDataChanged(list: List<RewardBean.ListData>) {
        if (viewModel.pageNo == 1) {
            // The list is replaced inside the stop-refresh callback, so the swap happens only
            // after the refresh indicator is told to stop.
            bindView.refreshLayout.stopRefresh {
                if (list.isEmpty()) {
                    // Set only when page 1 is empty. The text and icon follow COUPON; any other
                    // type gets the score version.
                    adapter.setEmptyView(
                        EmptyViewFactory.createEmptyView(
                            requireContext(),
                            if (rewardType == RewardProductType.COUPON) "暂无优惠券奖励" else "暂无金币奖励",
                            (if (rewardType == RewardProductType.COUPON) R.drawable.ic_empty_coupon else R.drawable.ic_empty_score),
                        )
                    )
                }
                adapter.setList(list)
            }
        } else {
            adapter.addData(list)
        }
        // Runs for every page, so a first page without more records also ends paging.
        if (viewModel.hasMoreRecords) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun onLoadMore() {
        // Skips while a refresh is running, so pageNo is not bumped during a page-1 reload.
        if (!bindView.refreshLayout.isRefreshing()) {
            viewModel.pageNo++
            viewModel.loadRewards(rewardType.type)
        }
    }

    override fun initView() {
        bindView.rewardRv.adapter = adapter
        bindView.rewardRv.layoutManager = LinearLayoutManager(requireContext())
        bindView.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                // Reset before loading, so onDataChanged replaces the list instead of appending.
                viewModel.pageNo = 1
                viewModel.loadRewards(rewardType.type)
            }
        })

        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }

        bindView.topHintView.singleClick {
            // SCORE opens the integral mall. Every other type, including COUPON, opens the card
            // package.
            if (rewardType == RewardProductType.SCORE) {
                RouteNavigator.getInstance().openIntegralMall().navigate()
            } else {
                RouteNavigator.getInstance().openCardPackage().navigate()
            }
        }

    }

    override fun initData() {
        bindView.topHintTv.text = if (rewardType == RewardProductType.SCORE) {
            "您可前往金币商城兑换超值好礼"
        } else "您可前往卡券包查看所有待使用优惠券"
        viewModel.loadRewards(rewardType.type)
        viewModel.rewardRecords.observe(this) {
            onDataChanged(it)
        }
    }
}
