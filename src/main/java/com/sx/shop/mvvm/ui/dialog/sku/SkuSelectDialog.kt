/*
 * A bottom-sheet builder that shows a product's specification groups, lets the user pick values,
 * and hands the chosen SKU and quantity to a confirm callback. The setters only store values or
 * change views and return the builder. build() gives the SKU list to SkuProvider, adds one
 * flow-laid row per parent group, then refreshes the price, image, buy button and quantity panel.
 * Picks arrive from adapter item clicks or from names posted on the "sku_select_update" bus, and
 * both paths end in the same refresh. The SKU list is read only in build(), so the setters must
 * run before it.
 */
package com.sx.shop.mvvm.ui.dialog.sku

import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Space
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.sx.baseui.layoutmanager.FlowLayoutManager
import com.sx.bridge.bean.SkuBean
import com.sx.bridge.ktx.clickWithLogin
import com.sx.bridge.utils.MoneySpanFormatter
import com.sx.core.base.BaseDialog
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import screen.ScreenUtils
import com.sx.mutimedia.activity.ImagePreviewV2Activity
import com.sx.mutimedia.bean.MediaBean
import com.sx.shop.databinding.DialogSelectSkuBinding
import com.sx.shop.databinding.ItemProductSkuParentBinding
import com.sx.shop.mvvm.ui.dialog.sku.adapter.ProductSkuAdapter
import com.sx.shop.mvvm.ui.dialog.sku.bean.SkuChildBean
import com.sx.shop.mvvm.ui.dialog.sku.bean.SkuInfoBean
import com.sx.shop.mvvm.ui.dialog.sku.bean.SkuParentBean
import anim.AnimationStyles
import com.jeremyliao.liveeventbus.LiveEventBus
import shop.sku.provider.SkuProvider
import app.imageloader.load
import shop.sku.SkuChildClickListener
import toast.ToastUtils
import app.shop.type.GoodsType

class SkuSelectDialog(context: AppCompatActivity) : BaseDialog.BaseDialogBuilder<SkuSelectDialog>(context) {

    /**
     * Inflated without a parent; init makes its root the dialog content.
     */
    private val binding = DialogSelectSkuBinding.inflate(LayoutInflater.from(context))
    private var skuList: List<SkuBean>? = null
    /**
     * Starts at 1 and follows the number panel's listener. updateDisplay writes it back to the
     * panel, and the buy button passes it to onConfirm.
     */
    private var quantity = 1
    /**
     * When false, updateDisplay leaves the buy button's text and enabled state as setBuyEnabled
     * left them.
     */
    private var buyEnabled = true
    /**
     * Shown on the buy button whenever the selected SKU has stock.
     */
    private var buyText: String = ""
    private var onConfirm: ((enableAutoSelect: Boolean, prodId: String, quantity: Int, shopId: String, bean: SkuInfoBean?) -> Unit)? = null
    private var prodId: String = ""
    private var shopId: String = ""
    private var prodType: GoodsType = GoodsType.NORMAL
    private var score: Int = 0
    /**
     * Fallback image for any SKU with no pic, in both the preview list and the header image.
     */
    private var imageUrl: String? = null
    private var autoSelect: Boolean = false

    /*规格选定组件*/
    private val skuManager = SkuProvider()

    init {
        setContentView(binding.root)
        setGravity(Gravity.BOTTOM)
        setAnimStyle(AnimationStyles.DEFAULT)
        // Full screen width, 85% of screen height; a 2000 px tall screen gives a 1700 px sheet.
        setWidth(ScreenUtils.getScreenWidth(context))
        setHeight((ScreenUtils.getScreenHeight(context) * 0.85).toInt())
        // 关闭按钮
        binding.ivClose.setOnThrottledClick {
            dismiss()
        }
        // 预览图显示
        binding.ivProductImage.setOnThrottledClick {
            val images = ArrayList<MediaBean>()
            val selected = skuManager.getSelectedSku()
            // Stays 0 when nothing is selected or no SKU id matches, so the preview opens on the
            // first image.
            var targetPosition = 0
            skuManager.getSkuInfos().forEachIndexed { index, it ->
                if (it.skuId == selected?.skuId) {
                    targetPosition = index
                }
                // Adds one preview entry per SKU in provider order, so an index here lines up with
                // the getSkuInfos index.
                images += MediaBean(
                    path = ImageUrlHelper.resolve(it.pic ?: imageUrl),
                    itemType = MediaBean.itemImage,
                    desc = it.skuName ?: ""
                )
            }
            ImagePreviewV2Activity.launch(
                context,
                images,
                targetPosition,
                true
            )
        }
        // 立即购买回调
        binding.btnBuy.clickWithLogin {
            // With no selected SKU the user gets a toast and the callback is not run.
            if (skuManager.getSelectedSku() == null) {
                ToastUtils.showToast("请选择商品规格")
            } else {
                onConfirm?.invoke(
                    autoSelect,
                    prodId,
                    quantity,
                    shopId,
                    skuManager.getSelectedSku()
                )
                // The dialog closes only after the callback returns.
                dismiss()
            }
        }
        // The panel reports a stock shortfall as a boolean, which shows or hides the tips text.
        binding.cnlNum.setOnOutOfStockListener {
            binding.tipsText.isVisible = it
        }
        // 购买数量改变
        binding.cnlNum.setOnNumChangeListener {
            quantity = it
        }
        // The observer is bound to the activity's lifecycle, so a name posted under this key from
        // elsewhere selects matching values while the activity is active.
        LiveEventBus.get<String>("sku_select_update").observe(context) { skuResult ->
            onSkuSelectUpdate(skuResult)
        }
    }

