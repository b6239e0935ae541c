/*
 * Binds distribution goods into list cells that can load more pages: cover image, level, price,
 * yuan bao amount, name, sold count, and an original price that shows only when it differs from
 * the price. Each bind also wires the collection icon to toggleCollection. A debounced row click
 * logs an analytics event and then opens the goods detail route. The shadow container's side
 * margins are set from whether the position is odd or even.
 */
package com.sx.distribution.mvvm.ui.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IDistributionService
import com.sx.core.api.BizData
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.dp2px
import com.sx.core.ktx.setDebouncedClick
import com.sx.distribution.R
import com.sx.distribution.bean.DistributionGoodsBean
import com.sx.ui.shadowview.ShadowContainerView
import bridge.FavoriteHelper.invokeWithDefaults
import com.chad.library.adapter.base.module.LoadMoreModule
import app.imageloader.ImageLoader
import app.shop.type.TargetType
import app.shop.type.TrackEvent

class MainGoodsAdapter :
    BaseQuickAdapter<DistributionGoodsBean, BaseViewHolder>(R.layout.distribution_item_main_goods),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DistributionGoodsBean) {
        ImageLoader.loadImage(
            holder.getView(R.id.iv_goods_cover),
            ImageUrlHelper.getImageUrl(item.pic)
        )
        holder.setText(R.id.tv_level, "Lv" + item.distributeLevel)
        holder.getView<ImageView>(R.id.iv_collection).apply {
            // A null collection flag counts as not collected, so the icon starts unselected.
            this.isSelected = item.collection ?: false
            this.setOnClickListener {
                toggleCollection(item, this)
            }
        }
        holder.setText(R.id.tv_price, "￥${item.price?.formatNumber()}")
        // A null minimum amount is shown as 0.
        holder.setText(R.id.tv_yuan_bao, "${item.yuanbaoMinAmount ?: 0}")
        holder.setText(R.id.tv_goods_name, item.prodName)
        holder.setText(R.id.tv_goods_sale, "已售${item.getSoldNum()}件")
        holder.getView<TextView>(R.id.tv_original_price).apply {
            // Kotlin != uses equals here, so two null prices count as equal and hide the label,
            // while only one of them being null shows it.
            if (item.price != item.oriPrice) {
                // OR keeps the TextView's other paint flags and adds the strike-through.
                this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                this.text = "￥${item.oriPrice?.formatNumber()}"
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
        }
        // A missing proId becomes an empty string for both the analytics data and the detail
        // route.
        holder.itemView.setDebouncedClick {
            // 埋点
            (context as? BaseActivity<*>)?.logClickAnalysis(
                TrackEvent.DISTRIBUTION_GOODS_DETAIL.type,
                BizData(item.proId ?: "", TargetType.DISTRIBUTION.type)
            )
            RouteNavigator.ready
                .openDistributionGoodsDetail(item.proId ?: "")
                .navigate()
        }

        val shadowView = holder.getView<ShadowContainerView>(R.id.sc_root)
        // This cast relies on the parent giving the container margin-capable layout params; any
        // other type throws ClassCastException.
        val layoutParams = shadowView.layoutParams as ViewGroup.MarginLayoutParams
        // 奇数位置收紧起始边距，偶数位置收紧结束边距
        if (holder.bindingAdapterPosition % 2 != 0) {
            // Example: position 3 is odd, so the start margin becomes -4 dp in pixels and the end
            // margin is reset to 0. Both margins are always written because a recycled holder
            // keeps the previous row's values.
            layoutParams.marginStart = (-4).dp2px()
            layoutParams.marginEnd = 0
        } else {
            layoutParams.marginStart = 0
            layoutParams.marginEnd = (-4).dp2px()
        }
        // The params are assigned back so the margin change is applied on the next layout.
        shadowView.layoutParams = layoutParams
    }

    /**
     * Looks up the distribution service through the router and passes the product id (empty if
     * null) and the current collection flag (false if null) to invokeWithDefaults.
     */
    private fun toggleCollection(itemData: DistributionGoodsBean, view: View) {
        val service: IDistributionService =
            RouteNavigator.ready.getDistributionService().target()
        service.invokeWithDefaults(
            itemData.proId ?: "", itemData.collection ?: false
        ) {
        }
    }
}
