/*
 * Shows search results by embedding a routed product-list fragment and re-driving it whenever the
 * keyword or sort order changes. searchArgs is the shared state: it holds the current keyword and
 * an optional priceSort flag, and every refresh event is built from it, so a new keyword keeps the
 * chosen sort and a new sort keeps the keyword. An empty keyword sends an empty event instead of a
 * search. Product clicks are forwarded with a tracking log.
 */
package com.sx.mdsearch.mvvm.ui.fragment

import android.os.Bundle
import args.FragmentArgsBuilder
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.getProductListFragment
import com.sx.core.api.BizData
import com.sx.core.base.BaseFragment
import com.sx.core.base.BaseModuleFragment
import com.sx.mdsearch.R
import com.sx.mdsearch.databinding.FragmentSearchProductResultBinding
import com.sx.mdsearch.mvvm.viewmodel.SearchViewModel
import app.event.ListEvents
import listener.ProductListListener
import popup.SortPopup
import sort.SortType
import app.shop.type.EntryPoint
import app.shop.type.PageCode
import app.shop.type.TargetType
import app.shop.type.TrackEvent

class SearchProductResultFragment : BaseFragment<FragmentSearchProductResultBinding>() {
    private val viewModel by lazy { obtainViewModel(SearchViewModel::class.java) }
    private val searchArgs: Bundle = Bundle()
    /**
     * Created on first use through the router with pull-to-refresh off and load-more on; the cast
     * assumes the routed fragment is a BaseModuleFragment.
     */
    private val productListFragment: BaseModuleFragment<ProductListListener, *> by lazy {
        val arg = FragmentArgsBuilder()
            .setRefreshEnabled(false)
            .setLoadMoreEnabled(true)
            .build()

        RouteNavigator.getInstance().getProductListFragment(
            EntryPoint.SEARCH,
            arguments = arg,
        ).navigate().get() as BaseModuleFragment<ProductListListener, *>
    }


    override fun initView() {

        productListFragment.setCallback(object :
            ProductListListener {
            override fun onItemClick(data: ProductBean) {
                super.onItemClick(data)
                sendClickAnalysisLog(
                    TrackEvent.GOODS_DETAIL.type,
                    BizData(data.prodId ?: "", TargetType.PRODUCT.type)
                )
            }
        })

        // commitNowAllowingStateLoss executes the add immediately instead of queuing it, and does
        // not throw if state has already been saved.
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container_view, productListFragment).commitNowAllowingStateLoss()


        binding.flSort.setOnClickListener {
            SortPopup(requireContext())
                .setSelectedTitle(binding.tvSortName.text.toString())
                .setOnSelectListener {
                    //点的是之前已有的项，不必刷新
                    if (it == binding.tvSortName.text.toString()) return@setOnSelectListener

                    // PRICE_ASC stores priceSort=false, PRICE_DESC stores true, and any other
                    // title removes the key; for example, switching from descending back to
                    // another sort drops priceSort from later refreshes.
                    when (it) {
                        SortType.PRICE_ASC.title -> {
                            searchArgs.putBoolean("priceSort", false)

                        }

                        SortType.PRICE_DESC.title -> {
                            searchArgs.putBoolean("priceSort", true)
                        }

                        else -> {
                            if (searchArgs.containsKey("priceSort")) {
                                searchArgs.remove("priceSort")
                            }
                        }

                    }

                    // Updating the label first makes the next popup preselect this title and makes
                    // the repeat check compare against it.
                    binding.tvSortName.text = it
                    productListFragment.initModule(ListEvents.refreshEvent(searchArgs))

                }
                .build()
                .showAsDropDown(binding.flSort)
        }
    }

    override fun initData() {
        viewModel.keyword.observe(this) { keyword ->
            searchArgs.putString("keyword", keyword)
            if (keyword.isEmpty()) {
                productListFragment.initModule(ListEvents.emptyEvent())
            } else {
                productListFragment.initModule(ListEvents.refreshEvent(searchArgs))
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_product_result
    override fun getPageId(): String = PageCode.SEARCH_RESULT.value


}
