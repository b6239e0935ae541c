package com.sx.ui.dialog

import android.widget.EditText
import com.sx.core.base.BaseDialog

interface InputDialogListener {

    /**
     * Every hook has an empty default; an input dialog's listener may take only the submitted text.
     */
    fun onInputChanged(editText: EditText, charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    fun onTextSubmitted(value: String) {}

    fun onConfirm(baseDialog: BaseDialog?) {}

    fun onCancel(baseDialog: BaseDialog?) {}
}
