/*
 * Shows a paged list of distribution goods, set up from a routed "type" source and an "extra"
 * bundle that is parsed into request parameters. initView wires sorting, pull-to-refresh,
 * load-more and, for the COLLECTION source only, long-press deletion. Each of these sets pageIndex
 * on GoodsViewModel and then calls loadGoods. Results come back through goodsLiveData: page 1
 * replaces the list and later pages append to it. Two LiveEventBus channels patch rows already
 * shown, and initModule lets a host trigger a refresh or a keyword search.
 */
package com.sx.distribution.mvvm.ui.fragment

import action.ActionType
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import params.RequestParams
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IDistributionService
import com.sx.core.base.BaseModuleFragment
import com.sx.core.base.FragmentAction
import com.sx.core.ktx.disableItemAnimations
import com.sx.core.ktx.setOnThrottledClick
import com.sx.distribution.R
import com.sx.distribution.bean.CollectionGoodsEvent
import com.sx.distribution.bean.DistributionGoodsBean
import com.sx.distribution.databinding.DistributionFragmentGoodsListBinding
import com.sx.distribution.mvvm.ui.adapter.CommonGoodsAdapter
import com.sx.distribution.mvvm.ui.dialog.DeleteDialog
import com.sx.distribution.mvvm.ui.dialog.SearchSortPopup
import com.sx.distribution.mvvm.viewmodel.GoodsViewModel
import com.sx.ui.refresh.RefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import app.distribution.SortType
import emptyview.EmptyViewFactory
import router.ServiceLocator
import toast.ToastUtils
import app.shop.type.ProductListSource

@Route(path = "/distribution/goodsList")
class DistributionGoodsListFragment : BaseModuleFragment<Any, DistributionFragmentGoodsListBinding>() {

    @JvmField
    @Autowired(name = "type")
    var goodsType: ProductListSource? = null

    @JvmField
    @Autowired(name = "extra")
    var extraBundle: Bundle? = null

    /**
     * Built lazily, so extraBundle is read on first use, which is after the inject call in
     * initView. A missing bundle parses as an empty Bundle.
     */
    private val requestParams: RequestParams by lazy {
        RequestParams().parse(extraBundle ?: Bundle())
    }

    /**
     * goodsType is read on first access. HOT_RANKING gives ranking on, commission off and hot sale
     * on. COMMISSION_RANKING gives ranking on, commission on and hot sale off. Any other value,
     * including null, gives only commission on.
     */
    private val goodsAdapter: CommonGoodsAdapter by lazy {
        Log.d("TAG", "type=${goodsType}")

        val isCollectionPage= (goodsType == ProductListSource.HOT_RANKING || goodsType == ProductListSource.COMMISSION_RANKING)
        CommonGoodsAdapter(
            showRanking = isCollectionPage,
            showCommission = goodsType!=ProductListSource.HOT_RANKING,
            showHotSale = (goodsType==ProductListSource.HOT_RANKING)

        )
    }

    private val goodsViewModel: GoodsViewModel by lazy {
        GoodsViewModel()
    }

    override fun getLayoutId(): Int = R.layout.distribution_fragment_goods_list


