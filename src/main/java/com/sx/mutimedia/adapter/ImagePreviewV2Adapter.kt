/*
 * Binds MediaBean items to zoomable preview pages and loads each path as a resource id or through
 * ImageLoader. The item's desc text is shown underneath only when showDesc is true. A single tap
 * posts that desc on the "sku_select_update" bus channel, then finishes the host screen if it is
 * an ImagePreviewV2Activity.
 */
package com.sx.mutimedia.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import com.sx.core.ktx.onSingleClick
import com.sx.mutimedia.R
import com.sx.mutimedia.activity.ImagePreviewV2Activity
import com.sx.mutimedia.bean.MediaBean
import com.jeremyliao.liveeventbus.LiveEventBus
import app.imageloader.ImageLoader

class ImagePreviewV2Adapter(private val showDesc: Boolean) :
    BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.image_preview_item_v2) {

    override fun convert(holder: BaseViewHolder, bean: MediaBean) {
        val imageView = holder.getView<PhotoView>(R.id.photo_view)
        // Resets the zoom so that a recycled PhotoView does not keep the scale left over from the
        // item it showed before.
        imageView.setScale(imageView.minimumScale)
        bean?.let {
            var path = it.path
            //本地图片数字匹配
            if (path.matches(Regex("\\d+"))) {
                imageView.setImageResource(Integer.parseInt(path))
            } else {
                ImageLoader.load(imageView, path)
            }
        }
        /*给sku的展示控件点击的时候使用的数据感知*/
        imageView.onSingleClick {
            LiveEventBus.get<Any>("sku_select_update").post(bean?.desc)
            (context as? ImagePreviewV2Activity)?.let {
                it.finish()
            }
        }
        // Only desc_view's visibility depends on showDesc; desc_tv is given the text either way.
        holder.setGone(R.id.desc_view, !showDesc)
            .setText(R.id.desc_tv, bean?.desc)
    }
}
