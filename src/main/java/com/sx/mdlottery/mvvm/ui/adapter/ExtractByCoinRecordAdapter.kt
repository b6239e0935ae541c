/*
 * Fills each row of a paged draw-record list from an ExtractByCoinWinningInfo. A row shows the
 * product name, enrollment against the required participant count, a struck-through original
 * price, the draw time and up to three participant avatars. A draw counts as filled when
 * enrollment reaches partakeNum. A filled draw hides the failure label and shows the avatar group;
 * otherwise the label shows and the group is invisible. LoadMoreModule lets the list ask for
 * further pages. Tapping the avatar area routes to the full winner list.
 */
package com.sx.mdlottery.mvvm.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.ktx.setClickListener
import com.sx.bridge.ktx.setRoundedImage
import com.sx.bridge.router.RouteNavigator
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setImageUrl
import com.sx.core.utils.TimeFormatUtils
import com.sx.mdlottery.R
import com.sx.mdlottery.bean.ExtractByCoinWinningInfo
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 开奖记录
 *
 * @constructor Create empty Extract by coin record adapter
 */
class ExtractByCoinRecordAdapter :
    BaseQuickAdapter<ExtractByCoinWinningInfo, BaseViewHolder>(R.layout.item_extract_by_coin_record),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExtractByCoinWinningInfo) {

        // Null sizes and counts become zero, so avatar slot N is visible only when at least N
        // users exist. For example, two users show user1 and user2 and leave user3 invisible. When
        // both counts are null, 0 <= 0 treats the draw as filled.
        holder.setText(R.id.prod_name_tv, item.prodName)
            .setText(R.id.join_user_num_tv, "${item.enrollment}人已报名/满${item.partakeNum}人开奖")
            .setText(R.id.extract_zero_old_price_tv, "￥${item.prodInfos?.price}")
            .setText(
                R.id.time_tv,
                "开奖时间：${TimeFormatUtils.formatMinuteDateTime(item.partakeTimes ?: 0)}"
            ).setRoundedImage(
                R.id.prod_iv,
                ImageUrlHelper.build(item.prodInfos?.prodPic),
                4
            ).setVisible(
                R.id.user1_iv,
                ((item.userInfos?.size ?: 0) > 0)
            )
            .setVisible(
                R.id.user2_iv,
                ((item.userInfos?.size ?: 0) > 1)
            )
            .setVisible(
                R.id.user3_iv,
                ((item.userInfos?.size ?: 0) > 2)
            )
            .setGone(
                R.id.failed_tv,
                (item.partakeNum ?: 0) <= (item.enrollment ?: 0)
            ).setVisible(
                R.id.users_group,
                (item.partakeNum ?: 0) <= (item.enrollment ?: 0)
            )

        // 设置划掉的线样式
        holder.getView<TextView>(R.id.extract_zero_old_price_tv).apply {
            // OR-ing keeps the view's other paint flags and only adds the strike-through line.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }



        // Only indexes 0 to 2 get an image; any further users are walked over but not shown.
        item.userInfos?.forEachIndexed { index, userInfo ->
            if (index == 0) {
                holder.setImageUrl(R.id.user1_iv, ImageUrlHelper.build(userInfo.pic))
            }
            if (index == 1) {
                holder.setImageUrl(R.id.user2_iv, ImageUrlHelper.build(userInfo.pic))
            }
            if (index == 2) {
                holder.setImageUrl(R.id.user3_iv, ImageUrlHelper.build(userInfo.pic))
            }
        }

        //查看
        holder.setClickListener(
            R.id.users_click_view
        ) {
            // A null user list is passed as a new empty ArrayList, so the winners screen always
            // receives a list.
            RouteNavigator.getInstance()
                .openExtractByCoinWinners(item.userInfos ?: ArrayList())
                .navigate()
        }


    }

}