    override fun initView() {
        // Runs before goodsType, extraBundle or the lazy members that read them are touched.
        ServiceLocator.getInstance().inject(this)
        // A null source falls back to ALL.
        goodsViewModel.goodsType = goodsType ?: ProductListSource.ALL
        // 初始化排序功能
        if (requestParams.showSort()) {
            binding.flSort.setVisibility(View.VISIBLE)
            binding.tvSortName.setOnThrottledClick {
                SearchSortPopup(requireContext())
                    .selectSort(binding.tvSortName.getText().toString())
                    .setSortListener { sortText ->
                        if (sortText != binding.tvSortName.getText().toString()) {
                            // Reloads only when a different label is picked. A label that matches
                            // no SortType sets sortType to null.
                            goodsViewModel.sortType = SortType.values().firstOrNull { it.text == sortText }
                            binding.tvSortName.setText(sortText)
                            reloadFirstPage()
                        }
                    }
                    .build()
                    .showAsDropDown(binding.flSort)
            }
        }


        binding.refreshLayout.setEnabled(requestParams.enableRefresh())
        // Set from the request parameters before the adapter is attached. The listener that feeds
        // it is registered further down.
        goodsAdapter.loadMoreModule.isEnableLoadMore = requestParams.enableLoadMore()
        binding.rvList.run {
            disableItemAnimations()
            layoutManager = LinearLayoutManager(context)
            adapter = goodsAdapter
        }

        binding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                reloadFirstPage()
            }
        })
        if (goodsViewModel.goodsType == ProductListSource.COLLECTION) {
            goodsAdapter.setOnItemLongClickListener { adapter, view, i ->
                val dialog = DeleteDialog(requireContext()).setConfirmListener {
                    //删除
                    val item = goodsAdapter.data.get(i)
                    // A collected item is first un-collected through the distribution service, and
                    // the row is removed only in that call's callback. Otherwise the row is
                    // removed locally at once.
                    if (item.collection == true) {
                        val distributionService = RouteNavigator.getInstance().getDistributionService().build().target()
                        distributionService.collection(item.proId?:"",item.collection,false){
                            goodsAdapter.removeAt(i)
                            ToastUtils.show("删除成功")
                        }
                    } else {
                        goodsAdapter.removeAt(i)
                        ToastUtils.show("删除成功")
                    }

                }
                dialog.show()
                // Returning true consumes the long press.
                return@setOnItemLongClickListener true
            }

        }


        goodsAdapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
        observeEvents()

    }

    override fun initData() {
        if (requestParams.loadOnStart()) {
            reloadFirstPage()

        }
    }

    private fun observeEvents() {
        goodsViewModel.goodsLiveData.observe(this) { goodsList ->
            binding.refreshLayout.stopRefresh {
                // Page 1 means a fresh load from reloadFirstPage, so the list is replaced rather
                // than appended to.
                if (goodsViewModel.pageIndex == 1) {
                    // 首页刷新，替换列表
                     if(!goodsAdapter.hasEmptyView()){
                         goodsAdapter.setEmptyView(
                             EmptyViewFactory.create(
                                 requireContext(),
                                 "暂无商品",
                                 R.drawable.distribution_icon_empty
                             )
                         )
                     }


                    goodsAdapter.setList(goodsList)
                } else {
                    // 分页加载，追加数据
                    goodsAdapter.addData(goodsList ?:  ArrayList<DistributionGoodsBean>())
                }

                // 根据是否还有下一页控制加载更多功能
                if (goodsViewModel.hasNextPage) {
                    goodsAdapter.loadMoreModule.loadMoreComplete()

                } else {
                    goodsAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
        LiveEventBus.get<CollectionGoodsEvent>("distribution_collection_goods")
            .observe(this) { event: CollectionGoodsEvent ->
                val index = goodsAdapter.data.indexOfFirst { it.proId == event.prodId }
                if (index != -1 && index < goodsAdapter.data.size) {
                    // The data list is written directly, so notifyItemChanged is needed to redraw
                    // the row. copy changes only the collection flag.
                    goodsAdapter.data.set(index, goodsAdapter.data[index].copy(collection = event.isCollection))
                    goodsAdapter.notifyItemChanged(index) // 局部刷新当前项
                }
            }
        LiveEventBus.get<String>("distribution_goods_pull_off_the_shelves")
            .observe(this) { event: String ->
               val index = goodsAdapter.data.indexOfFirst { it.proId == event }
                if (index != -1 && index < goodsAdapter.data.size) {
                    goodsAdapter.removeAt(index)
                }

            }
    }

    /**
     * Every fresh load goes through here: the sort change, pull-to-refresh, loadOnStart, REFRESH
     * and SEARCH.
     */
    private fun reloadFirstPage() {
        goodsViewModel.pageIndex = 1
        goodsViewModel.loadGoods()
    }

    private fun loadNextPage() {
        // The index is incremented before the request. For example, after page 2 has been shown,
        // the next call requests page 3.
        goodsViewModel.pageIndex++
        goodsViewModel.loadGoods()
    }


    /**
     * SEARCH stores the "keyword" string, which is null when absent, and reloads from page 1.
     * Action values other than REFRESH and SEARCH are ignored.
     */
    override fun initModule(action: FragmentAction) {
        if (action.action == ActionType.REFRESH.action) {
            reloadFirstPage()
        } else if (action.action == ActionType.SEARCH.action) {
            val keyword = action.bundle?.getString("keyword")
            goodsViewModel.keyword = keyword
            reloadFirstPage()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
