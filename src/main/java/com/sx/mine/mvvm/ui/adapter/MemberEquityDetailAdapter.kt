/*
 * Supplies banner pages for member equity details, each showing the item's title, description and
 * picture. The banner base passes a nullable holder and item, so every read is null-safe.
 */
package com.sx.mine.mvvm.ui.adapter

import android.widget.ImageView
import com.sx.baseui.widget.bannerview.BaseBannerAdapter
import com.sx.baseui.widget.bannerview.BaseViewHolder
import com.sx.mine.R
import com.sx.mine.bean.MemberEquityBean
import app.imageloader.ImageLoader

/**
 **Description: 会员权益的详情视图
 */
class MemberEquityDetailAdapter : BaseBannerAdapter<MemberEquityBean>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_member_equity_detail

    override fun bindData(holder: BaseViewHolder<MemberEquityBean>?, `val`: MemberEquityBean?, position: Int, size: Int) {
        // When the holder is null, nothing is bound for that page.
        holder?.let {
            it.setText(R.id.tv_equity_title, `val`?.title)
            it.setText(R.id.tv_equity_detail, `val`?.desc)
            val img: ImageView = it.findViewById(R.id.iv_pic)
            // A null item or picture falls back to an empty path.
            ImageLoader.loadImage(img, `val`?.pic ?: "", 0)
        }
    }
}
