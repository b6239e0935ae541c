/*
 * Displays one collection product image, taking its URL from the fragment arguments that
 * newInstance sets.
 */
package com.sx.ixnodex.mvvm.ui.fragment

import android.os.Bundle
import com.sx.core.base.BaseFragment
import com.sx.core.consts.ImageUrlHelper
import com.sx.ixnodex.R
import com.sx.ixnodex.databinding.ItemCollectionProductImageBinding
import app.imageloader.ImageLoader

class ProductImageFragment : BaseFragment<ItemCollectionProductImageBinding>() {

    companion object {
        /**
         * The URL travels in the arguments Bundle rather than a field, so it survives when the
         * system recreates the fragment.
         */
        fun newInstance(url: String): ProductImageFragment {
            val fragment = ProductImageFragment()
            val args = Bundle()
            args.putString("url", url)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.item_collection_product_image

    override fun initView() {
        // A missing argument becomes an empty string, which is still passed through the URL
        // builder before the image loads.
        val url = arguments?.getString("url") ?: ""
        ImageLoader.loadImage(bindView.productImage, ImageUrlHelper.ImageUrlBuilder.buildUrl(url), 0)
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
