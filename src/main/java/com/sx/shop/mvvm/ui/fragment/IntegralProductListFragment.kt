/*
 * Shows score products two per row, paged through IntegralMallViewModel with produceType passed to
 * every load. The user's score comes from the mine service and goes to the adapter apart from the
 * product pages; page 1 replaces the list, later pages are appended, and hasNextPage keeps or ends
 * load-more.
 */
package com.sx.shop.mvvm.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMineService
import com.sx.core.base.BaseFragment
import com.sx.shop.R
import com.sx.shop.databinding.FragmentIntegralProductListBinding
import com.sx.shop.mvvm.ui.adapter.IntegralMallProductAdapter
import com.sx.shop.mvvm.viewmodel.IntegralMallViewModel
import com.sx.ui.refresh.RefreshLayout
import emptyview.EmptyViewFactory

/** One tab of the integral mall: the score products of [produceType] (null: all), paged. */
class IntegralProductListFragment(private val produceType: Int? = null) :
    BaseFragment<FragmentIntegralProductListBinding>() {

    private val listModel by lazy { obtainFragmentViewModel(IntegralMallViewModel::class.java) }
    /**
     * The mine service is resolved through the router on first use, in initData.
     */
    private val mineService: IMineService by lazy { RouteNavigator.getInstance().getMineService().navigate().service() }
    private val productAdapter by lazy { IntegralMallProductAdapter() }

    override fun getLayoutId() = R.layout.fragment_integral_product_list

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = productAdapter
        productAdapter.loadMoreModule.setOnLoadMoreListener {
            // Incrementing before loading lets the result be told apart from page 1.
            listModel.page++
            listModel.loadProducts(produceType)
        }
        binding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                listModel.page = 1
                listModel.loadProducts(produceType)
            }
        })
    }

    override fun initData() {
        // A null score info counts as 0.
        mineService.getScoreInfo().observe(this) { productAdapter.setUserScore(it?.score ?: 0) }
        listModel.productsLiveData.observe(this) { list ->
            binding.refreshLayout.stopRefresh {
                if (listModel.page == 1) {
                    // A null page is treated as empty: on page 1 it gets the empty view and an
                    // empty list.
                    if (list.isNullOrEmpty() && !productAdapter.hasEmptyView()) {
                        productAdapter.setEmptyView(EmptyViewFactory.create(requireContext(), "暂无商品", R.drawable.ic_group_record_empty))
                    }
                    productAdapter.setList(list)
                } else {
                    // A null later page appends nothing.
                    productAdapter.addData(list ?: mutableListOf())
                }
                if (listModel.hasNextPage) productAdapter.loadMoreModule.loadMoreComplete()
                else productAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        listModel.loadProducts(produceType)
    }
}
