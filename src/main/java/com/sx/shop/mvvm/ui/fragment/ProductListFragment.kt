/*
 * Shows products in a two-column grid fed by ProductListViewModel, with paging, pull-to-refresh
 * and empty states chosen by the entry point. initView first injects the route arguments and hands
 * the entry type and request Bundle to the view model, then wires refresh, load-more, clicks and
 * observers. initData starts the first load only when the extra arguments ask for it. Every reload
 * sets the view model's page to 1 and load-more increments it, and the records observer reads that
 * page to choose between replacing and appending adapter data. Hosts can also drive the list
 * through initModule actions, and event-bus messages trigger reloads or row updates.
 */
package com.sx.shop.mvvm.ui.fragment

import action.ListAction
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import args.FragmentArgsBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoProductDetail
import com.sx.bridge.service.IShopService
import com.sx.core.base.BaseModuleFragment
import com.sx.core.base.FragmentAction
import com.sx.shop.R
import com.sx.shop.bean.CollectBean
import com.sx.shop.databinding.FragmentProductListBinding
import com.sx.shop.mvvm.ui.adapter.ProductListAdapter
import com.sx.shop.mvvm.viewmodel.ProductListViewModel
import com.sx.ui.refresh.RefreshLayout
import emptyview.EmptyViewFactory
import kotlin.jvm.JvmField
import listener.ProductListListener
import product.ProductStatus
import toast.ToastUtils
import toast.showToast
import app.shop.type.EntryPoint
import app.shop.type.GoodsType

/**
 * 商品列表
 * @property viewModel ProductListViewModel
 * @property adapter ProductListAdapter
 */
@Route(path = "/shop/productList")
class ProductListFragment : BaseModuleFragment<ProductListListener, FragmentProductListBinding>() {

    /**
     * 商品列表入口
     */
    @Autowired(name = "type")  //参数
    @JvmField
    var listType: EntryPoint = EntryPoint.SHOP_HOME

    /**
     * 请求参数
     */
    @Autowired(name = "params")
    @JvmField
    var paramBundle: Bundle? = null

    /**
     * 刷新等参数
     */
    @Autowired(name = "extra")
    @JvmField
    var extraBundle: Bundle? = null

    /**
     * 参数
     */
    private val requestArgs: FragmentArgsBuilder by lazy { FragmentArgsBuilder().fromBundle(extraBundle ?: Bundle()) }

    //ProductListViewModel
    private val viewModel: ProductListViewModel by lazy { ProductListViewModel() }
    private val adapter: ProductListAdapter by lazy { ProductListAdapter() }

    /**
     * Resolved on first use, which is the favourite toggle in the item listener, and cast to
     * IShopService.
     */
    private val shopService: IShopService by lazy { RouteNavigator.getInstance().getShopService().navigate().get() as IShopService }

    override fun getLayoutId() = R.layout.fragment_product_list

