/*
 * Shows a paged list of records for the list type and direction passed in the arguments. The view
 * model takes both on first use, keeps the page number, and publishes each page through records;
 * page 1 replaces the list, later pages are appended, and hasNextPage decides whether load-more
 * stays active. Pull to refresh resets to page 1 and reloads.
 */
package com.sx.shop.mvvm.ui.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import bill.Direction
import com.sx.core.base.BaseFragment
import com.sx.shop.R
import com.sx.shop.databinding.FragmentIntegralLayoutBinding
import com.sx.shop.mvvm.ui.adapter.IntegralDetailAdapter
import com.sx.shop.mvvm.viewmodel.IntegralViewModel
import com.sx.ui.refresh.RefreshLayout
import emptyview.EmptyViewFactory
import enums.ListType

/** One tab of the coin or yuanbao detail: the records of one list type in one direction, paged. */
class IntegralDetailFragment : BaseFragment<FragmentIntegralLayoutBinding>() {

    private val listModel by lazy {
        obtainFragmentViewModel(IntegralViewModel::class.java).apply {
            // requireArguments throws if the fragment was built without newInstance's arguments,
            // and the casts fail on values of other types.
            type = requireArguments().getSerializable(KEY_LIST_TYPE) as ListType
            direction = requireArguments().getSerializable(KEY_DIRECTION) as Direction
        }
    }
    private val detailAdapter by lazy { IntegralDetailAdapter() }

    override fun getLayoutId() = R.layout.fragment_integral_layout

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = detailAdapter
        detailAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before loading, so the arriving result is treated as a later
            // page by the page check below.
            listModel.page++
            listModel.loadByType()
        }
        binding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                listModel.page = 1
                listModel.loadByType()
            }
        })
    }

    override fun initData() {
        listModel.records.observe(this) { list ->
            binding.refreshLayout.stopRefresh {
                if (listModel.page == 1) {
                    // The empty view is attached once and stays on the adapter, which shows it
                    // whenever the list is empty.
                    if (list.isEmpty() && !detailAdapter.hasEmptyView()) {
                        detailAdapter.setEmptyView(EmptyViewFactory.create(requireContext(), "暂无明细记录", R.drawable.ic_group_record_empty))
                    }
                    detailAdapter.setList(list)
                } else {
                    detailAdapter.addData(list)
                }
                // loadMoreEnd marks the list complete, so no further page is requested by
                // scrolling.
                if (listModel.hasNextPage) detailAdapter.loadMoreModule.loadMoreComplete()
                else detailAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        listModel.loadByType()
    }

    companion object {
        private const val KEY_LIST_TYPE = "listType"
        private const val KEY_DIRECTION = "direction"

        fun newInstance(listType: ListType, direction: Direction) = IntegralDetailFragment().apply {
            arguments = bundleOf(KEY_LIST_TYPE to listType, KEY_DIRECTION to direction)
        }
    }
}
