/*
 * A form row that pairs a title with a read-only content text, styled by FormStyler from the XML
 * attributes. The content text is aligned left or right by adjusting its constraint bias and is
 * limited to maxLine lines. Throttled taps on it are forwarded to an optional listener.
 */
package com.sx.mine.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mine.R
import com.sx.mine.databinding.ViewFormTextviewBinding

class FormTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The default of 2 reaches the view only through the setter, which runs in init when attrs is
     * present.
     */
    var maxLine: Int = 2
        set(value) {
            field = value
            binding.formTvContent.maxLines = value
        }
    private val binding = ViewFormTextviewBinding.inflate(LayoutInflater.from(context), this)
    private val delegate: FormStyler
    private var contentClickListener: (() -> Unit)? = null

    init {
        delegate = FormStyler(
            context, attrs, binding.formTvTitle, binding.formTvContent
        )
        attrs?.let {
            val array = context.obtainStyledAttributes(
                it, R.styleable.FormTextView
            )
            try {
                maxLine = array.getInt(
                    R.styleable.FormTextView_form_max_line, maxLine
                )
            } finally {
                array.recycle()
            }
        }
        // Bias 0 pushes the content to the start of its constraints and 1 to the end. The cloned
        // set must be applied back for it to take effect.
        val constraint = ConstraintSet()
        constraint.clone(this)
        if (delegate.getContentGravity() == 0) {
            constraint.setHorizontalBias(R.id.form_tv_content, 0f)
        } else {
            constraint.setHorizontalBias(R.id.form_tv_content, 1f)
        }
        constraint.applyTo(this)
        binding.formTvContent.setOnThrottledClick {
            // Taps before setContentClickListener is called do nothing.
            contentClickListener?.invoke()
        }
    }

    var content: String
        get() = binding.formTvContent.text.toString()
        set(value) {
            delegate.setContent(value)
        }

    fun setContentClickListener(listener: () -> Unit) {
        contentClickListener = listener
    }
}
