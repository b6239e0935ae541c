package com.sx.ui.dialog

import android.widget.EditText
import com.sx.core.base.BaseDialog

interface InputDialogListener {

    /**
     * Optional hooks have empty defaults; only onConfirm must be implemented.
     */
    fun onInputChanged(editText: EditText, charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    fun onTextSubmitted(value: String) {}

    fun onConfirm(baseDialog: BaseDialog?)

    fun onCancel(baseDialog: BaseDialog?) {}
}
