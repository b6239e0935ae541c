/*
 * Shows a bottom-sheet chooser whose record and apply buttons report a type code to the registered
 * OnTypeSelectedListener and then dismiss, while cancel only dismisses. The click handlers read
 * listener only when a button is pressed, so setOnTypeSelectedListener can be chained at any time
 * before the user taps.
 */
package com.sx.shop.mvvm.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.sx.core.base.BaseDialog
import com.sx.core.base.BottomSheetDialog
import com.sx.shop.R

/**
 * 售后类型选择对话框
 * 继承自BaseDialogBuilder
 * 提供售后记录查看和售后申请操作
 */
class AfterSaleTypeDialog(context: Context) : BaseDialog.BaseDialogBuilder<AfterSaleTypeDialog>(context) {

    // ============ 懒加载 View ============

    /** 售后记录按钮 */
    private val recordTv: TextView? by lazy { findViewById(R.id.record_tv) }
    /** 申请售后按钮 */
    private val applyTv: TextView? by lazy { findViewById(R.id.apply_tv) }
    /** 取消按钮 */
    private val cancelTv: TextView? by lazy { findViewById(R.id.cancel_tv) }

    /** 类型选择监听器 */
    private var listener: OnTypeSelectedListener? = null

    /**
     * The lazy button lookups first run in the listener lines below, after setContentView, so they
     * search the layout that has just been set.
     */
    init {
        // 设置布局
        setContentView(R.layout.dialog_aftersale_type_select)

        // 设置点击事件
        recordTv?.setOnClickListener { onRecordClick(it) }
        applyTv?.setOnClickListener { onApplyClick(it) }
        cancelTv?.setOnClickListener { onCancelClick(it) }
    }

    // ============ 私有方法 ============

    /**
     * 售后记录按钮点击事件
     */
    private fun onRecordClick(view: View) {
        // Type 0 stands for record and type 1 (below) for apply; with no listener the click only
        // dismisses.
        listener?.onTypeSelected(0)
        dismiss()
    }

    /**
     * 申请售后按钮点击事件
     */
    private fun onApplyClick(view: View) {
        listener?.onTypeSelected(1)
        dismiss()
    }

    /**
     * 取消按钮点击事件
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    // ============ 重写基类方法 ============

    override fun createDialog(context: Context, style: Int): BaseDialog {
        // 使用底部弹出Dialog
        val dialog = BottomSheetDialog(context, style)
        // 折叠高度为屏幕高度的一半
        dialog.behavior.setPeekHeight(context.resources.displayMetrics.heightPixels / 2)
        // For example, a screen 1920 px tall makes the sheet first peek at 960 px.
        return dialog
    }

    // ============ 公开方法 ============

    /**
     * 设置类型选择监听器
     * @param listener 监听器回调
     * @return 当前构建器，支持链式调用
     */
    fun setOnTypeSelectedListener(listener: OnTypeSelectedListener?): AfterSaleTypeDialog {
        // Passing null clears the listener; returning this lets the call be chained.
        this.listener = listener
        return this
    }
}
