/*
 * Shows a goods ranking for the SortType read from the "sort" argument, with SOLD_NUM as the
 * default. Both the first load and pull-to-refresh call loadRanking for the whole ranking, with no
 * paging. The liveGoods observer replaces the adapter contents and installs an empty view once if
 * the result is empty.
 */
package com.sx.distribution.mvvm.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.distribution.SortType
import com.sx.core.base.BaseFragment
import com.sx.distribution.R
import com.sx.distribution.databinding.DistributionFragmentRankingBinding
import com.sx.distribution.mvvm.ui.adapter.CommonGoodsAdapter
import com.sx.distribution.mvvm.viewmodel.RankingViewModel
import com.sx.ui.refresh.RefreshLayout
import emptyview.EmptyViewFactory

class RankingFragment :BaseFragment<DistributionFragmentRankingBinding>(){

    private val viewModel by lazy { obtainFragmentViewModel(RankingViewModel::class.java) }
    /**
     * Lazy, so it is first built in initView after sortType is read. The flags then follow the
     * argument: COMMISSION_RATIO makes the middle flag true and the last one false.
     */
    private val adapter by lazy { CommonGoodsAdapter(true,sortType == SortType.COMMISSION_RATIO,sortType == SortType.SOLD_NUM) }
    private var sortType: SortType = SortType.SOLD_NUM

    companion object Factory
    override fun getLayoutId(): Int {
        return R.layout.distribution_fragment_ranking
    }

    override fun initView() {
        // Without arguments, the default SOLD_NUM stays.
        arguments?.let {
            sortType = it.getSerializable("sort") as SortType
        }
        // Must be set before initData calls loadRanking, so the request uses this sort.
        viewModel.sortType = sortType

        binding.rvRanking.layoutManager = LinearLayoutManager(binding.rvRanking.context)
        binding.rvRanking.adapter = adapter
        binding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                // Refresh reuses initData, so pulling down reloads the whole ranking.
                initData()
            }
        })
        observeGoods()

    }

    override fun initData() {
        viewModel.loadRanking()
    }

    private fun observeGoods(){
        viewModel.liveGoods.observe(this){list ->
            binding.refreshLayout.stopRefresh {
                // The empty view is created only once; later empty results reuse it.
                if (list.isNullOrEmpty() && !adapter.hasEmptyView()) {
                    adapter.setEmptyView(EmptyViewFactory.create(
                        requireContext(),
                        "暂无商品",
                        R.drawable.distribution_icon_empty
                    ))
                }
                // Each emission replaces the whole list rather than appending.
                adapter.setList(list)
            }
        }

    }
}
