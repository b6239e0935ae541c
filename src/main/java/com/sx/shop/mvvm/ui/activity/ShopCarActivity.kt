/*
 * Shows the shopping cart and keeps the list, selection, totals and bottom bar in sync with
 * ShopCarViewModel. Adapter callbacks change the view model's LiveData, and the observers set up
 * in observeViewModel redraw the screen: checkedItems fills the list, and cartItems drives the
 * select-all state, the total price and whether the buttons are enabled. Quantity taps are summed
 * per basket in pendingCounts and sent through addToCart after a 500 ms pause, and a shelf error
 * rolls the shown count back. A title-bar toggle switches between buy mode and edit mode, which
 * offers delete and move-to-favourites.
 */
package com.sx.shop.mvvm.ui.activity

import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.bridge.base.AppStateHolder
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.CheckSkuCountBean
import com.sx.bridge.ktx.boldSpan
import com.sx.bridge.ktx.colorSpan
import com.sx.bridge.ktx.decimalSizeSpan
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoConfirmOrder
import com.sx.bridge.router.gotoMain
import com.sx.bridge.router.gotoProductDetail
import com.sx.bridge.service.IShopService
import com.sx.core.api.BizData
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.dp2px
import com.sx.core.ktx.setOnThrottledClick
import com.sx.shop.R
import com.sx.shop.bean.ShopCartItem
import com.sx.shop.databinding.ActivityShopCarBinding
import com.sx.shop.mvvm.ui.adapter.ShopCarAdapter
import com.sx.shop.mvvm.ui.dialog.sku.SkuSelectDialog
import com.sx.shop.mvvm.viewmodel.ShopCarViewModel
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import com.sx.ui.refresh.RefreshLayout
import com.sx.baseui.R as BaseUiR
import com.sx.ui.R as UiR
import app.error.ErrorCode
import com.jeremyliao.liveeventbus.LiveEventBus
import app.order.OrderArgsBuilder
import app.shop.type.BuyEntrance
import app.shop.type.GoodsType
import app.shop.type.PageCode
import app.shop.type.TargetType
import app.shop.type.TrackEvent
import toast.ToastUtils
import emptyview.EmptyViewFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Route(path = "/shop/shopCar")
class ShopCarActivity : BaseTitleBarActivity<ActivityShopCarBinding>() {
    private val viewModel by lazy { getViewModel(ShopCarViewModel::class.java) }
    private val adapter by lazy { ShopCarAdapter() }
    /**
     * The provider result is cast to IShopService, so a provider of any other type throws
     * ClassCastException the first time shopService is used.
     */
    private val shopService by lazy { RouteNavigator.getInstance().getShopService().provider().get() as IShopService }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitle("购物车")
        observeViewModel()
        viewModel.loadCart()
        // Only items with canChecked change the selection: a checked item is added to the
        // cartItems list and an unchecked one is removed. The list is changed in place and then
        // posted again as the same instance, so its observers run and update the select-all state
        // and the total.
        adapter.setOnCheckedChangeListener { position, item ->
            if (item.canChecked) {
                if (item.isChecked) {
                    viewModel.cartItems.value?.add(item)
                } else {
                    viewModel.cartItems.value?.remove(item)
                }
                viewModel.cartItems.postValue(viewModel.cartItems.value)
            }
        }

