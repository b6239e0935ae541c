/*
 * Builds the app update dialog on BaseDialog.Builder. init sets the layout, click targets and
 * animation, and keeps the dialog open when a button is clicked. Chained setters fill the text,
 * swap the confirm button for a progress bar, and show or hide the cancel icon. Clicks are
 * reported to an UpdateDialogListener.
 */
package com.sx.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import anim.AnimationStyles
import ui.click.ViewClickExtKt
import com.sx.baseui.widget.shape.view.ShapeButton
import com.sx.core.base.BaseDialog
import com.sx.ui.R

// 版本更新Dialog
class UpdateDialog(context: Activity) :
    BaseDialog.Builder<UpdateDialog>(context) {

    private var listener: UpdateDialogListener? = null

    /**
     * Views are looked up lazily, after setContentView in init; any may be null if the layout
     * lacks its id, so the setters use safe calls.
     */
    private val contentText: TextView? by lazy {
        findViewById(R.id.tv_ui_content)
    }

    private val cancelIcon: ImageView? by lazy {
        findViewById(R.id.iv_ui_cancel)
    }

    private val progressBar: ProgressBar? by lazy {
        findViewById(R.id.pb_progressbar)
    }

    private val barLayout: LinearLayout? by lazy {
        findViewById(R.id.ll_bar)
    }

    private val confirmButton: ShapeButton? by lazy {
        findViewById(R.id.btn_ui_confirm)
    }

    private val downloadTipsText: TextView? by lazy {
        findViewById(R.id.download_tips_tv)
    }

    init {
        setContentView(R.layout.dialog_app_update)
        addOnClickListener(R.id.iv_ui_cancel, R.id.btn_ui_confirm)
        cancelable(true)
        // 动画效果
        animations(AnimationStyles.Default)
        // 设置点击按钮后不会被取消显示
        autoDismiss(false)
    }

    override fun onClick(view: View) {
        ViewClickExtKt.handleClick(this, view)
        when (view.id) {
            // Cancel dismisses the dialog before notifying. Confirm leaves it open because
            // autoDismiss is off, so the listener decides what happens next.
            R.id.iv_ui_cancel -> {
                dismiss()
                this.listener?.onCancel()
            }
            R.id.btn_ui_confirm -> {
                this.listener?.onConfirm()
            }
            else -> {}
        }
    }

    fun setContent(content: String?): UpdateDialog {
        contentText?.text = content
        return this
    }

    fun setListener(listener: UpdateDialogListener): UpdateDialog {
        this.listener = listener
        return this
    }

    /**
     * Showing progress hides the confirm button; null counts as 0, and only exactly 100 changes
     * the tip text to installing.
     */
    fun setProgress(progress: Int?): UpdateDialog {
        barLayout?.visibility = View.VISIBLE
        confirmButton?.visibility = View.GONE
        progressBar?.progress = progress ?: 0
        if (progress == 100) {
            downloadTipsText?.text = "正在安装..."
        }
        return this
    }

    fun setCancelIconVisible(networkStatus: String?): UpdateDialog {
        // Only the value "1" hides the cancel icon while keeping its space; null or any other
        // value shows it.
        if (networkStatus != "1") {
            //显示取消按钮
            cancelIcon?.visibility = View.VISIBLE
        } else {
            //不显示取消按钮
            cancelIcon?.visibility = View.INVISIBLE
        }
        return this
    }
}
