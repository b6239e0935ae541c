package com.sx.mine.mvvm.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shop.type.PageCode
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.CollectRecord
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoProductDetail
import com.sx.bridge.service.IMineService
import com.sx.mine.R
import com.sx.mine.databinding.ActivityCollectCardLayoutBinding
import com.sx.mine.mvvm.ui.adapter.CollectCardAdapter
import com.sx.mine.mvvm.ui.dialog.ProductOfCardDeckDialog
import com.sx.mine.mvvm.viewmodel.CollectCardViewModel
import com.sx.ui.refresh.RefreshLayout
import emptyview.EmptyViewFactory
import toast.ToastUtils

@Route(path = "/mine/collectMap")
class CollectCardActivity : BaseTitleBarActivity<ActivityCollectCardLayoutBinding>() {

    /**
     * Built on first use and shared by the RecyclerView, the click listeners and the records
     * observer, so all of them work on the same list.
     */
    private val adapter by lazy { CollectCardAdapter() }
    private val viewModel by lazy { CollectCardViewModel() }
    /**
     * Holds the product dialog only while it is open, so the shelf event observer in initData can
     * reach it; the dismiss listener sets it back to null.
     */
    private var dialog:ProductOfCardDeckDialog?=null

    override fun getPageId() = PageCode.CARD_ATLAS.value

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("集卡图鉴")

        contentBinding.rvCard.apply {
            // Two columns, scrolling vertically.
            layoutManager = GridLayoutManager(this@CollectCardActivity, 2, RecyclerView.VERTICAL, false)
            this.adapter = this@CollectCardActivity.adapter
        }
        this.adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as CollectRecord
            // A tap on a card opens the card list for its deck; a null deck id is sent as 0.
            RouteNavigator.getInstance().openCardList(data.deckId?:0).navigate()
        }
        this.adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as CollectRecord
            val deckId = data.deckId?:0
            (RouteNavigator.getInstance().getMineService().getService().get() as IMineService)?.loadProducts(deckId){
                if(it.isEmpty()){
                    ToastUtils.show("暂无关联商品信息")
                }else if(it.size == 1){
                    // A null product id is passed as an empty string.
                    RouteNavigator.getInstance().gotoProductDetail(it[0].prodId?:"").navigate()
                }else{
                    // The deck id is stored in the dialog through setSelectedIndex, and the shelf
                    // event handler later reads it back with getSelectedIndex to reload the same
                    // deck.
                    dialog = ProductOfCardDeckDialog(this).setProducts(it).setSelectedIndex(deckId).addOnDismissListener {
                        dialog = null
                    }
                    dialog?.show()
                }

            }
          }

        contentBinding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
               // Pull-to-refresh resets to page 1, which makes the records observer replace the
               // list instead of appending to it.
               viewModel.page =1
                viewModel.pageSize =10
                viewModel.loadRecords()
            }
        })


        this.adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before loading, so the observer sees a page other than 1 and
            // appends. For example, page 1 becomes 2, and its records are added after the first
            // ten.
            viewModel.page++
            viewModel.pageSize =10
            viewModel.loadRecords()
        }


    }

    override fun initData() {
        super.initData()
        viewModel.records.observe(this) { result ->
            contentBinding.refreshLayout.stopRefresh {
                if (viewModel.page == 1) {
                    // The hasEmptyView check means the empty view is created only once.
                    if (result.isEmpty() && !adapter.hasEmptyView()) {
                        adapter.setEmptyView(
                            EmptyViewFactory.createEmptyView(
                                this,
                                "数藏正在制作中\n过几天再来",
                                R.drawable.icon_empty_card_deck
                            )
                        )
                    }
                    adapter.setNewInstance(result.toMutableList())
                } else {

                    adapter.addData(result)
                }
                // hasNextPage decides whether load-more stays active or shows the end-of-list
                // state.
                if (viewModel.hasNextPage){
                    adapter.loadMoreModule.loadMoreComplete()
                }else{
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
        // The first load runs after the observer is registered, so its result is always delivered
        // to the adapter.
        viewModel.loadRecords()

        // Reload the open dialog's products when one is pulled off the shelves; close it when none remain.
        com.jeremyliao.liveeventbus.LiveEventBus
            .get<Boolean>("product_pull_off_the_shelves")
            .observe(this) { pullOffTheShelves ->
                dialog?.apply {
                    (RouteNavigator.getInstance().getMineService().getService().get() as IMineService)?.loadProducts(getSelectedIndex()){
                        // If no products remain, the dialog closes; otherwise it shows the
                        // remaining ones.
                        if(it.isEmpty()){
                            dismiss()
                        }else{
                            setProducts(it)
                        }
                    }
                }
            }
    }

    override fun getLayoutResId() = R.layout.activity_collect_card_layout
    override fun onResume() {
        super.onResume()
    }
}
