/*
 * A dialog anchored and animated from the bottom that shows a rule title and body set through
 * setTitleAndContent. The close icon dismisses it, and touches outside do not.
 */
package com.sx.bridge.dialog

import anim.AnimationStyles
import android.content.Context
import android.view.Gravity
import android.view.View
import click.onViewClick
import com.sx.baseui.widget.SxTextView
import com.sx.bridge.R
import com.sx.core.base.BaseDialog

/**
 * 积分规则提示弹窗. 底部弹窗
 */

class IntegralRuleDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<IntegralRuleDialog>(context) {

    private val titleTextView by lazy {
        findViewById<SxTextView>(R.id.tv_title)
    }

    private val contentTextView by lazy {
        findViewById<SxTextView>(R.id.tv_content_1)
    }

    init {
        setAnimationStyle(AnimationStyles.BOTTOM)
        setLayoutRes(R.layout.dialog_integral_rule_layout)
        setCanceledOnTouchOutside(false)
        // 底部显示
        setGravity(Gravity.BOTTOM)
        // Registers the close icon as clickable so its taps reach onClick below.
        addClickableId(R.id.iv_close)
    }

    fun setTitleAndContent(title: String?, content: String?): IntegralRuleDialog {
        titleTextView?.text = title
        contentTextView?.text = content
        return this
    }

    override fun onClick(view: View) {
        // Runs for every registered click before the close check, so it also sees the close tap.
        onViewClick(this, view)
        if (view.id == R.id.iv_close) {
            dismiss()
        }
    }
}
