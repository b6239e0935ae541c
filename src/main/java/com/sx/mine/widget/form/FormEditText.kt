/*
 * A form row that pairs a title with an editable field, with FormStyler styling both views from
 * the same XML attributes. Custom attributes choose phone or plain text input and a length cap.
 * FormStyler's content gravity picks start or end alignment for the field.
 */
package com.sx.mine.widget.form

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout
import com.sx.mine.R
import com.sx.mine.databinding.ViewFormEdittextBinding

class FormEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeConstraintLayout(context, attrs, defStyleAttr) {
    var inputType: Int = 0
        set(value) {
            field = value
            applyInputType(value)
        }
    /**
     * Only positive values install a filter, and it replaces any existing filters. Zero leaves the
     * current cap in place.
     */
    var maxLength: Int = 0
        set(value) {
            field = value
            if (value > 0) {
                binding.formEtContent.filters = arrayOf(InputFilter.LengthFilter(value))
            }
        }

    /**
     * binding is created before init, and init is where the property setters first run and touch
     * it.
     */
    private val binding = ViewFormEdittextBinding.inflate(LayoutInflater.from(context), this)
    private val delegate: FormStyler
    init {
        delegate = FormStyler(
            context, attrs, binding.formTvTitle, binding.formEtContent
        )
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.FormEditText
        )
        try {
            inputType = array.getInt(
                R.styleable.FormEditText_form_input_type, InputType.BASIC.value
            )
            // This is read after inputType. For PHONE with no length attribute, the 0 is ignored
            // and the 11 cap stays. With a value of 20, the cap becomes 20.
            maxLength = array.getInt(R.styleable.FormEditText_form_max_length, 0)
        } finally {
            array.recycle()
        }
        if (delegate.getContentGravity() == 0) {
            binding.formEtContent.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            binding.formEtContent.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        binding.formEtContent.setText(delegate.getContent())

    }

    private fun applyInputType(inputType: Int) {
        if (inputType == InputType.PHONE.value) {
            // This goes through the maxLength setter, so phone mode caps input at 11 characters.
            maxLength = 11
            binding.formEtContent.inputType = android.text.InputType.TYPE_CLASS_PHONE
        } else {
            binding.formEtContent.inputType = android.text.InputType.TYPE_CLASS_TEXT
        }
    }

    var content: String
        get() = binding.formEtContent.text.toString()
        set(value) {
            delegate.setContent(value)
        }


    fun setContentHint(hint: String) {
        delegate.setContentHint(hint)
    }

    enum class InputType(val value: Int) {
        BASIC(0), PHONE(1)
    }
}
