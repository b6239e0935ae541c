/*
 * Bottom-anchored, non-cancelable dialog where the user types a return reason of up to 50
 * characters. A text watcher on the input keeps a length counter current, and setReason can
 * prefill the field. The close and confirm views are routed to onClick. Confirm hands the current
 * text to the registered ReasonConfirmListener and then dismisses, while close only dismisses.
 */
package com.sx.shop.mvvm.ui.dialog

import anim.AnimationStyles
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.sx.baseui.widget.SxTextView
import com.sx.core.base.BaseDialog
import com.sx.shop.R
import click.ClickHelper

/**
 *
 * describe : 退货原因输入弹框
 */
class ReasonInputDialog(context: Context) : BaseDialog.BaseDialogBuilder<ReasonInputDialog>(context) {


    private val currentText: SxTextView? by lazy { findViewById(R.id.current_text) }

    private val reasonEdit: AppCompatEditText? by lazy { findViewById(R.id.et_reason) }

    private var listener: ReasonConfirmListener? = null

    /**
     * The layout is set before initInputLimit, because that method is the first to touch the
     * lazily resolved input view.
     */
    init {
        setAnimation(AnimationStyles.bottomAnimation())
        setLayout(R.layout.dialog_refund_instruction_layout)
        setCancelable(false)
        setGravity(Gravity.BOTTOM)
        setClickViews(R.id.iv_close, R.id.confirm)
        initInputLimit()
    }


//    更新字符数量限制
    private fun initInputLimit() {
        // Assigning filters replaces any filters the layout declared, and text set later through
        // setReason is also cut to 50 characters.
        reasonEdit?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        reasonEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    // Shows the length followed by a slash, so 12 characters gives "12/".
                    currentText?.setText(buildString {
                        append(reasonEdit?.text?.length)
                        append('/')
                    })
                }
            }
        })
    }

    fun setReason(text:CharSequence):ReasonInputDialog{
        reasonEdit?.text=Editable.Factory.getInstance().newEditable(text)
        return this
    }

    fun setListener(listener: ReasonConfirmListener): ReasonInputDialog {
        this.listener = listener
        return this
    }

    override fun onClick(view: View) {
        ClickHelper.onClick(this, view)
        when (view.id) {
           R.id.iv_close-> dismiss()
           R.id.confirm->{
              // With no listener the text is dropped, but the dialog still dismisses.
              listener?.let {
                  it.onConfirm(reasonEdit?.text.toString())
              }
               dismiss()
           }
        }
    }
}
