/*
 * A gender picker dialog. Tapping the man or woman text reports the matching SexType to the
 * listener and dismisses, while cancel only dismisses. createDialog swaps in a bottom sheet that
 * peeks at half the display height.
 */
package com.sx.setting.mvvm.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.sx.core.base.BaseDialog
import com.sx.core.base.BottomSheetDialog
import com.sx.setting.R
import model.SexType

/**
 * 性别切换弹窗
 */
@SuppressLint("LocalSuppress")
class SexSelectDialog(context: Context) : BaseDialog.BaseDialogBuilder<SexSelectDialog>(context) {

    private var listener: SexSelectListener? = null
    private val manView: TextView? by lazy { findViewById(R.id.man_tv) }
    private val womanView: TextView? by lazy { findViewById(R.id.woman_tv) }
    private val cancelView: TextView? by lazy { findViewById(R.id.cancel_tv) }

    init {
        setLayoutRes(R.layout.dialog_sex_select)
        // The views resolve lazily on first access, after setLayoutRes has set the layout.
        manView?.setOnClickListener {
            onManClick(it)
        }

        womanView?.setOnClickListener {
            onWomanClick(it)
        }

        cancelView?.setOnClickListener {
            onCancelClick(it)
        }
    }


    //男性
    private fun onManClick(v: View?) {
        listener?.onSexSelected(SexType.MAN)
        dismiss()
    }

    //女性
    private fun onWomanClick(v: View?) {
        listener?.onSexSelected(SexType.WOMAN)
        dismiss()
    }

    //取消
    private fun onCancelClick(v: View?) {
        dismiss()
    }


    //设置回调
    fun setListener(listener: SexSelectListener?): SexSelectDialog {
        // Returns the builder so calls can be chained.
        this.listener = listener
        return this
    }


    override fun createDialog(context: Context, themeResId: Int): BaseDialog {
        val dialog = BottomSheetDialog(context, themeResId)
        // With a display 2400 px tall, the sheet first shows 1200 px.
        dialog.behavior.peekHeight = context.resources.displayMetrics.heightPixels / 2
        return dialog
    }


}