        // Quantity changes are accumulated and sent to the server after a short pause
        lifecycleScope.launch {
            // The number listener is registered inside callbackFlow, so it lives only while
            // lifecycleScope collects. When that scope is cancelled, awaitClose clears the
            // counters. Each tap sends the item once, and collect handles the items one at a time.
            callbackFlow {
                adapter.setOnNumChangeListener { position, item, count ->
                    pendingCount += count
                    pendingCounts[item.basketId] = (pendingCounts[item.basketId] ?: 0) + count
                    lastCount = pendingCount
                    trySend(item)
                    viewModel.updateTotalPrice()
                }
                awaitClose {
                    pendingCount = 0
                    pendingCounts.clear()
                }
            }.collect { item ->
                delay(500)
                viewModel.addToCart(
                    item.basketId, item.prodId ?: "", item.shopId ?: "",
                    pendingCounts.remove(item.basketId) ?: 0, item.skuId, item.referenceId ?: "", {}) { code ->
                    if (code == ErrorCode.OFF_SHELF.code || code == ErrorCode.MAX_SHELF.code
                    ) {
                        // The rollback runs only for an off-shelf or max-shelf error, and only if
                        // the total of the last batch was an increase. tmpCount is the quantity
                        // before that increase. Example: prodCount 5 after +2 gives tmpCount 3.
                        if (lastCount > 0) {
                            val tmpCount = item.prodCount - lastCount
                            // For off-shelf, the count is set to purchaseLimitsNum and the
                            // difference from the pre-increase quantity is sent again. Example: a
                            // limit of 4 with tmpCount 3 sends +1. For max-shelf, the count just
                            // returns to tmpCount.
                            if (code == ErrorCode.OFF_SHELF.code) {
                                item.prodCount = item.purchaseLimitsNum
                                val tmpCount2 = item.prodCount - tmpCount
                                viewModel.addToCart(
                                    item.basketId, item.prodId ?: "", item.shopId ?: "", tmpCount2, item.skuId, item.referenceId ?: "", {}
                                )
                            } else {
                                item.prodCount = tmpCount
                            }
                            // Redraws the rows so the corrected prodCount is shown.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                // Reset after every item, whatever the server answers. lastCount keeps the value
                // that the error callback compares against.
                pendingCount = 0
            }
        }

        // Opens the product page only for items whose canBuy is true. Other rows ignore the click.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (item.canBuy) {
                RouteNavigator.getInstance().gotoProductDetail(item.prodId ?: "", item.referenceId).navigation()
            }
        }

        // Reloads the product's SKUs before showing the picker, and passes in the item's current
        // quantity and SKU.
        adapter.setOnSkuClickListener { position, item ->
            //刷新规格数据
            shopService.loadSkus(item.prodId ?: "") { skus ->
                SkuSelectDialog(this)
                    .setAutoSelect(false)
                    .setMaxSelect(item.skuId)
                    .setProdId(item.prodId ?: "")
                    .setQuantity(item.prodCount)
                    .setBuyText("确定")
                    .setName(item.prodName ?: "")
                    .setImageUrl(item.pic ?: "")
                    .setShopId(item.shopId ?: "")
                    .setSkus(skus)
                    .setShowNumPanel(false)
                    .setOnConfirm { skuDialog, prodId, count, shopId, skuInfo ->
                        val newProdCount = count - item.prodCount
                        Log.d(
                            "TAG",
                            "sssssss.shopId=$shopId,oldProdCount=${item.prodCount},count=$newProdCount,skuId=${skuInfo?.skuId}"
                        )
                        viewModel.addToCart(
                            item.basketId, prodId, shopId, newProdCount, skuInfo?.skuId
                                ?: 0, item.referenceId ?: "",
                            {
                                viewModel.loadCart()
                                viewModel.updateTotalPrice()
                            })
                    }
                    .build().show()
            }
        }
        // The right title view turns edit mode on and off through isEditLiveData.
        getRightTitleView().setOnClickListener(this::onEditClick)

        val recyclerView = contentBinding.rvProduct
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(LinearSpaceDecoration(0, 0, 12.dp2px()))

        // Pull-to-refresh reloads the whole cart. updateList stops the refresh indicator once
        // checkedItems delivers the new list.
        contentBinding.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
            override fun onRefresh() {
                viewModel.loadCart()
            }
        })

        contentBinding.tvSelectAll.setOnClickListener(this::onSelectAllClick)
        // Logs the product ids joined with commas, then asks checkStock about each (skuId,
        // prodCount) pair from cartItems. Only its callback goes on to the confirm-order page.
        contentBinding.btnBuy.setOnThrottledClick {
            val prodIds = viewModel.cartItems.value?.map { it.prodId }?.joinToString(",") ?: ""
            logClickAnalysis(TrackEvent.SHOP_CAR_BUY.type, BizData(prodIds, TargetType.PRODUCT.type))
            val skuList = mutableListOf<CheckSkuCountBean>()
            viewModel.cartItems.value?.forEach {
                skuList.add(CheckSkuCountBean(it.skuId, it.prodCount))
            }
            shopService.checkStock(skuList) {
                // The basket ids are cast to ArrayList<Int> for OrderArgsBuilder.
                // AppStateHolder.listener is set before navigating, so it is already set when the
                // order page opens.
                val basketIdList = viewModel.cartItems.value?.map { it.basketId } as ArrayList<Int>
                AppStateHolder.listener = TrackEvent.SHOP_CAR_CONFIRM_ORDER
                val args = OrderArgsBuilder().withBasketIds(basketIdList)
                RouteNavigator.getInstance().gotoConfirmOrder(
                    GoodsType.NORMAL.type, BuyEntrance.SHOP_CAR, args.getArgs(), false
                ).navigation()
            }
        }

        // Asks for confirmation first. viewModel.deleteChecked does the deletion, and its callback
        // shows a toast and redraws the list.
        contentBinding.btnDelete.setOnThrottledClick {
            InputDialog(this)
                .setTitle("确定删除商品吗？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setListener(object : InputDialogListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        viewModel.deleteChecked {
                            ToastUtils.show("删除成功")
                            adapter.notifyDataSetChanged()
                        }
                    }
                })
                .build().show()
        }

        // Builds two parallel lists from cartItems in the same order, with a null prodId stored as
        // "". After updateCart succeeds, the cart is reloaded.
        contentBinding.btnCollection.setOnThrottledClick {
            val prodIdList = mutableListOf<String>()
            val basketIdList = mutableListOf<Int>()
            viewModel.cartItems.value?.forEach {
                prodIdList.add(it.prodId ?: "")
                basketIdList.add(it.basketId)
            }
            //移入收藏
            shopService.updateCart(prodIdList, basketIdList) {
                viewModel.loadCart()
                ToastUtils.show("加入收藏")
            }
        }
    }

    private fun onEditClick(view: View) {
        // A null value counts as not editing, so the first tap turns edit mode on.
        viewModel.isEditLiveData.postValue(viewModel.isEditLiveData.value != true)
    }

    /**
     * Flips the select-all view first, then pushes its new state to the adapter rows and to the
     * view model, so both use the same value.
     */
    private fun onSelectAllClick(view: View) {
        contentBinding.tvSelectAll.isSelected = !contentBinding.tvSelectAll.isSelected
        adapter.setAllChecked(contentBinding.tvSelectAll.isSelected)
        viewModel.checkAll(contentBinding.tvSelectAll.isSelected)
    }

    private fun observeViewModel() {
        viewModel.isEditLiveData.observe(this) { isEdit ->
            onEditModeChanged(isEdit)
        }
        viewModel.checkedItems.observe(this) { items ->
            updateList(items)
        }
        viewModel.cartItems.observe(this) { cartItems ->
            updateSelectAllState(cartItems)
        }
        viewModel.totalPrice.observe(this) { price ->
            updatePrice(price)
        }

        LiveEventBus.get<Boolean>("refresh_shop_car").observe(this) {
            refreshCart(it)
        }
    }

    private fun updateSelectAllState(cartItems: MutableList<ShopCartItem>) {
        // Select-all is shown as selected when cartItems holds as many entries as checkedItems has
        // checkable items. Example: 3 cart items and 3 of 4 checked items checkable means
        // selected. An empty cart disables the buy, delete and favourite buttons.
        contentBinding.tvSelectAll.isSelected = cartItems.size == viewModel.checkedItems.value?.filter { it.canChecked }?.size
        viewModel.updateTotalPrice()
        if (cartItems.isEmpty()) {
            contentBinding.btnBuy.isEnabled = false
            contentBinding.btnDelete.isEnabled = false
            contentBinding.btnCollection.isEnabled = false
        } else {
            contentBinding.btnBuy.isEnabled = true
            contentBinding.btnDelete.isEnabled = true
            contentBinding.btnCollection.isEnabled = true
        }
    }

    private fun updatePrice(price: Double) {
        // Characters 0 to 4 cover the label prefix and get the title size and main text colour.
        val titleString = resources?.let {
            "实付款：".sizeTextSpan(
                0, 4, it.getDimensionPixelOffset(BaseUiR.dimen.font_title_class_4)
            )
                .colorSpan(
                    0,
                    4,
                    ContextCompat.getColor(this, UiR.color.color_text_1)
                )
        }
        // The currency sign at index 0 gets the smaller assist size, and decimalSizeSpan sizes the
        // decimal part of the formatted price.
        val priceString = resources?.let {
            ("￥${price.formatNumber()}")
                .sizeTextSpan(
                    0, 1, it.getDimensionPixelOffset(BaseUiR.dimen.font_assist)
                ).decimalSizeSpan(
                    it.getDimensionPixelSize(BaseUiR.dimen.font_assist)
                )
        }
        contentBinding.tvPrice.text = SpannableStringBuilder(titleString).append(priceString)
    }

    /**
     * pendingCount, pendingCounts (basketId to summed delta) and lastCount hold quantity changes
     * that have not yet been sent. They are shared by the number listener, the collector and
     * awaitClose.
     */
    private var pendingCount = 0
    private val pendingCounts = mutableMapOf<Int, Int>()
    private var lastCount = 0

    /**
     * Any "refresh_shop_car" event reloads the cart, whatever its boolean payload.
     */
    private fun refreshCart(it: Boolean?) {
        viewModel.loadCart()
    }

    /**
     * Sets the edit flag on every row. When edit mode is turned off, rows that are checked but not
     * checkable are unchecked, so they don't stay selected outside edit mode.
     */
    private fun onEditModeChanged(isEdit: Boolean) {
        adapter.data.forEach {
            it.isEdit = isEdit
            if (!isEdit && it.isChecked && !it.canChecked) {
                it.isChecked = false
            }
        }
        adapter.notifyDataSetChanged()
        if (isEdit) {
            setRightText("完成")
            setRightTextResource(ContextCompat.getColor(this, UiR.color.color_orange))
            contentBinding.btnBuy.visibility = View.GONE
            contentBinding.tvPrice.visibility = View.GONE
            contentBinding.btnDelete.visibility = View.VISIBLE
            contentBinding.btnCollection.visibility = View.VISIBLE
            // The select-all state is worked out only when cartItems has entries.
            if ((viewModel.cartItems.value?.size ?: 0) > 0) {
                contentBinding.tvSelectAll.isSelected =
                    viewModel.cartItems.value?.size == viewModel.checkedItems.value?.filter { it.canChecked }?.size
            }
        } else {
            setRightText("编辑")
            setRightTextResource(ContextCompat.getColor(this, UiR.color.color_text_1))
            contentBinding.btnBuy.visibility = View.VISIBLE
            contentBinding.tvPrice.visibility = View.VISIBLE
            contentBinding.btnDelete.visibility = View.GONE
            contentBinding.btnCollection.visibility = View.GONE
            // Leaving edit mode keeps only checkable items in cartItems. It uses setValue, so
            // observers run at once on the main thread before the total is recalculated.
            viewModel.cartItems.value =
                viewModel.cartItems.value?.filter { it.canChecked } as MutableList<ShopCartItem>
            viewModel.updateTotalPrice()
        }
    }

    /**
     * Runs inside stopRefresh's callback, so the list changes only after the refresh indicator has
     * stopped.
     */
    private fun updateList(it: MutableList<ShopCartItem>?) {
        contentBinding.refreshLayout.stopRefresh {
            if (it == null || it.isEmpty()) {
                // The empty view is made only once. Its button opens the main page at index 0.
                if (!adapter.hasEmptyView()) {
                    adapter.setEmptyView(
                        EmptyViewFactory.createEmptyView(
                            this, "挑点喜欢的装进购物车", R.drawable.shop_ic_empty_shop_car, "去首页逛逛"
                        ) {
                            RouteNavigator.getInstance().gotoMain(0).navigation()
                        }
                    )
                }
                // An empty or null list clears the rows and hides the item count, the bottom bar
                // and the right title button.
                adapter.setList(mutableListOf())
                contentBinding.tvTotalProductCount.visibility = View.GONE
                contentBinding.clBottom.visibility = View.GONE
                hideRightView()
            } else {
                adapter.setList(it)
                // Builds "共 N 件商品" with only the digits of N in bold. Example: 12 makes characters
                // 0 to 2 bold.
                contentBinding.tvTotalProductCount.text = SpannableStringBuilder("共 ").append(
                    it.size.toString().boldSpan(
                        0, it.size.toString().length
                    )
                ).append(" 件商品")
                contentBinding.tvTotalProductCount.visibility = View.VISIBLE
                contentBinding.clBottom.visibility = View.VISIBLE
                showRightView()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_shop_car
    }

    override fun getPageId(): String {
        return PageCode.SHOP_CAR.value
    }
}
