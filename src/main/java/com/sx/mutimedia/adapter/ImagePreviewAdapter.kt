/*
 * Binds each string in the list to the photo_view image of one preview row, treating the string
 * either as a resource id or as an image location.
 */
package com.sx.mutimedia.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mutimedia.R
import app.imageloader.ImageLoader

class ImagePreviewAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.image_preview_item) {

    override fun convert(holder: BaseViewHolder, str: String) {
        val imageView = holder.getView<ImageView>(R.id.photo_view)
        str?.let {
            //本地图片数字匹配
            if (it.matches(Regex("\\d+"))) {
                imageView.setImageResource(Integer.parseInt(it))
            } else {
                ImageLoader.load(imageView, it)
            }
        }
    }
}
