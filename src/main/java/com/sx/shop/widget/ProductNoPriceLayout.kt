/*
 * Shows a product's image, name, SKU and quantity with no price. setProduct fills every view from
 * one OrderProductBean and can be called again to rebind.
 */
package com.sx.shop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sx.bridge.bean.OrderProductBean
import com.sx.core.consts.ImageUrlHelper
import com.sx.shop.R
import com.sx.shop.databinding.LayoutProductNoPriceBinding
import app.imageloader.ImageLoader

class ProductNoPriceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Left unset in edit mode, where the layout is inflated without a binding.
     */
    private lateinit var mBinding: LayoutProductNoPriceBinding

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_product_no_price, this, true)
        } else {
            mBinding = LayoutProductNoPriceBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun setProduct(product: OrderProductBean) {
        // Unlike the other product layouts, this call passes no placeholder drawable.
        ImageLoader.loadImage(
            mBinding.productImage,
            ImageUrlHelper.ImageUrlBuilder.build(product.pic),
            2
        )
        mBinding.productName.text = product.prodName
        mBinding.sku.text = product.skuName
        // Quantity gets an x prefix, so a count of 2 reads x2.
        mBinding.num.text = "x"+product.prodCount
    }

}
