/*
 * Shows a two-column daily selection that mixes products and activity images, each with its own
 * layout. The column comes from the parity of bindingAdapterPosition, with even positions treated
 * as the start column. Activity images get vertical margins when the other cell of their row is
 * also an activity, or when an even one is the last item. Products show a name with a pre-sale
 * tag, a cash or points price, a sales count, and hot and discount marks.
 */
package com.sx.legendmall.home.mvvm.ui.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.ktx.decimalSizeSpan
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.bridge.utils.MoneySpanFormatter
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.convertDimension
import com.sx.core.ktx.convertScaled
import com.blankj.utilcode.util.SpanUtils
import com.sx.legendmall.home.R
import com.sx.legendmall.home.bean.SelectedDaily
import com.sx.ui.shadowview.ShadowContainerView
import app.imageloader.ImageLoader
import app.shop.type.GoodsType
import app.shop.type.SwitchState

class SelectedAdapter :
    BaseMultiItemQuickAdapter<SelectedDaily, BaseViewHolder>() {

    /**
     * itemType 0 uses the product layout and 1 the activity layout.
     */
    init {
        addItemType(0, R.layout.item_product)
        addItemType(1, R.layout.item_activity)
    }

    override fun convert(holder: BaseViewHolder, item: SelectedDaily) {
        // Only itemType 1 takes the activity branch; every other type is bound as a product.
        if (item.itemType == 1) {
            val view = holder.getView<ImageView>(R.id.activity_iv)
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            // An even position gets 8 at the start and 4 at the end, and an odd one mirrors it.
            // The two cells of a row then leave 4 + 4 = 8 between them, and 8 at each outer edge.
            if (holder.bindingAdapterPosition % 2 == 0) {
                lp.marginEnd = 4.convertDimension()
                lp.marginStart = 8.convertDimension()
            } else {
                lp.marginStart = 4.convertDimension()
                lp.marginEnd = 8.convertDimension()
            }
            ImageLoader.loadRoundedImage(
                holder.getView(R.id.activity_iv),
                ImageUrlHelper.toImageUrl(item.notice?.img),
                8
            )
            // Examples: activities at 4 and 5 both get 8 above and below. An activity at 6 that is
            // last in a 7-item list gets them too. An activity at 4 next to a product at 5 gets
            // none set here.
            if (holder.bindingAdapterPosition % 2 == 0) {
                if (holder.bindingAdapterPosition + 1 < data.size) {
                    if (data[holder.bindingAdapterPosition + 1].itemType == 1) {
                        lp.topMargin = 8.convertDimension()
                        lp.bottomMargin = 8.convertDimension()
                    }
                } else if (holder.bindingAdapterPosition == data.size - 1) {
                    lp.topMargin = 8.convertDimension()
                    lp.bottomMargin = 8.convertDimension()
                }
            } else {
                // An odd position looks back at its start-column neighbour in the same row.
                if (holder.bindingAdapterPosition - 1 >= 0) {
                    if (data[holder.bindingAdapterPosition - 1].itemType == 1) {
                        lp.topMargin = 8.convertDimension()
                        lp.bottomMargin = 8.convertDimension()
                    }
                }
            }
            view.layoutParams = lp
        } else {
            // Pre-sale products get the tag drawable inline before the name, then a space. The 2
            // is SpanUtils' alignment argument, and the !! throws if the drawable cannot be
            // loaded.
            if (item.product?.preSellStatus ==  SwitchState.OPEN.status) {
                SpanUtils.with(holder.getView(R.id.tv_product_name))
                    .appendImage(
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.home_ic_pre_sell_tag)!!,
                        2
                    )
                    .append(' ' + (item.product?.prodName ?: ""))
                    .create()
            } else {
                holder.setText(R.id.tv_product_name, item.product?.prodName)
            }
            // Cash products show ￥ and the formatted price, with index 0 to 1 (the ￥ sign) and the
            // decimal part sized to 12 scaled. Points products hand both price and scorePrice to
            // MoneySpanFormatter. A null price counts as 0.0.
            if (item.product?.prodType != GoodsType.INTEGRAL.type) {
                holder.setText(
                    R.id.tv_product_price, "￥${(item.product?.price ?: 0.0).formatNumber()}".sizeTextSpan(
                        0,
                        1, 12.convertScaled()
                    ).decimalSizeSpan(12.convertScaled())
                )
            } else {
                MoneySpanFormatter.setMoneyText(
                    holder.getView(R.id.tv_product_price),
                    item.product?.price ?: 0.0,
                    item.product?.scorePrice ?: 0
                )
            }
            ImageLoader.loadRoundedImage(
                holder.getView(R.id.iv_product_image),
                ImageUrlHelper.toImageUrl(item.product?.pic),
                4
            )
            if (item.product?.hot == true) {
                holder.setGone(R.id.iv_hot, false)
            } else {
                holder.setGone(R.id.iv_hot, true)
            }
            // The label means "people bought".
            holder.setText(
                R.id.tv_product_sales,
                item.product?.showSoldNum.toString() + "人购买"
            )
            val tv = holder.getView<TextView>(R.id.tv_product_original_price)
            // The original price is always struck through. It and the discount mark show only when
            // oriPrice is above 0, and a null counts as 0.
            tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            if ((item.product?.oriPrice ?: 0.0) > 0) {
                tv.text = "￥" + item.product?.oriPrice?.formatNumber()
                tv.visibility = View.VISIBLE
                holder.setGone(R.id.iv_discount, false)
            } else {
                tv.visibility = View.GONE
                holder.setGone(R.id.iv_discount, true)
            }
            // The shadow card gets a margin of -4 toward the other column (the end for even, the
            // start for odd) and 0 on its outer side. This pulls the two cards of a row 4 each
            // toward each other.
            holder.getView<ShadowContainerView>(R.id.sc_root).apply {
                val lp = layoutParams as ViewGroup.MarginLayoutParams
                if (holder.bindingAdapterPosition % 2 != 0) {
                    lp.marginStart = (-4).convertDimension()
                    lp.marginEnd = 0
                } else {
                    lp.marginEnd = (-4).convertDimension()
                    lp.marginStart = 0
                }
                layoutParams = lp
            }
        }
    }


}
