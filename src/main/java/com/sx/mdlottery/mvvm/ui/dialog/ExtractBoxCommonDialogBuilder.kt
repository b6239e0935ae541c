/*
 * Builds a centered confirmation dialog that cannot be cancelled by back press or by tapping
 * outside, with a first button, an optional second button and a close icon. The setters fill the
 * text views or store callbacks, and each returns the builder so calls can be chained. Clicking a
 * button runs its stored callback, if one was set, with whatever create() returns, and then
 * dismisses the dialog. The close icon only dismisses. Callbacks are read when the button is
 * clicked, so they may be set in any order before the user taps.
 */
package com.sx.mdlottery.mvvm.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import anim.AnimationStyles
import screen.ScreenUtils
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdlottery.databinding.DialogExtractBoxCommonBinding

/**
 * 抽盒子公共弹窗
 */
class ExtractBoxCommonDialogBuilder(context: Context) : BaseDialog.BaseDialogBuilder<ExtractBoxCommonDialogBuilder>(context) {

    /**
     * Inflated without a parent when the builder is constructed; init hands the root to
     * setContentView, so every setter writes into the views that will be shown.
     */
    private var mBinding = DialogExtractBoxCommonBinding.inflate(LayoutInflater.from(context))

    /**
     * Stays null unless setFirstListener is called, and then the first button only dismisses.
     */
    private var firstListener: ((Dialog) -> Unit)? = null

    private var secondListener: ((Dialog) -> Unit)? = null

    init {
        setContentView(mBinding.root)
        setCancelable(false)
        setCanceledOnTouchOutSide(false)
        setAnimStyle(AnimationStyles.CENTER)
        setXScale(ScreenUtils.dialogWidthScale(context))

        // The callback runs before dismiss(), so it sees the dialog while it is still showing.
        mBinding.btn1View.setOnThrottledClick {
            firstListener?.invoke(create())
            dismiss()
        }

        mBinding.btn2View.setOnThrottledClick {
            secondListener?.invoke(create())
            dismiss()
        }

        // The close icon runs no callback; hideCloseButton removes it entirely.
        mBinding.closeIv.setOnThrottledClick {
            dismiss()
        }
    }

    /**
     * 隐藏关闭按钮
     */
    fun hideCloseButton(): ExtractBoxCommonDialogBuilder {
        mBinding.closeIv.visibility = View.GONE
        return this
    }

    fun setContent(content: String?, secondText: String?): ExtractBoxCommonDialogBuilder {
        mBinding.btn1TextTv.text = content
        // Only null hides the second button; an empty string still shows it, with blank text.
        if (null == secondText) {
            // btn2没有传文字，则隐藏
            mBinding.btn2View.visibility = View.GONE
        } else {
            mBinding.btn2View.visibility = View.VISIBLE
            mBinding.btn2TextTv.text = secondText
        }
        return this
    }

    fun setSubtitle(subtitle: String?): ExtractBoxCommonDialogBuilder {
        mBinding.contentTv.text = subtitle
        return this
    }

    fun setFirstListener(listener: (Dialog) -> Unit): ExtractBoxCommonDialogBuilder {
        this.firstListener = listener
        return this
    }

    fun setSecondListener(listener: (Dialog) -> Unit): ExtractBoxCommonDialogBuilder {
        this.secondListener = listener
        return this
    }

    fun setNote(note: String?): ExtractBoxCommonDialogBuilder {
        // The note text goes into titleTv, while setSubtitle fills contentTv.
        mBinding.titleTv.text = note
        return this
    }
}
