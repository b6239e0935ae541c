/*
 * Non-cancelable dialog showing a cart for type, with a message and a confirm button; each button
 * runs its callback and then dismisses. onCreate fills the views. Once the dialog is attached to
 * its window, a guide tip is shown anchored to the confirm button, but only when
 * AppStateHolder.isEnabled is true.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.sx.bridge.base.AppStateHolder
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdescort.R
import com.sx.mdescort.widget.EscortCartStaticView
import anim.AnimationStyles
import escort.EscortCartType
import guide.GuideView2

/**
 * 押镖状态下弹窗
 */
class EscortDoingStatusDialog(
    context: Context,
    private val type:EscortCartType,
    private val msg:String,
    private val confirmText: String,
    private val onConfirm:()->Unit,
    private val onClose:()->Unit

) : AppCompatDialog(context, R.style.BaseDialogTheme) {
    /**
     * The lazy value caches the first lookup, null included, so it must first be read after
     * setContentView, as onCreate does.
     */
    private val confirmView by lazy{
        findViewById<TextView>(R.id.confirm_tv)
    }

    private fun showGuideTip() {
        if (!AppStateHolder.isEnabled)  return
        // Without the confirm button there is nothing to anchor to, so no tip is shown.
        val shape = confirmView ?: return

        EscortGuideDialog.Builder(context)
            .setAnchorView(shape)
            .setOnChangeShapeListener(TipShapeConfigurator)
            .build()
            .show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showGuideTip()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_escort_doing_status)
        setCancelable(false)
        window?.setWindowAnimations(AnimationStyles.style.dialogAnimation())

        val escortLevelView = findViewById<EscortCartStaticView>(R.id.escort_iv)
        escortLevelView?.updateLevel(type)

        val msgView = findViewById<TextView>(R.id.msg_tv)
        msgView?.text = msg

        val closeIv = findViewById<ImageView>(R.id.close_iv)
        // Callbacks run before dismiss, while the dialog is still showing.
        closeIv?.setOnThrottledClick{
            onClose()
            dismiss()
        }
        confirmView?.text = confirmText
        confirmView?.setOnThrottledClick {
            onConfirm()
            dismiss()
        }
    }

    /**
     * Stateless function handed to the guide builder: it sets the tip text and small icons on the
     * given builder and returns that builder for chaining.
     */
    private data object TipShapeConfigurator : (GuideView2.Builder) -> GuideView2.Builder {
        override fun invoke(shape: GuideView2.Builder) =
            shape.setTipsText("点击查看镖车")
                .setSmallIcons(true)
    }

}
