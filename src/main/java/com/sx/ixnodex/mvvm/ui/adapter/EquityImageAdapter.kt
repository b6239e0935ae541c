/*
 * Supplies the pages of the equity pager, one card image per EquityData, loaded from the URL built
 * from data.card.
 */
package com.sx.ixnodex.mvvm.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.bean.EquityData
import com.sx.core.consts.ImageUrlHelper
import com.sx.ixnodex.R
import app.imageloader.ImageLoader

class EquityImageAdapter :
    BaseQuickAdapter<EquityData?, BaseViewHolder>(R.layout.item_equity_image) {
    override fun convert(holder: BaseViewHolder, data: EquityData?) {
        // The list type allows null entries, and a null entry starts no image load.
        data?.let {
            val equityIv = holder.getView<ImageView>(R.id.equity_iv)
            val url = ImageUrlHelper.build(data.card)
            ImageLoader.loadImage(equityIv, url)
        }
    }
}
