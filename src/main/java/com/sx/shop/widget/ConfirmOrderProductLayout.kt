/*
 * Fills the productBox container of the inflated confirm-order layout with OrderProductLayout
 * rows, each built from an OrderProductBean. Cart items give one row each, with spacers between
 * them, while a score-priced product or a reward product gives a single row. Every setter first
 * clears the container, so each call replaces what an earlier call showed.
 */
package com.sx.shop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space
import app.shop.type.GoodsType
import app.shop.type.PriceMode
import com.sx.bridge.bean.OrderProductBean
import com.sx.core.ktx.DimensionHelper
import com.sx.shop.R
import com.sx.shop.bean.ScoreConfirmOrderProductBean
import com.sx.shop.bean.ShopCartItem
import com.sx.shop.databinding.LayoutConfirmOrderProductBinding

class ConfirmOrderProductLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding:LayoutConfirmOrderProductBinding

    /**
     * In edit mode the layout is inflated without a binding, so binding stays unassigned and the
     * setters can only be used outside edit mode.
     */
    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_confirm_order_product, this, true)
        } else {
            binding =
                LayoutConfirmOrderProductBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun setProduct(products: List<ShopCartItem>) {
        binding.productBox.removeAllViews()
        // Three items yield five children (item, space, item, space, item), and an empty list
        // leaves the box empty.
        products.forEachIndexed { index, shopCartItem ->
            val bean = OrderProductBean(shopCartItem.pic, shopCartItem.prodName, shopCartItem.skuName, shopCartItem.prodCount, shopCartItem.price, 0)
            val prodItem = OrderProductLayout(context)
            prodItem.setProduct(bean)
            binding.productBox.addView(prodItem)
            // Spacer between items, not after the last one
            if (index<products.size-1) {
                val space = Space(context)
                // Each spacer is zero wide and 24 units tall after DimensionHelper converts them,
                // so it only adds a vertical gap.
                val d = DimensionHelper.convertDimension(24)
                space.layoutParams = ViewGroup.LayoutParams(0, d)
                binding.productBox.addView(space)
            }
        }

    }

    fun setProduct(item: ScoreConfirmOrderProductBean?) {
        binding.productBox.removeAllViews()
        if (item!=null) {
            // A null prodCount becomes 0, and the row is tagged with the integral goods type.
            val bean = OrderProductBean(item.pic, item.prodName, item.skuName,
                item.prodCount?.toInt()?:0, item.price, item.scorePrice,
                prodType = GoodsType.INTEGRAL.type)
            val prodItem = OrderProductLayout(context)
            prodItem.setProduct(bean)

            binding.productBox.addView(prodItem)
        }
    }

    fun addRewardProduct(rewardSku: ScoreConfirmOrderProductBean?, rewardType:PriceMode) {
        binding.productBox.removeAllViews()
        if (rewardSku!=null) {
            // Name and price come from prodInfo and stay null when prodInfo is null, and the sku
            // text is empty. isRewardOrderType is 2 for PriceMode.ZERO and 1 for any other mode.
            val bean = OrderProductBean(rewardSku.pic, rewardSku.prodInfo?.prodName, "",
                rewardSku.prodCount?.toInt()?:0, rewardSku.prodInfo?.price,
                GoodsType.REWARD.type,
                isRewardOrderType = if(rewardType== PriceMode.ZERO) 2 else 1
            )
            val prodItem = OrderProductLayout(context)
            prodItem.setProduct(bean)
            binding.productBox.addView(prodItem)
        }
    }

}
