/*
 * Shows a list of bitmaps, one row of item_clip_video per bitmap, by setting each bitmap directly
 * into that row's iv_img view.
 */
package com.sx.mutimedia.adapter

import android.graphics.Bitmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mutimedia.R

class ClipAdapter : BaseQuickAdapter<Bitmap, BaseViewHolder>(R.layout.item_clip_video) {

    override fun convert(helper: BaseViewHolder, item: Bitmap) {
        helper.setImageBitmap(R.id.iv_img, item)
    }

}
