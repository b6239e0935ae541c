/*
 * Shows a titled rule text in a bottom sheet that first opens to half the screen height and closes
 * from its close icon. Views are looked up lazily after the layout is set, and the setters chain
 * on the builder.
 */
package com.sx.legendmall.home.mvvm.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import anim.AnimationStyles
import com.sx.core.base.BaseDialog
import com.sx.core.base.BottomSheetDialog
import com.sx.core.ktx.setOnThrottledClick
import com.sx.legendmall.home.R

/**
 * 规则对话框
 */
class RuleDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<RuleDialog>(context) {

    /**
     * Lazy caches its first result, null included, so each lookup must happen after
     * setContentLayout, which is why init sets the layout before it reads closeView.
     */
    private val titleLazy: Lazy<TextView?> = lazy { findViewById(R.id.rule_title) }
    private val closeLazy: Lazy<ImageView?> = lazy { findViewById(R.id.close_iv) }
    private val ruleLazy: Lazy<TextView?> = lazy { findViewById(R.id.rule_tv) }

    init {
        setContentLayout(R.layout.dialog_rule)
        setAnimationStyle(AnimationStyles.bottomAnimation())
        // If close_iv is absent the safe call skips the listener, and the title and rule setters
        // skip silently in the same way.
        closeView?.setOnThrottledClick {
            dismiss()
        }
    }

    private val closeView: ImageView?
        get() = closeLazy.value

    private val titleView: TextView?
        get() = titleLazy.value

    /**
     * 获取规则内容
     */
    private val ruleView: TextView?
        get() = ruleLazy.value


    /**
     * 设置规则
     */
    fun setRuleText(ruleText: String) = apply {
        ruleView?.text = ruleText
    }

    /**
     * 设置头部
     */
    fun setDialogTitle(title: String) = apply {
        titleView?.text = title
    }


    override fun createDialog(context: Context, dialogStyle: Int): BaseDialog {
        val mDialog = BottomSheetDialog(context, dialogStyle)
        val behavior = mDialog.behavior
        // On a display 2400 pixels tall, the sheet first opens 1200 pixels high.
        behavior.peekHeight = context.resources.displayMetrics.heightPixels / 2
        return mDialog
    }
}
