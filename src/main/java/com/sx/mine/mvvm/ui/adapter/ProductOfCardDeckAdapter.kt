/*
 * Shows the products of a card deck as rows with a rounded cover, a name, a formatted price, and a
 * struck-through original price when that price is above zero. Tapping the row or the buy button
 * opens the product detail page. The buy button also logs a goods-detail click event, but only
 * when the context is a BaseActivity.
 */
package com.sx.mine.mvvm.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.ktx.decimalSizeSpan
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoProductDetail
import com.sx.core.api.BizData
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setThrottledClickListener
import com.sx.mine.R
import app.imageloader.ImageLoader
import app.shop.type.TargetType
import app.shop.type.TrackEvent

/**
 ** Description: 卡包中商品列表的adapter
 */
class ProductOfCardDeckAdapter : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_product_of_card_deck) {
    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        // 商品封面
        val productIv: ImageView = holder.getView(R.id.iv_product)
        // A null pic is built from an empty path before the rounded image is loaded.
        ImageUrlHelper.buildUrl(item.pic ?: "").also { ImageLoader.loadRoundedImage(productIv, it, 4) }
        // 商品名称
        holder.setText(R.id.tv_product_name, item.prodName)

        // The fullwidth yen sign at index 0 and the decimal part of the formatted price both get
        // the 12-scaled size.
        val str = "\uffe5" + item.price.formatNumber()
        holder.setText(
            R.id.tv_price,
            str.sizeTextSpan(0, 1, DimensionHelper.convertScaled(12))
                .decimalSizeSpan(DimensionHelper.convertScaled(12))
        )
        val tvOriPrice = holder.getView<TextView>(R.id.tv_ori_price)
        // 添加中划线
        tvOriPrice.paintFlags = tvOriPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // A null original price counts as 0.0 and hides the view, while a value like 59.9 is
        // formatted and shown.
        val oriPrice = item.oriPrice ?: 0.0
        if (oriPrice > 0.0) {
            tvOriPrice.text = item.oriPrice?.formatNumber().toString()
            tvOriPrice.visibility = View.VISIBLE
        } else {
            tvOriPrice.visibility = View.GONE
        }

        holder.itemView.setThrottledClickListener {
            // A null prodId navigates with an empty id.
            RouteNavigator.getInstance().gotoProductDetail(item.prodId ?: "").navigate()
        }

        holder.getView<View>(R.id.btn_buy).setThrottledClickListener {
            (context as? BaseActivity<*>)?.logClickAnalysis(
                TrackEvent.GOODS_DETAIL.type, BizData(
                    item.prodId ?: "",
                    TargetType.PRODUCT.type
                )
            )
            RouteNavigator.getInstance().gotoProductDetail(item.prodId ?: "").navigate()
        }
    }
}
