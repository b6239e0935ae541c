/*
 * A digit-only edit text capped at six characters that passes every text change to one listener
 * and also reports the code once it reaches full length.
 */
package com.sx.baseui.widget.edittext

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import verifycode.VerificationCodeListener

/** A numeric field for an SMS code of [figures] digits; reports each change and the full code. */
class VerificationCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var listener: VerificationCodeListener? = null
    private val figures = 6

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(figures))
    }

    fun setOnVerificationCodeChangedListener(listener: VerificationCodeListener?) {
        this.listener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // With no listener set, changes go unreported; the super call above still runs.
        val listener = listener ?: return
        listener.onCodeChanged(text, start, lengthBefore, lengthAfter)
        // The length filter keeps the text at most figures long, so this fires on the digit that
        // fills it; deleting one and typing it again fires it again.
        if (text != null && text.length == figures) {
            listener.onInputCompleted(text)
        }
    }
}
