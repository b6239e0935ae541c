/*
 * Binds distribution goods cards in a paged list, and three constructor flags choose whether the
 * top-three ranking badge, the commission-rate box and the 30-day sales box appear. Each bind
 * fills the image, level, price, sales and favorite state and dims expired goods. It also sets a
 * click that logs an analytics event and then either opens the goods detail or shows a toast for
 * an expired item. Tapping the heart goes through the distribution service's favorite helper,
 * whose callback swaps in a flipped copy of the item.
 */
package com.sx.distribution.mvvm.ui.adapter

import android.graphics.Paint
import android.view.View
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
import com.sx.core.ktx.setThrottledClick
import com.sx.distribution.R
import com.sx.distribution.bean.DistributionGoodsBean
import app.shop.type.TargetType
import app.shop.type.TrackEvent
import bridge.FavoriteHelper.invokeWithDefaults
import com.chad.library.adapter.base.module.LoadMoreModule
import app.imageloader.ImageLoader
import toast.ToastUtils

/**
 * With the default flags, the commission box is shown while the ranking badge and the hot-sale box
 * stay hidden.
 */
class CommonGoodsAdapter(
    private val showRanking: Boolean = false,
    private val showCommission: Boolean = true,
    private val showHotSale: Boolean = false
) : BaseQuickAdapter<DistributionGoodsBean, BaseViewHolder>(R.layout.distribution_item_goods), LoadMoreModule {
    /**
     * The favorite callback puts a copy with the flipped state in the item's place, which redraws
     * its heart icon.
     */
    private fun onCollectClick(item: DistributionGoodsBean, view: View) {
        (RouteNavigator.get().getDistributionService().target() as IDistributionService).let {
            // The state before the tap is passed, with a null collection read as false and a
            // missing proId sent as an empty string.
            it.invokeWithDefaults(
                item.proId ?: "",
                item.collection ?: false
            ) {
                // indexOf finds the item by equality, so if the list was replaced or the item
                // removed before the callback runs, the index is -1 and nothing changes.
                val index = data.indexOf(item)
                if (index != -1) setData(index, item.copy(collection = !(item.collection ?: false)))
            }
        }

    }
    override fun convert(holder: BaseViewHolder, item: DistributionGoodsBean) {
        ImageLoader.load(holder.getView(R.id.iv_goods_cover), ImageUrlHelper.ImageUrlBuilder.buildUrl(item.pic))
        holder.setText(R.id.tv_level,"Lv" + item.distributeLevel)
        holder.getView<ImageView>(R.id.iv_collection).let { imageView ->
            imageView.isSelected = item.collection?:false
            // The listener is set again on every bind, so it always captures the item that this
            // holder currently shows.
            imageView.setOnClickListener { onCollectClick(item,it) }
        }
        holder.setText(R.id.tv_price,"￥${item.price?.formatNumber()}")
        // A null minimum amount is shown as 0.
        holder.setText(R.id.tv_yuan_bao,"${item.yuanbaoMinAmount ?: 0}")
        holder.setText(R.id.tv_goods_name, item.prodName)
        holder.setText(R.id.tv_goods_sale,"已售"+ item.getSoldNum() +"件")
        holder.getView<TextView>(R.id.tv_original_price).let {
            // The original price is struck through and shown only when it differs from price. For
            // example, price 9.9 and oriPrice 19.9 show a struck "￥19.9", while equal values, two
            // nulls included, hide it.
            if (item.price != item.oriPrice) {
                it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                it.text =  "￥${item.oriPrice?.formatNumber()}"
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        // Badges follow the holder's adapter position, so positions 0, 1 and 2 get the first,
        // second and third badges and every later row hides the view. With showRanking off, the
        // badge is hidden on all rows.
        holder.getView<ImageView>(R.id.iv_ranking).let {
            if (!showRanking){
                it.visibility = View.GONE
                return@let
            }
            when(holder.absoluteAdapterPosition){
                0 ->{
                    it.setImageResource(R.drawable.distribution_icon_ranking_one)
                    it.visibility = View.VISIBLE
                }
                1 ->{
                    it.setImageResource(R.drawable.distribution_icon_ranking_two)
                    it.visibility = View.VISIBLE
                }
                2 ->{
                    it.setImageResource(R.drawable.distribution_icon_ranking_three)
                    it.visibility = View.VISIBLE
                }
                else ->{
                    it.visibility = View.GONE
                }
            }
        }
        // The ratio is joined as plain text, so a ratio of 15 shows the commission label followed
        // by "15%".
        if (showCommission){
            holder.setText(R.id.tv_commission_rate,"佣金比例" + item.commissionRatio + "%")
            holder.setVisible(R.id.fl_commission_rate,true)
        }else{
            holder.setVisible(R.id.fl_commission_rate,false)
        }
        if (showHotSale){
            holder.setText(R.id.tv_hot_sale,"近30天已售" + item.getThirtySoldNum() + "件")
            holder.setVisible(R.id.fl_hot_sale,true)
        }else{
            holder.setVisible(R.id.fl_hot_sale,false)
        }
        // An expired item shows the mask group and turns off the enabled state of the commission,
        // price, name, button and amount views. A valid item turns it back on, so a recycled
        // holder does not keep the expired look.
        holder.setVisible(R.id.group_mask,item.isLose())
        holder.setEnabled(R.id.fl_commission_rate,!item.isLose())
        holder.setEnabled(R.id.tv_commission_rate,!item.isLose())
        holder.setEnabled(R.id.tv_price,!item.isLose())
        holder.setEnabled(R.id.tv_goods_name,!item.isLose())
        holder.setEnabled(R.id.btn_commission,!item.isLose())
        holder.setEnabled(R.id.iv_zhuan,!item.isLose())
        holder.setEnabled(R.id.tv_yuan_bao,!item.isLose())
        holder.setEnabled(R.id.iv_yuan_bao,!item.isLose())
        // The analytics event is logged only when the adapter's context is a BaseActivity, and it
        // is logged for expired goods as well.
        holder.itemView.setThrottledClick {
            if (context is BaseActivity<*>) {
                (context as BaseActivity<*>).logClickAnalysis(
                    TrackEvent.DISTRIBUTION_GOODS_DETAIL.type,
                    BizData(item.proId?:"",TargetType.DISTRIBUTION.type)
                )
            }
            // Expired goods only show a toast and never open the detail page.
            if (item.isLose()){
                ToastUtils.show("该商品已失效")
            }else{
                RouteNavigator.get().openDistributionGoodsDetail(item.proId?:"").start()
            }

        }

    }


}
