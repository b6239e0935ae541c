/*
 * Binds one reward order row. It derives a section header and a status label from the item's
 * status, then sets texts, colours, button visibility, courier details and tab styling from that
 * same item. A header is hidden when the previous row in `data` has the same status, so it appears
 * only once per run of equal statuses. A WAIT_DRAW item whose `effective` is false is greyed out
 * in every coloured view. Tapping the tracking number copies it to the clipboard.
 */
package com.sx.mine.mvvm.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.shop.type.LogisticState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.baseui.widget.shape.view.ShapeButton
import com.sx.baseui.widget.shape.view.ShapeTextView
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setRoundedImageUrl
import com.sx.core.ktx.setThrottleClickListener
import com.sx.core.utils.ClipboardUtils2
import com.sx.mine.R
import com.sx.mine.bean.RewardBean
import app.mine.model.RewardOrderStatus
import toast.ToastUtils

class RewardProductAdapter:
    BaseQuickAdapter<RewardBean.ListData, BaseViewHolder>(R.layout.item_reward_product) {

    override fun convert(holder: BaseViewHolder, item: RewardBean.ListData) {

        // `orderTypeTitle` feeds the group header and `orderType` feeds the per-row label; the two
        // differ only for WAIT_DRAW and WAIT_RECEIVE.
        val orderTypeTitle: String
        val orderType: String
        when (item.status) {
            RewardOrderStatus.WAIT_DRAW.status -> {
                orderTypeTitle = "待领取"
                // Only an explicit `true` counts as effective, so a null `effective` also gets the
                // second label.
                orderType =  if (item.effective == true) "待领取" else "已失效"
            }
            RewardOrderStatus.WAIT_SEND.status -> {
                orderTypeTitle = "待发货"
                orderType = orderTypeTitle
            }
            RewardOrderStatus.WAIT_RECEIVE.status -> {
                orderTypeTitle = "待收货"
                // the last logistic state matching the delivery's state
                val status = LogisticState.values().lastOrNull { item.deliveryDto?.state == it.state }
                // If no LogisticState matches, including when `deliveryDto` is null, the label
                // falls back to the fixed text.
                orderType = status?.status ?: "已发货"
            }
            RewardOrderStatus.FINISH.status -> {
                orderTypeTitle = "已完成"
                orderType = orderTypeTitle
            }
            else -> {
                // Unknown statuses leave both the header and the label empty.
                orderType = ""
                orderTypeTitle = orderType
            }
        }
        // Header example: for statuses [WAIT_DRAW, WAIT_DRAW, FINISH], the header shows at
        // positions 0 and 2 and is gone at 1, because position 1 matches position 0.
        holder.setText(R.id.order_type_tv, orderType)
            .setText(R.id.order_type_title_tv, orderTypeTitle)
            .setText(R.id.from_tab_tv, item.prizeSourceName)
            .setText(R.id.product_tv, item.prodName)
            .setText(R.id.desc_tv, item.describe)
            .setTextColorRes(
                R.id.product_tv,
                if (item.status == RewardOrderStatus.WAIT_DRAW.status && item.effective == false) R.color.color_text_3 else R.color.color_text_2
            )
            .setTextColorRes(
                R.id.order_type_tv,
                if (item.status == RewardOrderStatus.WAIT_DRAW.status && item.effective == false) R.color.color_text_3 else R.color.color_text_1
            )
            .setVisible(R.id.hint_tv, item.status == RewardOrderStatus.WAIT_DRAW.status)
            .setGone(
                R.id.order_type_title_view,
                holder.layoutPosition > 0 && data[holder.layoutPosition - 1].status == item.status
            )

        // The image URL is built by ImageUrlHelper and drawn with corner radius 8.
        holder.setRoundedImageUrl(
            R.id.product_iv,
            ImageUrlHelper.build(item.prodPic),
            8
        )

        // Rows are recycled, so every branch below sets all three buttons. Otherwise a reused view
        // would keep the previous item's buttons.
        val confirmBtn = holder.getView<ShapeButton>(R.id.confirm_btn)
        val sendBtn = holder.getView<ShapeButton>(R.id.send_btn)
        val delBtn = holder.getView<ShapeButton>(R.id.del_btn)
        when (item.status) {
            RewardOrderStatus.WAIT_DRAW.status -> {
                // Send and delete are mutually exclusive here: a null or false `effective` shows
                // delete only.
                sendBtn.isVisible = item.effective == true
                confirmBtn.isVisible = false
                delBtn.isVisible = !(item.effective == true)
            }
            RewardOrderStatus.WAIT_RECEIVE.status -> {
                // Confirm appears only when the delivery state equals LOGISTIC_3; any other or
                // missing state hides all buttons.
                val state = item.deliveryDto?.state == LogisticState.LOGISTIC_3.state
                if (state) {
                    sendBtn.isVisible = false
                    delBtn.isVisible = false
                    confirmBtn.isVisible = true
                } else {
                    sendBtn.isVisible = false
                    delBtn.isVisible = false
                    confirmBtn.isVisible = false
                }
            }
            else -> {
                sendBtn.isVisible = false
                delBtn.isVisible = false
                confirmBtn.isVisible = false
            }
        }

        val expressTv = holder.getView<TextView>(R.id.express_tv)
        val expressCodeTv = holder.getView<TextView>(R.id.express_code_tv)
        val fromTabTv = holder.getView<ShapeTextView>(R.id.from_tab_tv)
        // This is the exact complement of the confirm case within WAIT_RECEIVE: courier name and
        // tracking number replace the source tab. With a null `deliveryDto`, both texts are set to
        // null.
        if (item.status == RewardOrderStatus.WAIT_RECEIVE.status && item.deliveryDto?.state != LogisticState.LOGISTIC_3.state){
            expressTv.isVisible = true
            expressCodeTv.isVisible = true
            fromTabTv.isVisible = false
            val deliveryDto = item.deliveryDto
            expressTv.text = deliveryDto?.companyName
            expressCodeTv.text = deliveryDto?.dvyFlowId
        } else{
            expressTv.isVisible = false
            expressCodeTv.isVisible = false
            fromTabTv.isVisible = true
        }

        // The tab fill and text colour follow the same greyed-out rule as the product and label
        // text.
        fromTabTv.shapeDrawableBuilder
            .setSolidColor(ContextCompat.getColor(context, if (item.status == RewardOrderStatus.WAIT_DRAW.status && item.effective == false) R.color.color_grey_4 else R.color.color_yellow_1))
        // The new fill colour takes effect only after intoBackground().
        fromTabTv.shapeDrawableBuilder.intoBackground()
        fromTabTv.setTextColor(ContextCompat.getColor(context, if (item.status == RewardOrderStatus.WAIT_DRAW.status && item.effective == false) R.color.color_text_3 else R.color.color_main_2))
        // The listener is set again on each bind and reads the current item's `deliveryDto`, so a
        // recycled row copies its own number.
        expressCodeTv.setThrottleClickListener{
            val deliveryDto = item.deliveryDto
            ClipboardUtils2.copy(context, deliveryDto?.dvyFlowId)
            ToastUtils.show("快递单号已复制")
        }
    }
}
