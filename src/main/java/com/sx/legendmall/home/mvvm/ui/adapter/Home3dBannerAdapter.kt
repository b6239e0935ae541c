/*
 * Binds hot products into banner pages that hold a VrGifView. A product whose 3D image path ends
 * in ".gif" gets touch and drag turned on, and its file is downloaded through Glide. Any other
 * product gets the view cleared with every gesture turned off. The URL is set as the view's tag
 * before loading starts. GifLoadListener shows the finished file only while that tag still
 * matches, so a reused page never shows the GIF of an earlier product.
 */
package com.sx.legendmall.home.mvvm.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sx.baseui.widget.bannerview.BaseBannerAdapter
import com.sx.baseui.widget.bannerview.BaseViewHolder
import com.sx.core.consts.ImageUrlHelper
import com.sx.legendmall.home.R
import com.sx.legendmall.home.bean.HotProduct
import com.sx.ui.vr.gif.VrGifView
import java.io.File
import java.io.IOException
import pl.droidsonroids.gif.GifDrawable

class Home3dBannerAdapter : BaseBannerAdapter<HotProduct>() {

    /**
     * 3D视图触摸状态的回调
     */
    private var touchListener: (Boolean) -> Unit = {}
    override fun getLayoutId(position: Int): Int = R.layout.item_banner_3d

    override fun bindData(holder: BaseViewHolder<HotProduct>?, product: HotProduct?, position: Int, count: Int) {
        holder?.findViewById<VrGifView>(R.id.gif_view)?.let { view ->
            if (product?.img3dGif?.endsWith(".gif") != true) {
                view.setOnTouch { }
                view.setTag(R.id.gif_view, null)
                view.setImageDrawable(null)
                view.setTouch(false)
                view.setDrag(false)
                view.setScale(false)
                return
            }
            // Passes the view's touch state on to touchListener, which does nothing by default.
            view.setOnTouch { touchListener.invoke(it) }
            view.setTouch(true)
            view.setDrag(true) // 设置可以拖动
            view.setScale(false)
            view.setMoveMode(1)
            val url = ImageUrlHelper.toImageUrl(product.img3dGif)
            view.setTag(R.id.gif_view, url)
            // downloadOnly fetches the raw file rather than a decoded image, so GifDrawable can
            // decode it itself. preload starts the request without any target view.
            Glide.with(view.context)
                .downloadOnly()
                .load(url)
                .listener(GifLoadListener(view))
                .preload()
        }
    }

    class GifLoadListener(private val view: VrGifView) : RequestListener<File> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
            return false
        }

        override fun onResourceReady(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            resource?.let {
                // Glide gives back as model the url passed to load, so equality with the tag shows
                // that the view still belongs to the request's product.
                if (view.getTag(R.id.gif_view) == model) {
                    try {
                        view.setImageDrawable(GifDrawable(resource))
                    } catch (e: IOException) {
                    }
                }
            }
            return false
        }
    }
}
