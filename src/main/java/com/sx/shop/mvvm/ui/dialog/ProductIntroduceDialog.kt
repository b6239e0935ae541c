/*
 * Bottom-anchored dialog that shows the product introduction layout at full screen width and 85%
 * of screen height, and closes from its close icon.
 */
package com.sx.shop.mvvm.ui.dialog

import anim.AnimationStyles
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.sx.core.base.BaseDialog
import screen.ScreenUtils
import com.sx.shop.databinding.DialogProductIntroduceBinding

/**
 * 产品介绍弹窗
 */
class ProductIntroduceDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<ProductIntroduceDialog>(context) {

    private val binding = DialogProductIntroduceBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setGravity(Gravity.BOTTOM)
        setAnimStyle(AnimationStyles.defaultStyle())
        setWidth(ScreenUtils.getScreenWidth(context))
        // The height is truncated to an integer; for example, a 2000 px screen gives 1700 px.
        setHeight((ScreenUtils.getScreenHeight(context) * 0.85).toInt())

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
