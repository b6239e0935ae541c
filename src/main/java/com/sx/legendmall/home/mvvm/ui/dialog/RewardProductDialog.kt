/*
 * Builds a centered dialog of fixed width that shows a prize image, a title, a tip and a success
 * or failure state. It closes when the confirm button is tapped. Every setter returns the builder
 * itself, so calls can be chained in any order before the dialog is shown.
 */
package com.sx.legendmall.home.mvvm.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import anim.AnimationStyles
import com.sx.core.base.BaseDialog
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.legendmall.home.R
import com.sx.legendmall.home.databinding.DialogRewardProdBinding
import app.imageloader.ImageLoader

/**
 * 奖品展示Dialog
 */
class RewardProductDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<RewardProductDialog>(context) {

    /**
     * Inflated when the builder is constructed, before init runs, so init and every setter can
     * reach the views.
     */
    private val binding: DialogRewardProdBinding =
        DialogRewardProdBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setGravity(Gravity.CENTER)
        setAnimationStyle(AnimationStyles.centerAnimation())
        setWidth(DimensionHelper.convertDimension(300))
        // Confirm only closes the dialog and reports no result back to the caller.
        binding.btnConfirm.setOnThrottledClick {
            dismiss()
        }
    }

    /**
     * The image loads into productIv at call time and no url is kept, so a later call loads the
     * new image over the old one.
     */
    fun setProductUrl(url: String) = apply {
        ImageLoader.load(
            binding.productIv, ImageUrlHelper
                .ImageUrlBuilder
                .build(url)
        )
    }

    /**
     * @param value true: 显示装饰并展示奖品文字，false: 隐藏装饰并展示错误文字
     */
    fun setStatus(value: Boolean) = apply {
        // The two states mirror each other. Success shows all three decorations and the prize text
        // image. Failure hides them with GONE, which also frees their layout space, and swaps in
        // the error text image.
        if (value) {
            binding.decorLeft.visibility = View.VISIBLE
            binding.decorRight.visibility = View.VISIBLE
            binding.decorBottom.visibility = View.VISIBLE
            binding.statusIv.setImageResource(R.drawable.home_icon_reward_prod_text)
        } else {
            binding.decorLeft.visibility = View.GONE
            binding.decorRight.visibility = View.GONE
            binding.decorBottom.visibility = View.GONE
            binding.statusIv.setImageResource(R.drawable.ic_home_icon_reward_prod_error_text)
        }
    }

    fun setTips(tips: String) = apply {
        binding.tipsTv.text = tips
    }

    fun setDialogTitle(title: String) = apply {
        binding.titleTv.text = title
    }
}
