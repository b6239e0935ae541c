/*
 * Shows one ordered product: setProduct fills the image, name, SKU, quantity and a price whose
 * form depends on the product kind. bindOrder adds the refund status row and rebuilds the action
 * buttons for the order. The two methods write to separate views, so they can be called in either
 * order. Both need mBinding, which is only inflated outside the layout editor.
 */
package com.sx.shop.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space
import app.shop.type.GoodsType
import com.sx.bridge.bean.OrderProductBean
import com.sx.bridge.ktx.decimalSizeSpan
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.bridge.utils.MoneySpanFormatter
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.convertDimension
import com.sx.core.ktx.convertScaled
import com.sx.shop.R
import com.sx.shop.bean.ItemRefund
import com.sx.shop.bean.OrderInfo
import com.sx.shop.databinding.LayoutOrderProductBinding
import com.sx.shop.manager.OrderActionButtons
import app.imageloader.ImageLoader

class OrderProductLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding: LayoutOrderProductBinding

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_order_product, this, true)
        } else {
            mBinding = LayoutOrderProductBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun bindOrder(context: Context,orderInfo: OrderInfo,refunds: List<ItemRefund>,orderStatus: Int) {
        // Only the first refund that carries a refund number is shown
        val refund = refunds.firstOrNull { !it.refundSn.isNullOrEmpty() }
        // The refund row shows only when some refund has a non-empty refundSn. With an empty list
        // it is hidden.
        mBinding.refundStatusGroup.visibility = if (refund != null) VISIBLE else GONE
        // applyType 1 picks the refund-only label. Any other value, including a missing refund,
        // picks the return-and-refund label, which then stays hidden with the group.
        mBinding.reason.text = if (refund?.applyType == 1) "仅退款" else "退货退款"
        mBinding.status.text = refund?.returnMoneyStsDesc

        // Old buttons are cleared first so that binding the view again does not stack a second
        // set.
        mBinding.llProductButtonBox.removeAllViews()

        val buttons = OrderActionButtons().createRefundButtons(context,orderInfo,orderStatus)
        buttons.forEachIndexed { index, button ->
            mBinding.llProductButtonBox.addView(button)
            // Spacers go only between buttons, so three buttons give two spacers and five children
            // in all.
            if (index < buttons.size - 1) {
                val spacer = Space(context)
                // Height 0 means the spacer adds only its 8-unit width.
                val layoutParams = ViewGroup.LayoutParams(8.convertDimension(),0)
                spacer.layoutParams = layoutParams
                mBinding.llProductButtonBox.addView(spacer)
            }
        }

        // With no buttons the box is hidden, so no empty row is left.
        mBinding.llProductButtonBox.visibility = if (buttons.isEmpty()) GONE else VISIBLE
    }

    fun setProduct(product: OrderProductBean) {
        ImageLoader.loadRoundImageWithPlaceholder(
            mBinding.productImage,
            ImageUrlHelper.ImageUrlBuilder.build(product.pic),
            8,
            R.drawable.ic_default_no_text,
        )
        mBinding.productName.text = product.prodName
        mBinding.sku.text = product.skuName
        mBinding.num.text = "x"+product.prodCount
        // Integral goods pass price and score to MoneySpanFormatter, with a null price as 0.0 and
        // a null score as 0.
        if (product.prodType == GoodsType.INTEGRAL.type) {
            MoneySpanFormatter.setMoneyText(
                tv = mBinding.tvProductPrice,
                money = (product.price ?: 0.0),
                integral = product.score ?: 0
            )
        } else if (product.isRewardOrderType == 2) {
            val string = "￥0.00".sizeTextSpan(0, 1,11.convertScaled()).decimalSizeSpan(
                12.convertScaled())
            mBinding.tvProductPrice.text = string
            val string2 = "￥${product.price?.formatNumber()}".sizeTextSpan(0, 1,11.convertScaled()).decimalSizeSpan(
                12.convertScaled())
            mBinding.productOriginalPrice.text = string2
            mBinding.productOriginalPrice.paintFlags  = mBinding.productOriginalPrice.paintFlags  or Paint.STRIKE_THRU_TEXT_FLAG
            mBinding.productOriginalPrice.visibility = View.VISIBLE
        } else {
            val string = "￥${product.price?.formatNumber()}".sizeTextSpan(0, 1,11.convertScaled()).decimalSizeSpan(
                12.convertScaled())
            mBinding.tvProductPrice.text = string
            mBinding.productOriginalPrice.visibility = View.GONE
        }
    }

}
