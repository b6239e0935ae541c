/*
 * Shows one product image and passes taps on it to a callback. newInstance stores the image path
 * in the arguments and the callback in a field. initView reads the path back, expands it to a full
 * URL for loading, and wires the click to the callback.
 */
package com.sx.shop.mvvm.ui.fragment

import android.os.Bundle
import com.sx.core.base.BaseFragment
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.singleClick
import com.sx.shop.R
import com.sx.shop.databinding.FragmentImageBinding
import app.imageloader.ImageLoader

class ProductImageFragment : BaseFragment<FragmentImageBinding>() {

    private var imageUrl: String = ""

    private var imageClickListener:(() -> Unit)? = null

    companion object ProductImageFactory {
        fun newInstance(image: String,  imageClick:(() -> Unit)): ProductImageFragment {
            val fragment = ProductImageFragment()
            fragment.imageClickListener = imageClick
            val args = Bundle()
            args.putString("image", image)
            fragment.arguments = args
            return fragment
        }
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_image
    }

    override fun initView() {
        arguments?.let {
            // A missing argument leaves the path empty.
            imageUrl = it.getString("image") ?: ""
        }
        ImageLoader.loadImage(bindView.ivImage,
            ImageUrlHelper.ImageUrlBuilder.toFullUrl(imageUrl))

        bindView.ivImage.singleClick {
            // Nothing happens on a tap if the fragment was not created through newInstance.
            imageClickListener?.invoke()
        }
    }

    override fun initData() {

    }
}
