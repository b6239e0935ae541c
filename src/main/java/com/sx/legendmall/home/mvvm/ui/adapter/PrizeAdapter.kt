/*
 * Shows prize rows with image, name, time and order number, with load-more paging, and styles the
 * action button by prizeType. Types 0 ("go redeem") and 1 ("view coupon") get an orange outlined
 * button. For type 2, status picks between a filled "claim now" button and an outlined "view
 * records" button. A null item or any other type leaves the button as the reused row had it.
 */
package com.sx.legendmall.home.mvvm.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.bean.PrizeBean
import com.sx.bridge.ktx.loadRoundedImage
import com.sx.core.consts.ImageUrlHelper
import com.sx.legendmall.home.R
import com.chad.library.adapter.base.module.LoadMoreModule

class PrizeAdapter : BaseQuickAdapter<PrizeBean?, BaseViewHolder>(R.layout.item_prize), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PrizeBean?) {
        holder.loadRoundedImage(
            R.id.prize_product_iv,
            ImageUrlHelper.toImageUrl(item?.prodPic),
            4
        )
        holder.setText(R.id.prize_name_tv, item?.prodName)
        holder.setText(R.id.prize_time_tv, item?.createTime)
        holder.setText(R.id.prize_sn, item?.orderNum)
        // The order number shows only for type 2 at first; the type 2 branch below then decides
        // again by status.
        holder.setGone(R.id.prize_sn, item?.prizeType != 2)
        val tv = holder.getView<TextView>(R.id.prize_btn)
        when (item?.prizeType) {
            0 -> {
                tv.text = "去兑换"
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_orange))
                tv.setBackgroundResource(R.drawable.shape_st_orange_32r)
            }
            1 -> {
                tv.text = "查看优惠券"
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_orange))
                tv.setBackgroundResource(R.drawable.shape_st_orange_32r)
            }
            2 -> {
                // Status 0 means not yet claimed here: the order number is hidden. Any other
                // status shows it.
                if (item.status == 0) {
                    tv.text = "立即领取"
                    holder.setGone(R.id.prize_sn, true)
                    tv.setTextColor(ContextCompat.getColor(tv.context, R.color.white))
                    tv.setBackgroundResource(R.drawable.shape_fa993f_ffc163_32r)
                } else {
                    tv.text = "查看记录"
                    holder.setGone(R.id.prize_sn, false)
                    tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_orange))
                    tv.setBackgroundResource(R.drawable.shape_st_orange_32r)
                }
            }
        }
    }
}
