/*
 * Renders coupon cards whose look depends on the scene given at construction: order selection,
 * order-disabled, used, welfare, or any other scene, where the coupon's status decides. Each bind
 * fills the amount and condition text. It then picks which status badge or action button shows and
 * whether the coupon counts as unusable, which turns the background and text colours grey. In the
 * order scene a checkbox reports the tapped row through selectPosition. The list given to
 * setCoupons only affects whether the corner mark shows in that scene.
 */
package com.sx.mine.mvvm.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.baseui.widget.expandabletextview.ExpandableTextView
import com.sx.bridge.bean.CouponInfo
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.core.ktx.convertScaled
import com.sx.core.ktx.setExpandState
import com.sx.core.ktx.setItemClickListener
import com.sx.core.ktx.setThrottledClickListener
import com.sx.bridge.ktx.formatNumber
import com.sx.mine.R
import com.chad.library.adapter.base.module.LoadMoreModule
import app.shop.type.VoucherType.ORDER
import app.shop.type.VoucherType.ORDER_DISABLE
import app.shop.type.VoucherType.USED
import app.shop.type.VoucherType.WELFARE

class CouponAdapter(private var scene: Int, var selectPosition: (pos: Int) -> Unit) :
    BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_coupon),
    LoadMoreModule {

    /**
     * Read only to test for a non-empty list in the order scene; setCoupons rebinds every row
     * because the corner mark depends on it.
     */
    private var coupons: MutableList<CouponInfo>? = null

    fun setCoupons(coupons: MutableList<CouponInfo>) {
        this.coupons = coupons
        notifyDataSetChanged()
    }

    /**
     * Shows the more icon according to the expanded flag that the instruction text reports.
     */
    private fun updateMoreVisibility(helper: BaseViewHolder, maxLine: Int, isExpanded: Boolean) {
        helper.setVisible(R.id.iv_more, isExpanded)
    }

    override fun convert(holder: BaseViewHolder, item: CouponInfo): Unit = with(holder) {
        // Type 4 reads as a postage reduction. Any other type shows the formatted cashCondition
        // wrapped in 满…可用, with null read as 0.0.
        setText(
            R.id.tv_use_type,
            if (item.couponType == 4) "减邮费" else {
                (item.cashCondition ?: 0.0).formatNumber().let { "满${it}可用" }
            })
        setText(R.id.tv_card_use, if (scene != WELFARE.type) "去使用" else "立即领取")
        setText(R.id.type, item.couponName)
        setText(R.id.tv_dead_line, item.expireTimeDesc)
        // Types 1, 4 and 5 show a yen amount whose first character, the sign, is sized separately.
        // Type 2 shows the discount followed by 折. Other types set no price text here.
        when (item.couponType) {
            1, 4, 5 -> {
                setText(
                    R.id.tv_price, (item.reduceAmount ?: 0.0).formatNumber().let { "¥${it}" }
                        .sizeTextSpan(0, 1, 14.convertScaled()))
            }

            2 -> {
                setText(R.id.tv_price, (item.couponDiscount ?: 0.0).formatNumber().let { "${it}折" })
            }

        }

        val itemView = getView<ExpandableTextView>(R.id.tv_instruction)
        itemView.setContent("使用说明：${item.subTitle}")
        itemView.setOnGetLineCountListener { line, isExpanded ->
            updateMoreVisibility(holder, line, isExpanded)
        }
        // Tapping the more icon flips the expansion state of the instruction text.
        setItemClickListener(R.id.iv_more) {
            setExpandState(it, !itemView.isExpanded())
            itemView.setCurrStatus(null)
        }
        // Outside the order scenes the corner mark shows only for status 3; the order scene sets
        // it again at the end of the bind.
        setGone(
            R.id.iv_corner,
            item.status != 3 || scene == ORDER.type || scene == ORDER_DISABLE.type
        )

        setText(R.id.coupon_type_tv, item.mark)
        setVisible(R.id.checkbox, scene == ORDER.type)

        val checkbox = getView<ImageView>(R.id.checkbox)
        checkbox.isSelected = item.check

        // Reports layoutPosition so the caller can update the check flags and rebind.
        checkbox.setThrottledClickListener {
            selectPosition(layoutPosition)
        }
        setText(R.id.disable_reason_tv, item.notNotAvailableContent)

        val contentLayout: ConstraintLayout = getView(R.id.content)
        // Every branch sets each status view explicitly because rows are recycled, and each branch
        // yields whether the coupon is unusable.
        var cannotUse = when (scene) {
            ORDER.type -> {
                setVisible(R.id.tv_card_use, false)
                setVisible(R.id.received_iv, false)
                setVisible(R.id.none_card_iv, false)
                setVisible(R.id.overdue_iv, false)
                setVisible(R.id.used_iv, false)
                setVisible(R.id.disable_reason_tv, false)
                false
            }

            ORDER_DISABLE.type -> {
                setVisible(R.id.tv_card_use, false)
                setVisible(R.id.received_iv, false)
                setVisible(R.id.none_card_iv, false)
                setVisible(R.id.overdue_iv, false)
                setVisible(R.id.used_iv, false)
                setVisible(R.id.disable_reason_tv, true)
                true
            }

            USED.type -> {
                setVisible(R.id.tv_card_use, false)
                setVisible(R.id.received_iv, false)
                setVisible(R.id.none_card_iv, false)
                setVisible(R.id.overdue_iv, false)
                setVisible(R.id.used_iv, true)
                setVisible(R.id.disable_reason_tv, false)
                true
            }

            WELFARE.type -> {
                when {
                    // When the number claimed equals limitNum (for example both are 2), the
                    // received badge shows and the card keeps its normal colours.
                    item.limitNum == item.isReceive -> {
                        setVisible(R.id.received_iv, true)
                        setVisible(R.id.none_card_iv, false)
                        setVisible(R.id.tv_card_use, false)
                        setVisible(R.id.overdue_iv, false)
                        setVisible(R.id.used_iv, false)
                        setVisible(R.id.disable_reason_tv, false)
                        false
                    }

                    (item.stocks ?: 0) > 0 -> {
                        setVisible(R.id.tv_card_use, true)
                        setVisible(R.id.received_iv, false)
                        setVisible(R.id.none_card_iv, false)
                        setVisible(R.id.overdue_iv, false)
                        setVisible(R.id.used_iv, false)
                        setVisible(R.id.disable_reason_tv, false)
                        false
                    }

                    else -> {
                        // No stock, where a null stock counts as 0, shows the no-coupon badge and
                        // greys the card.
                        setVisible(R.id.none_card_iv, true)
                        setVisible(R.id.tv_card_use, false)
                        setVisible(R.id.received_iv, false)
                        setVisible(R.id.overdue_iv, false)
                        setVisible(R.id.used_iv, false)
                        setVisible(R.id.disable_reason_tv, false)
                        true
                    }
                }

            }

            else -> when ((item.status ?: 0) != 0) {
                // Any non-zero status keeps the use button. A null or 0 status shows the overdue
                // badge and counts as unusable.
                true -> {
                    setVisible(R.id.tv_card_use, true)
                    setVisible(R.id.received_iv, false)
                    setVisible(R.id.none_card_iv, false)
                    setVisible(R.id.overdue_iv, false)
                    setVisible(R.id.used_iv, false)
                    setVisible(R.id.disable_reason_tv, false)
                    false
                }

                else -> {
                    setVisible(R.id.tv_card_use, false)
                    setVisible(R.id.received_iv, false)
                    setVisible(R.id.none_card_iv, false)
                    setVisible(R.id.overdue_iv, true)
                    setVisible(R.id.used_iv, false)
                    setVisible(R.id.disable_reason_tv, false)
                    true
                }
            }
        }
        // cannotUse picks the grey or normal background and colours; for example, the USED and
        // ORDER_DISABLE scenes are always grey.
        contentLayout.background = ContextCompat.getDrawable(
            context,
            if (cannotUse) R.drawable.ic_subtract_gray else R.drawable.ic_subtract
        )
        setTextColor(
            R.id.coupon_type_tv,
            ContextCompat.getColor(context, if (cannotUse) R.color.color_text_3 else R.color.color_main_2)
        )
        setTextColor(
            R.id.tv_price,
            ContextCompat.getColor(context, if (cannotUse) R.color.color_text_2 else R.color.color_main_2)
        )
        setTextColor(
            R.id.type,
            ContextCompat.getColor(context, if (cannotUse) R.color.color_text_3 else R.color.color_main_2)
        )
        setTextColor(
            R.id.tv_use_type,
            ContextCompat.getColor(context, if (cannotUse) R.color.color_text_3 else R.color.color_main_2)
        )
        setTextColor(
            R.id.tv_dead_line,
            ContextCompat.getColor(context, if (cannotUse) R.color.color_text_3 else R.color.color_main_1)
        )
        // In the order scene the corner mark, disable label and spacers are set again from isRepel
        // and check. For example, with isRepel true and check false, the corner and all three
        // spacers are hidden and the disable label shows.
        if (scene == ORDER.type) {
            setVisible(
                R.id.iv_corner,
                !item.isRepel && !item.check && (coupons?.size ?: 0) > 0
            )
            setVisible(R.id.tv_coupon_disable, item.isRepel && !item.check)
            setVisible(R.id.space_top, !item.isRepel || item.check)
            setVisible(R.id.space_middle, !item.isRepel || item.check)
            setVisible(R.id.space_bottom, !(item.isRepel && !item.check))

            // Coupons that are not repelled get the can-add corner image.
            if (!item.isRepel) holder.setImageResource(R.id.iv_corner, R.drawable.ic_card_top_right_can_added)
        }
    }
}
