/*
 * Shows a success dialog with a cart icon set by type, the message, the confirm text and an
 * optional hint; a tap on confirm runs onConfirm and then dismisses.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdescort.R
import com.sx.mdescort.widget.EscortCartStaticView
import escort.EscortCartType

/**
 * 通用护送操作成功弹窗
 */
class EscortActionSuccessDialog(
    context: Context,
    private val type: EscortCartType,
    private val title: String,
    private val msg: String,
    private val hint: String? = null,
    private val confirmText: String,
    private val onConfirm: () -> Unit = {}
) : EscortBaseDialog(context, 1) {

    // Lazy lookups cache their first result, so these must first be read only after the layout is
    // set, as onLoadData and initRecyclerView do.
    private val confirmTv by lazy { findViewById<TextView>(R.id.confirm_tv) }
    private val hintTv by lazy { findViewById<TextView>(R.id.hint_tv) }

    override fun getLayoutId(): Int = R.layout.dialog_escort_action_success

    override fun getTitle(): String = title

    override fun onLoadData() {
        super.onLoadData()

        // 镖车图标
        findViewById<EscortCartStaticView>(R.id.escort_iv)
            ?.updateLevel(type)

        // 主信息
        findViewById<TextView>(R.id.msg_tv)?.text = msg

        // 按钮
        confirmTv?.text = confirmText

        // 辅助信息（可选）
        hintTv?.visibility = if (hint == null) View.GONE else View.VISIBLE
        // The visibility line above hides the hint only when it is null; an empty string still
        // leaves the line visible.
        hintTv?.text = hint
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // The click is wired in initRecyclerView, and onConfirm runs before dismiss.
        confirmTv?.setOnThrottledClick {
            onConfirm.invoke()
            dismiss()
        }
    }
}
