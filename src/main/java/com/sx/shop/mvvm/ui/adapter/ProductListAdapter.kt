/*
 * Binds a product list that mixes activity banners and product cards. Items whose itemType is
 * ACTIVITY only get a rounded banner from their notice image. All other types share one card
 * layout, filled with name, price, picture and badges that depend on viewType. COLLECT cards show
 * a selectable favourite icon that calls the listener set through setItemClickListener. Other
 * cards show sales, an original price or a limited-time sold-out label. Margins alternate by
 * adapter position parity, and partial rebinds carrying a CollectBean only refresh the favourite
 * icon.
 */
package com.sx.shop.mvvm.ui.adapter

import android.graphics.Paint
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.ktx.decimalSizeSpan
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.setRoundedImage
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.bridge.utils.MoneySpanFormatter
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.DimensionHelper
import com.blankj.utilcode.util.SpanUtils
import com.sx.shop.R
import com.sx.shop.bean.CollectBean
import com.sx.ui.shadowview.ShadowContainerView

import product.ProductStatus

import com.chad.library.adapter.base.module.LoadMoreModule

import app.imageloader.loadRoundedImage

import app.shop.type.GoodsType
import app.shop.type.PromotionType
import app.shop.type.SwitchState

/**
 * 商品
 */
class ProductListAdapter : BaseMultiItemQuickAdapter<ProductBean, BaseViewHolder>(),
    LoadMoreModule {

    /**
     * NORMAL, COLLECT and LIMITED_TIME all map to item_product_list, so convert must tell them
     * apart through viewType. An itemType not registered here has no layout to inflate.
     */
    init {
        addItemType(PromotionType.NORMAL.ordinal, R.layout.item_product_list)
        addItemType(PromotionType.COLLECT.ordinal, R.layout.item_product_list)
        addItemType(PromotionType.ACTIVITY.ordinal, R.layout.item_product_activity)
        addItemType(PromotionType.LIMITED_TIME.ordinal, R.layout.item_product_list)
    }

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        // The ACTIVITY branch touches only activity_iv and leaves the rest of
        // item_product_activity as inflated.
        if (item.itemType == PromotionType.ACTIVITY.ordinal) {
            val imageView = holder.getView<ImageView>(R.id.activity_iv)
            val layoutParams = imageView.layoutParams as MarginLayoutParams
            // Even positions get start 8 and end 4, odd positions start 4 and end 8, so
            // neighbouring items mirror each other. The position counts headers too.
            if (holder.bindingAdapterPosition % 2 == 0) {
                //偶数的左边
                layoutParams.marginEnd = DimensionHelper.convertDimension(4)
                layoutParams.marginStart = DimensionHelper.convertDimension(8)
            } else {
                layoutParams.marginStart = DimensionHelper.convertDimension(4)
                layoutParams.marginEnd = DimensionHelper.convertDimension(8)
            }
            // Both margins are written on every bind, so a recycled view never keeps the other
            // parity's values. Reassigning layoutParams makes the change take effect.
            imageView.layoutParams = layoutParams
            holder.setRoundedImage(
                R.id.activity_iv,
                ImageUrlHelper.build(item.notice?.img),
                8
            )
        } else {
            // Pre-sell items get a tag drawable before the name, and a null name becomes empty
            // text after the space. The non-null assertion throws if the drawable cannot be
            // loaded.
            if (item.preSellStatus == SwitchState.OPEN.status) {
                holder.getView<TextView>(R.id.tv_product_name).let {
                    SpanUtils.with(it)
                        .appendImage(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.shop_ic_pre_sell_tag
                            )!!,
                            2
                        )
                        .append(" " + (item.prodName ?: ""))
                        .create()
                }
            } else {
                holder.setText(R.id.tv_product_name, "${item.prodName}")
            }
            // For integral goods, the cash price and the score price are both handed to
            // MoneySpanFormatter, which lays out the text.
            if (item.prodType == GoodsType.INTEGRAL.type) {
                MoneySpanFormatter.setMoneyText(
                    holder.getView<TextView>(R.id.tv_product_price),
                    item.price,
                    item.scorePrice
                )
            } else {
                // For other goods the text starts with "￥". The span over 0..1 shrinks only that
                // sign to scaled 12, and decimalSizeSpan then adds a second span of the same size.
                val price = ("￥" + item.price.formatNumber()).sizeTextSpan(
                    0, 1,
                    DimensionHelper.convertScaled(12)
                )

                holder.setText(
                    R.id.tv_product_price, price.decimalSizeSpan(
                        DimensionHelper.convertScaled(12)
                    )
                )
            }
            // The limited-time label is shown only for LIMITED_TIME cards.
            holder.setGone(
                R.id.tv_text_limited_time,
                item.viewType != PromotionType.LIMITED_TIME
            )
            //设置图片
            holder.getView<ImageView>(R.id.iv_product_image).loadRoundedImage(
                ImageUrlHelper.build(
                    item.pic ?: ""
                ), 8
            )
            // The hot icon is shown or hidden on every bind, so recycled rows do not carry it
            // over.
            if (item.hot) {
                holder.setGone(R.id.iv_hot, false)
            } else {
                holder.setGone(R.id.iv_hot, true)
            }
            val img_collect = holder.getView<ImageView>(R.id.iv_collect)
            // COLLECT cards show the favourite icon with its selected state taken from isCollect.
            if (item.viewType == PromotionType.COLLECT) {
                img_collect.isSelected = item.isCollect
                img_collect.setOnClickListener {
                    // The position is read at click time and reduced by headerLayoutCount, so the
                    // listener gets the index in the data list. Nothing happens while no listener
                    // is set.
                    itemClickListener?.invoke(
                        holder.bindingAdapterPosition - headerLayoutCount,
                        item
                    )
                }
                holder.setGone(R.id.iv_collect, false)
                    .setVisible(R.id.tv_product_sales, true)
                // The remark and mask show only for SOLD_OUT or VIOLATIONS_SOLD_OUT items that are
                // not sec-kill. A null isSecKill counts as not sec-kill.
                if ((item.status == ProductStatus.SOLD_OUT.type || item.status == ProductStatus.VIOLATIONS_SOLD_OUT.type) && item.isSecKill != true) {
                    holder.setGone(R.id.fl_remark, false)
                        .setGone(R.id.iv_mask_icon, false)
                } else {
                    holder.setGone(R.id.fl_remark, true)
                        .setGone(R.id.iv_mask_icon, true)
                }
                if (item.isSecKill == true) {
                    holder.setGone(R.id.iv_discount, false)
                        .setImageResource(R.id.iv_discount, R.drawable.ic_text_second)
                } else {
                    holder.setGone(
                        R.id.iv_discount, true
                    )
                }
                // On COLLECT cards the sold-out-today label is always hidden.
                holder.setGone(R.id.sold_out_today_tv, true)
            } else {
                // The sold-out-today label shows only for LIMITED_TIME items whose totalStocks is
                // exactly 0. Sales text is hidden for LIMITED_TIME cards.
                holder.setGone(R.id.iv_collect, true)
                    .setGone(R.id.sold_out_today_tv,item.viewType != PromotionType.LIMITED_TIME || item.totalStocks != 0)
                    .setGone(
                        R.id.tv_product_sales,
                        item.viewType == PromotionType.LIMITED_TIME //如果是限时的则隐藏已售
                    )
                    .setText(R.id.tv_product_sales, "${item.showSoldNum}人购买")
                val tv_product_original_price =
                    holder.getView<TextView>(R.id.tv_product_original_price)
                // OR-ing the strike-through flag is idempotent, so repeated binds of a recycled
                // view do not stack effects.
                tv_product_original_price.paintFlags =
                    tv_product_original_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // Limited-time cards always show the ic_text_second badge and hide the original
                // price.
                if (item.viewType == PromotionType.LIMITED_TIME) {
                    holder.setGone(R.id.iv_discount, false)
                    tv_product_original_price.isVisible = false //隐藏原价
                    holder.setImageResource(R.id.iv_discount, R.drawable.ic_text_second)
                } else {
                    holder.setImageResource(R.id.iv_discount, R.drawable.shop_ic_discount)
                    // A null oriPrice is treated as 0.0. For example, oriPrice 0.0 hides both the
                    // original price and the discount badge, while 25.0 shows both.
                    if ((item.oriPrice ?: 0.0) > 0.0) {
                        tv_product_original_price.isVisible = true
                        tv_product_original_price.text =
                            "￥" + (item.oriPrice?.formatNumber()) ?: ""
                        holder.setGone(R.id.iv_discount, false)
                    } else {
                        tv_product_original_price.isVisible = false
                        holder.setGone(R.id.iv_discount, true)
                    }
                }
            }
            val layoutParams =
                holder.getView<ShadowContainerView>(R.id.sc_root).layoutParams as MarginLayoutParams
            // The card root uses negative margins: odd positions get start -4, even positions get
            // end -4. Both sides are reset each bind.
            if (holder.bindingAdapterPosition % 2 != 0) {
                layoutParams.marginStart = DimensionHelper.convertDimension(-4)
                layoutParams.marginEnd = 0
            } else {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = DimensionHelper.convertDimension(-4)
            }
            holder.getView<ShadowContainerView>(R.id.sc_root).layoutParams = layoutParams
        }
    }

    /**
     * Stays null until setItemClickListener is called, and is invoked only from the COLLECT
     * favourite icon.
     */
    private var itemClickListener: ((Int, ProductBean) -> Unit)? = null
    fun setItemClickListener(listener: (Int, ProductBean) -> Unit) {
        itemClickListener = listener
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // An empty payload list means a full bind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is inspected, and anything that is not a CollectBean is
            // ignored. getViewOrNull tolerates layouts without iv_collect.
            payloads[0].let {
                if (it is CollectBean) {
                    val img_collect = holder.getViewOrNull<ImageView>(R.id.iv_collect)
                    img_collect?.isSelected = it.isCollect
                }
            }
        }
    }
}
