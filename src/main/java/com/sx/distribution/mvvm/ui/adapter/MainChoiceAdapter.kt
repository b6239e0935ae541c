/*
 * Binds the compact goods cards of a choice list: cover, level, price, minimum amount and favorite
 * heart. A throttled card click logs an analytics event when the context is a BaseActivity and
 * then opens the goods detail. Unlike the paged goods adapter, this one has no load-more module,
 * no expiry check and no display flags.
 */
package com.sx.distribution.mvvm.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IDistributionService
import com.sx.core.api.BizData
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setThrottledClick
import com.sx.distribution.R
import com.sx.distribution.bean.DistributionGoodsBean
import app.shop.type.TargetType
import app.shop.type.TrackEvent
import bridge.FavoriteHelper.invokeWithDefaults
import app.imageloader.ImageLoader

class MainChoiceAdapter : BaseQuickAdapter<DistributionGoodsBean, BaseViewHolder>(R.layout.distribution_item_choice_goods) {
    private fun onCollectClick(item: DistributionGoodsBean, view: View) {
        (RouteNavigator.get().getDistributionService().target() as IDistributionService).let {
            // The callback is empty, so after the favorite call the item's collection value and
            // the heart's selected state stay as they were until the item is bound again with new
            // data.
            it.invokeWithDefaults(
                item.proId ?: "",
                item.collection ?: false
            ) {}
        }
    }
    override fun convert(holder: BaseViewHolder, item: DistributionGoodsBean) {
        ImageLoader.load(holder.getView(R.id.iv_goods_cover), ImageUrlHelper.ImageUrlBuilder.buildUrl(item.pic))
        holder.setText(R.id.tv_level,"Lv" + item.distributeLevel)
        holder.getView<ImageView>(R.id.iv_collection).let { imageView ->
            imageView.isSelected = item.collection?:false
            // The listener is reset on each bind, so it refers to the item currently bound to this
            // holder.
            imageView.setOnClickListener { onCollectClick(item,it) }
        }
        holder.setText(R.id.tv_price,"￥${item.price?.formatNumber()}")
        // A null minimum amount shows as 0.
        holder.setText(R.id.tv_yuan_bao,"${item.yuanbaoMinAmount ?: 0}")
        holder.itemView.setThrottledClick {
            if (context is BaseActivity<*>) {
                (context as BaseActivity<*>).logClickAnalysis(
                    TrackEvent.DISTRIBUTION_GOODS_DETAIL.type,
                    BizData(item.proId?:"",TargetType.DISTRIBUTION.type)
                )
            }
            // Every item opens the detail page, with a missing proId passed as an empty string.
            RouteNavigator.get().openDistributionGoodsDetail(item.proId?:"").start()

        }

    }


}