    override fun initView() {
        // Injection must run first: listType, paramBundle and extraBundle keep their defaults
        // until then, and requestArgs caches whatever extraBundle holds at its first access in
        // bindRefresh.
        ARouter.getInstance().inject(this)
        viewModel.listType = listType
        viewModel.setBundleArgs(paramBundle)

        bindRefresh()
        observeData()


        adapter.setOnItemClickListener { _, _, position ->
            val data = if (viewModel.listType == EntryPoint.COLLECT) {
                // Only the collection list blocks items: a sold-out or violation-sold-out product
                // shows a toast and does not open, unless isSecKill is true.
                if ((adapter.data[position].status == ProductStatus.SOLD_OUT.type || adapter.data[position].status == ProductStatus.VIOLATIONS_SOLD_OUT.type) && adapter.data[position].isSecKill != true) {
                    ToastUtils.show("该商品已下架")
                    return@setOnItemClickListener
                } else adapter.data[position]
            } else {
                adapter.data[position]
            }

            // 积分商城点击商品跳转积分商城详情
            if (data.prodType == GoodsType.INTEGRAL.type) {
                // Points products open their own detail route without notifying the callback; a
                // null prodId is passed as an empty string.
                RouteNavigator.getInstance().openIntegralProductDetail(data.prodId ?: "").navigate()
            } else {
                callback?.onItemClick(data)
                RouteNavigator.getInstance().gotoProductDetail(data.prodId ?: "").navigate()
            }
        }


        // The service callback flips isCollect locally, toasts the new state and repaints only row
        // i with a CollectBean payload, so the adapter can update that item in place.
        adapter.setItemClickListener { i, bean ->
            shopService.addToCart(
                bean.prodId ?: "",
                callback = {
                    bean.isCollect = bean.isCollect.not()
                    if (bean.isCollect) {
                        showToast(message = "加入收藏")
                    } else {
                        showToast(message = "取消收藏")
                    }
                    val collectBean = CollectBean(bean.prodId ?: "", bean.isCollect)
                    adapter.notifyItemChanged(i, collectBean)
                },
            )
        }

        binding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                // While a next page is loading, the refresh is skipped, so reload does not reset
                // page to 1 in the middle of that request.
                if (!adapter.loadMoreModule.isLoading) {
                    reload()
                }
            }
        })

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@ProductListFragment.adapter
        }
    }

    private fun bindRefresh() {
        // Both switches come from the extra Bundle, and the load-more listener is attached only
        // when load-more is enabled.
        binding.refreshLayout.isEnabled = requestArgs.isRefreshEnabled()
        adapter.loadMoreModule.isEnableLoadMore = requestArgs.isLoadMoreEnabled()
        if (requestArgs.isLoadMoreEnabled()) {
            adapter.loadMoreModule.setOnLoadMoreListener {
                // Load-more is ignored during a pull refresh; otherwise the page moves, for
                // example, from 2 to 3 before load, so the next records are appended.
                if (!binding.refreshLayout.isRefreshing()) {
                    viewModel.page++
                    viewModel.load()
                }
            }
        }
    }

    private fun observeData() {
        viewModel.records.observe(this) { records ->

            binding.refreshLayout.stopRefresh {

                // Page 1 marks a fresh load: the host is told, an empty view is set once
                // (hasEmptyView stops it being replaced), and the list is replaced rather than
                // appended.
                if (viewModel.page == 1) {
                    callback?.onFirstPageLoaded()
                    if (records.isNullOrEmpty() && !adapter.hasEmptyView()) {

                        // Entry types not listed here get no empty view.
                        when (viewModel.listType) {
                            EntryPoint.SHOP_HOME -> {
                                adapter.setEmptyView(EmptyViewFactory.create(requireContext(), "暂无商品", R.drawable.shop_ic_empty_shop_home))
                            }
                            EntryPoint.COLLECT -> {
                                adapter.setEmptyView(EmptyViewFactory.create(requireContext(), "暂无收藏商品", R.drawable.shop_ic_empty_collect))
                            }
                            EntryPoint.SEARCH -> {
                                adapter.setEmptyView(EmptyViewFactory.create(requireContext(), "暂无您搜索的商品", R.drawable.shop_ic_empty_shop_home))
                            }
                            EntryPoint.COUPON -> {
                                adapter.setEmptyView(EmptyViewFactory.create(requireContext(), "暂无可用商品\n请过段时间再来看看吧", R.drawable.shop_ic_empty_shop_home))
                            }
                            else -> {}
                        }
                    }
                    adapter.setList(records)
                } else {
                    adapter.addData(records)
                }

                // hasNext decides whether the footer allows another load or shows the end of the
                // list.
                if (viewModel.hasNext) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }

        viewModel.total.observe(this) {
            callback?.onTotalChanged(it)
        }

        // Any event on this key reloads from page 1, whatever its payload.
        LiveEventBus.get<Any>("product_pull_off_the_shelves").observe(this) {
            // 商品下架刷新
            reload()
        }

        // Only collection lists subscribe; every row whose prodId matches is repainted with the
        // received bean as payload.
        if (viewModel.listType == EntryPoint.COLLECT) {
            LiveEventBus.get<CollectBean>("collect_product").observe(this) { bean: CollectBean ->
                adapter.data.forEachIndexed { i, item ->
                    if (item.prodId == bean.prodId) {
                        adapter.notifyItemChanged(i, bean)
                    }
                }
            }
        }
    }

    /**
     * REFRESH reloads, optionally with new request args; EMPTY clears the list; REFRESH_DATA shows
     * a list passed under "data" without the view model, adding the default empty view when that
     * list is null or empty.
     */
    override fun initModule(action: FragmentAction) {
        when (action.action) {
            ListAction.REFRESH.action -> {
                reload(action.bundle)
            }

            ListAction.EMPTY.action -> {
                adapter.setList(mutableListOf())
            }

            ListAction.REFRESH_DATA.action -> {
                val list = action.bundle?.getParcelableArrayList<ProductBean>("data")
                if (list.isNullOrEmpty() && !adapter.hasEmptyView()) {
                    val view = EmptyViewFactory.create(requireContext(), "暂无商品", R.drawable.shop_ic_empty_shop_home)
                    adapter.setEmptyView(view)
                    Log.d("TAG", "empty.height=${view.measuredHeight}")
                }
                adapter.setList(list)
            }
        }
    }

    fun reload(bundle: Bundle? = null) {
        bundle?.let {
            // A null bundle keeps the previous request args; in both cases paging restarts at page
            // 1.
            viewModel.setBundleArgs(bundle)
        }
        viewModel.page = 1
        viewModel.load()
    }

    override fun initData() {
        // Without the auto-load flag, nothing is requested until the host sends REFRESH or a
        // refresh gesture calls reload.
        if (requestArgs.isAutoLoad()) {
            reload()
        }
    }

}
