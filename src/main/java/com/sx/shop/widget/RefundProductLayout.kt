/*
 * Shows a product picked for refund, with a check mark and a quantity stepper kept between 1 and
 * the ordered count. bindProduct sets that limit and starts the count at it. The plus and minus
 * views move the count within the limit, and updateButtons matches their icons to it. Each change
 * and each check toggle goes to the single CountChangeListener, so the listener must be set before
 * bindProduct to receive the first count.
 */
package com.sx.shop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sx.bridge.bean.OrderProductBean
import com.sx.bridge.ktx.decimalSizeSpan
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.convertScaled
import com.sx.core.ktx.setOnThrottledClick
import com.sx.shop.R
import com.sx.shop.databinding.LayoutProductRefundBinding
import app.imageloader.ImageLoader

class RefundProductLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding: LayoutProductRefundBinding
    private var checked = false
    private var maxCount = 1
    /**
     * The click handlers keep this between 1 and maxCount.
     */
    private var count = 1

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_product_refund, this, true)
        } else {
            mBinding = LayoutProductRefundBinding.inflate(LayoutInflater.from(context), this, true)
        }
        mBinding.ivChecked.isSelected = false

        // Each tap flips checked and reports it with the current count and refresh true.
        mBinding.ivChecked.setOnThrottledClick{
            checked = !checked
            mBinding.ivChecked.isSelected = checked
            listener?.onCountChanged(checked,count,true)
        }

        mBinding.changeNum.addNumView.setOnClickListener { onIncreaseClick(it) }
        mBinding.changeNum.minusNumView.setOnClickListener { onDecreaseClick(it) }
    }

    private fun onIncreaseClick(view: View) {
        // At maxCount the click does nothing and sends no event.
        if (count < maxCount) {
            count++
            mBinding.changeNum.cnlTvNum.text = count.toString()
            updateButtons()
            listener?.onCountChanged(checked,count,true)
        }
    }

    private fun onDecreaseClick(view: View) {
        // With prodCount 0, neither button can change the count.
        if (count > 1) {
            count--
            mBinding.changeNum.cnlTvNum.text = count.toString()
            updateButtons()
            listener?.onCountChanged(checked,count,true)
        }
    }

    /**
     * With maxCount 3, count 3 disables plus, count 1 disables minus, and count 2 enables both.
     */
    private fun updateButtons() {
        if (count == 1) {
            mBinding.changeNum.minusNumView.setImageResource(R.drawable.shop_ic_num_minus_disabled)
        } else {
            mBinding.changeNum.minusNumView.setImageResource(R.drawable.shop_ic_num_minus)
        }

        if (count >= maxCount) {
            mBinding.changeNum.addNumView.setImageResource(R.drawable.shop_ic_num_add_disabled)
        } else {
            mBinding.changeNum.addNumView.setImageResource(R.drawable.shop_ic_num_add)
        }
    }

    fun bindProduct(product: OrderProductBean,refresh: Boolean) {
        ImageLoader.loadRoundImageWithPlaceholder(
            mBinding.productImage,
            ImageUrlHelper.ImageUrlBuilder.build(product.pic),
            8,
            R.drawable.ic_default_no_text,
        )
        mBinding.productName.text = product.prodName
        mBinding.sku.text = product.skuName
        maxCount = product.prodCount
        count = maxCount
        mBinding.changeNum.cnlTvNum.text = maxCount.toString()
        updateButtons()
        // Reports checked as false and passes on the caller's refresh flag, while user actions
        // always pass true.
        listener?.onCountChanged(false,maxCount,refresh)

        val string = "￥${product.price?.formatNumber()}".sizeTextSpan(0, 1,12.convertScaled()).decimalSizeSpan(
            12.convertScaled())
        mBinding.productPrice.text = string

    }

    interface CountChangeListener{
        fun onCountChanged(checked: Boolean,num: Int,refresh: Boolean)
    }

    /**
     * Holds one listener at most. A later setListener replaces it, and events sent before one is
     * set are dropped.
     */
    private var listener: CountChangeListener?= null

    fun setListener(listener: CountChangeListener) {
        this.listener = listener
    }

}