    private fun onSkuSelectUpdate(selectedResult: String) {
        // Logs every received name at error level under the tag "TAG".
        Log.e("TAG", selectedResult)
        // The broadcast string is the name of the SKU previewed; its values are read from that
        // SKU's properties ("颜色:红色;尺码:XL"), so only whole values of their own row match.
        val chosen = skuList?.find { it.skuName == selectedResult }?.properties?.split(";").orEmpty()
        // If skuList is null or no SKU has this name, chosen is empty and nothing is selected.
        skuManager.getParents().forEach { parent ->
            parent.child.forEachIndexed { index, childBean ->
                val name = childBean.name ?: ""
                // Only children still in NORMAL status are selected; SELECTED or other states are
                // skipped.
                if ("${parent.name}:$name" in chosen) {
                    if (childBean.status == SkuChildBean.Status.NORMAL) {
                        // The adapter is looked up by matching its data against this parent's
                        // children. It may be null, and selectChild receives it as is.
                        val adapter: ProductSkuAdapter? =
                            skuManager.getAdapters().find { adapter ->
                                skuManager.isAdapterMatch(
                                    adapter.data, parent.child
                                )
                            }
                        // The lambda runs once the provider has applied the pick, so
                        // getSelectedSku inside it reflects the new choice.
                        skuManager.selectChild(adapter, index) {
                            updateDisplay()
                            // 添加库存
                            binding.cnlNum.setStocks(skuManager.getSelectedSku()?.stocks ?: 0)

                            // 限购设置
                            binding.cnlNum.setIsLimit(
                                skuManager.getSelectedSku()?.isLimit ?: false
                            )
                            binding.cnlNum.setLimitNum(skuManager.getSelectedSku()?.purchaseLimitsNum ?: 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * 构建规格列表
     */
    private fun buildSkuList() {
        // Adapters are added in parent order, so adapter i belongs to parent i. Only the adapter
        // list is cleared here; the rows already in skusLayout stay.
        skuManager.getAdapters().clear()
        skuManager.getParents().forEachIndexed { index: Int, parent: SkuParentBean ->
            val itemBinding =
                ItemProductSkuParentBinding.inflate(LayoutInflater.from(context)).apply {
                    tvSkuTitle.text = parent.name
                    val adapter = ProductSkuAdapter()
                    // Preselects the first child already marked SELECTED, or null if none is.
                    adapter.selectedItem = parent.child.filter { it.status == SkuChildBean.Status.SELECTED }
                        .firstOrNull()
                    adapter.setList(parent.child)
                    skuManager.getAdapters().add(adapter)
                    rvSkuChild.layoutManager = FlowLayoutManager()
                    rvSkuChild.adapter = adapter
                    binding.skusLayout.addView(this.root)
                    // 添加间隔
                    if (index < skuManager.getParents().size - 1) {
                        val spaceView = Space(context)
                        val layoutParams = ViewGroup.LayoutParams(
                            0,
                            DimensionHelper.convertDimension(16)
                        )
                        spaceView.layoutParams = layoutParams
                        binding.skusLayout.addView(spaceView)
                    }
                }
        }
        // Click listeners are attached in a second pass, once every row's adapter has been
        // registered with skuManager.
        skuManager.getAdapters().forEach { adapter ->
            adapter.setOnItemClickListener(
                SkuChildClickListener(
                    skuProvider = skuManager,
                    currentAdapter = adapter,
                    callback = {
                        updateDisplay()
                        // 添加库存
                        binding.cnlNum.setStocks(skuManager.getSelectedSku()?.stocks ?: 0)

                        // 限购设置
                        binding.cnlNum.setIsLimit(
                            skuManager.getSelectedSku()?.isLimit ?: false
                        )
                        binding.cnlNum.setLimitNum(skuManager.getSelectedSku()?.purchaseLimitsNum ?: 1)
                    }
                )
            )
        }
    }

    private fun updateDisplay() {
        // With no selection, price falls back to 0.0, score to 0, stock to 0 and limit to 1 below.
        val selected = skuManager.getSelectedSku()
        // 显示内容
        if (prodType == GoodsType.INTEGRAL) {
            MoneySpanFormatter.applyMoneyOrCoinSpan(binding.specText, selected?.price ?: 0.0, selected?.skuScore ?: 0)
        } else {
            MoneySpanFormatter.applyMoneyOrCoinSpan(binding.specText, selected?.price ?: 0.0, 0)
        }
        // Image order is the SKU pic, then the product imageUrl, then an empty string.
        binding.ivProductImage.load(selected?.pic ?: imageUrl ?: "", 4)
        // 只有在设置Enable情况才会触发
        if (buyEnabled) {
            // No selection counts as 0 stock, so while buyEnabled is true the button reads "已售罄"
            // and is disabled until a SKU with stock is chosen.
            if ((selected?.stocks ?: 0) > 0) {
                binding.btnBuy.text = buyText
                binding.btnBuy.isEnabled = true
            } else {
                binding.btnBuy.text = "已售罄"
                binding.btnBuy.isEnabled = false
            }
        }
        // Type and the user's score are set before stock and limits, and setNum runs last, after
        // all the panel settings.
        binding.cnlNum.setProdType(prodType)
        binding.cnlNum.setScore(score)
        binding.cnlNum.setProductScore(skuManager.getSelectedSku()?.skuScore ?: 0)
        binding.cnlNum.setStocks(skuManager.getSelectedSku()?.stocks ?: 0)
        // 限购设置
        binding.cnlNum.setIsLimit(skuManager.getSelectedSku()?.isLimit ?: false)
        binding.cnlNum.setLimitNum(skuManager.getSelectedSku()?.purchaseLimitsNum ?: 1)
        binding.cnlNum.setNum(quantity)
    }


    /**
     * Applies to the button at once. False also stops updateDisplay from changing the button
     * later.
     */
    fun setBuyEnabled(enable: Boolean): SkuSelectDialog {
        buyEnabled = enable
        binding.btnBuy.isEnabled = enable
        return this
    }

    /**
     * Stored and passed as the first argument of onConfirm.
     */
    fun setAutoSelect(autoSelect: Boolean): SkuSelectDialog {
        this.autoSelect = autoSelect
        return this
    }

    fun setMultiSelect(enable: Boolean): SkuSelectDialog {
        skuManager.setMultiSelect(enable)
        return this
    }

    /**
     * Shown at once, and shown again by updateDisplay whenever the selected SKU has stock.
     */
    fun setBuyText(text: String): SkuSelectDialog {
        buyText = text
        binding.btnBuy.text = text
        return this
    }

    fun setMaxSelect(max: Int): SkuSelectDialog {
        skuManager.setMaxSelect(max)
        return this
    }

    // ----------------- Data Config -----------------

    fun setSkus(list: List<SkuBean>): SkuSelectDialog {
        // Only stored here; build() hands it to the provider.
        skuList = list
        return this
    }

    /**
     * Reaches the number panel only when updateDisplay runs, at build or after a selection.
     */
    fun setQuantity(qty: Int): SkuSelectDialog {
        quantity = qty
        return this
    }

    /**
     * A null listener lets the buy button still dismiss after a valid selection without reporting
     * it.
     */
    fun setOnConfirm(listener: ((enableAutoSelect: Boolean, prodId: String, quantity: Int, shopId: String, bean: SkuInfoBean?) -> Unit)?): SkuSelectDialog {
        onConfirm = listener
        return this
    }

    fun setProdId(id: String): SkuSelectDialog {
        prodId = id
        return this
    }

    fun setProdType(type: GoodsType): SkuSelectDialog {
        prodType = type
        return this
    }

    /**
     * Loads right away with corner value 4, and is kept as the fallback image for SKUs without a
     * pic.
     */
    fun setImageUrl(url: String): SkuSelectDialog {
        imageUrl = url
        binding.ivProductImage.load(url, 4)
        return this
    }

    fun setName(name: String): SkuSelectDialog {
        binding.productName.text = name
        return this
    }

    fun setShopId(id: String): SkuSelectDialog {
        shopId = id
        return this
    }

    /**
     * Passed straight to the provider before build() supplies the SKUs.
     */
    fun setDefaultIndex(index: Int): SkuSelectDialog {
        skuManager.setDefaultIndex(index)
        return this
    }

    /**
     * The user's score goes to the number panel on each updateDisplay, separate from the SKU's own
     * skuScore.
     */
    fun setScore(score: Int): SkuSelectDialog {
        this.score = score
        return this
    }

    /**
     * Hides or shows the quantity title and panel together.
     */
    fun setShowNumPanel(show: Boolean): SkuSelectDialog {
        binding.numberTitle.isVisible = show
        binding.cnlNum.isVisible = show
        return this
    }


    // ----------------- Build -----------------

    override fun build(): BaseDialog {
        // With no SKU list the rows, price and button state are not built, and the dialog shows
        // only what the setters set.
        skuList?.let {
            skuManager.setSkus(it)
            buildSkuList()
            updateDisplay()
        }
        return super.build()
    }
}
