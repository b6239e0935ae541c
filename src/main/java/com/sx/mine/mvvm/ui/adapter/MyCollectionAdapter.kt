/*
 * Lists collected goods with a name, a price and a collect icon. When preSales is true, the name
 * is prefixed with a pre-sale image. Taps on the icon go to the collect callback with the row
 * position and the opposite of the current state. The adapter never changes collectState itself,
 * so the caller must update the item and rebind for the icon to change.
 */
package com.sx.mine.mvvm.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.ktx.sizeSpan
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setThrottledClickListener
import com.blankj.utilcode.util.SpanUtils
import com.sx.mine.R
import com.sx.mine.bean.MyCollectBean

/**
 **Description: 用于展示我的收藏的adapter
 */
class MyCollectionAdapter(val collect: (position: Int, selected: Boolean) -> Unit) :
    BaseQuickAdapter<MyCollectBean, BaseViewHolder>(R.layout.item_my_collect_layout) {
    override fun convert(holder: BaseViewHolder, item: MyCollectBean) {
        if (item.preSales == true) {
            item.detail?.let {
                // The pre-sale image is appended before the detail text in one span.
                SpanUtils.with(holder.getView<TextView>(R.id.tv_goods_name)).appendImage(R.drawable.ic_pre_salse).append(it).create()
            }
        } else {
            holder.setText(R.id.tv_goods_name, item.detail)
        }

        // The yen sign is prepended to price, so a price of 12.5 gives "¥12.5".
        val priceText = "\u00a5${item.price}"
        // The sign at index 0 and the text from the first dot to the end get the smaller 12-scaled
        // size, e.g. "¥" and ".5" in "¥12.5".
        val spannableString =
            priceText.sizeTextSpan(0, 1, DimensionHelper.convertScaled(12)).sizeSpan(
                priceText.indexOf("."), priceText.length,
                DimensionHelper.convertScaled(12)
            )
        holder.setText(R.id.tv_price, spannableString)
        holder.setImageResource(
            R.id.iv_collect,
            if (item.collectState == true) com.sx.ui.R.drawable.ic_collect_selected else com.sx.ui.R.drawable.ic_collect_normal
        )
        holder.getView<View>(R.id.iv_collect).setThrottledClickListener {
            // A null collectState ignores the tap.
            item.collectState?.let {
                // The position is read at click time, so it matches the row's current place in the
                // list.
                collect.invoke(holder.bindingAdapterPosition, !it)
            }
        }
    }
}
