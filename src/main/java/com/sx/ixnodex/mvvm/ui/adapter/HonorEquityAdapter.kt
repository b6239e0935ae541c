/*
 * Binds an equity strip item, showing its icon, firstTitle and, depending on mode, secondTitle. It
 * also sets the icon's and title's alpha from mode and the item's isSelected flag.
 */
package com.sx.ixnodex.mvvm.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.bean.EquityData
import com.sx.core.consts.ImageUrlHelper
import com.sx.ixnodex.R
import app.imageloader.ImageLoader

/**
 * mode = 1 时隐藏副标题；mode 不为 0 时未选中项半透明
 */
class HonorEquityAdapter(private val mode: Int, layout: Int) :
    BaseQuickAdapter<EquityData, BaseViewHolder>(layout) {
    override fun convert(holder: BaseViewHolder, item: EquityData) {
        // Visibility and text are both set on every bind, so recycled views carry nothing from an
        // earlier item.
        holder.setGone(R.id.extra_tv, mode == 1)
        holder.setText(R.id.name_tv, item.firstTitle)
            .setText(R.id.extra_tv, item.secondTitle)
        val iv = holder.getView<ImageView>(R.id.equity_iv)
        val nameTv = holder.getView<TextView>(R.id.name_tv)
        ImageLoader.loadIcon(iv, ImageUrlHelper.build(item.icon))
        // Both alphas are recomputed on every bind. After notifyDataSetChanged, a mode 1 item just
        // flipped to selected goes from 0.3 to 1.0, and the old one drops back to 0.3.
        iv.alpha = if (mode == 0 || item.isSelected) 1.0f else 0.3f
        nameTv.alpha = if (mode == 0 || item.isSelected) 1.0f else 0.3f
    }
}
