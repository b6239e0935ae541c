/*
 * Shows a list of products in a two-column grid with pull-to-refresh, and opens a product's page
 * when an item is tapped. The view model loads the list, and its LiveData passes each result to
 * onListLoaded, which swaps the adapter's data inside the refresh layout's stop call. The first
 * load and every pull-to-refresh both call loadNftList(true), and setList replaces the shown items
 * each time. The keyboard methods only forward to KeyboardUtils with this activity.
 */
package com.sx.ixnodex.mvvm.ui.activity

import keyboard.KeyboardAware
import keyboard.KeyboardUtils
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.bean.NFTDetailBean
import com.sx.bridge.router.RouteNavigator
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.ktx.setVisibility
import com.sx.ixnodex.R
import com.sx.ixnodex.databinding.ActivityCollectionProductListBinding
import com.sx.ixnodex.mvvm.ui.adapter.CollectionProductAdapter
import com.sx.ixnodex.mvvm.viewmodel.CollectionProductViewModel
import com.sx.ui.decoration.GridItemDecoration
import com.sx.ui.refresh.RefreshHelper
import com.sx.ui.refresh.RefreshLayout
import emptyview.EmptyViewFactory

@Route(path = "/collection/productList")
class CollectionProductListActivity : BaseActivity<ActivityCollectionProductListBinding>(), KeyboardAware {

    private val viewModel by lazy {
        getViewModel(CollectionProductViewModel::class.java) as CollectionProductViewModel
    }

    private val adapter by lazy {
        CollectionProductAdapter()
    }

    /**
     * Runs the update as the block given to stopRefresh, tying it to ending the refresh indicator.
     * The empty view is attached only on the first empty result, because hasEmptyView stops a
     * second one being added.
     */
    private fun onListLoaded(list: List<NFTDetailBean>) {
        bindingView.refreshLayout.stopRefresh {
            if (list.isEmpty() && !adapter.hasEmptyView()) {
                adapter.setEmptyView(EmptyViewFactory.create(this@CollectionProductListActivity, "这里空空的", R.drawable.collection_icon_empty))
            }
            adapter.setList(list)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val nft = this.adapter.getItem(position)
        // A null id opens the page with 0.
        RouteNavigator.getInstance().openCollectMainPage(nft.id?.toInt() ?: 0).navigate()
    }

    override fun initData() {
        super.initData()
        viewModel.loadNftList(true)
        // Observing after starting the load still gets the result, because LiveData gives an
        // observer its latest value once the observer becomes active.
        viewModel.nftListLiveData.observe(this, Observer(::onListLoaded))
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        bindingView.titleBar.setVisibility()
        bindingView.titleBar.leftView.setOnThrottledClick { finish() }

        bindingView.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                viewModel.loadNftList(true)
            }

            override fun onDragEnd() {
                RefreshHelper.onDragEnd(this)
            }

            override fun onDragMove() {
                RefreshHelper.onDragMove(this)
            }
        })

        bindingView.productList.apply {
            // Two columns. The decoration below spaces the items with values passed through
            // DimensionHelper.convertDimension.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@CollectionProductListActivity.adapter
            //商品item间分割线
            addItemDecoration(GridItemDecoration(DimensionHelper.convertDimension(24), false, DimensionHelper.convertDimension(32)))
        }

        // The listener's adapter parameter shadows the field, so onItemClick reads the tapped item
        // from the field instead.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

    }

    override fun applyStatusBarMode() {
        setStatusBarLight(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection_product_list)
    }

    override fun hideKeyboard(v: View?) {
        KeyboardUtils.hide(this, v)
    }

    override fun showKeyboard(v: View?) {
        KeyboardUtils.show(this, v)
    }

    override fun toggleSoftInput(v: View?) {
        KeyboardUtils.toggle(this, v)
    }
}
