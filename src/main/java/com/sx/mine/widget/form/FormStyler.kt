/*
 * Applies the title and content styling of a form row to a title TextView and an optional content
 * TextView, either from the FormView XML attributes at construction or later through its setters.
 * The init block reads each attribute only when it is present and routes it through the matching
 * setter, so the stored field and the view change together. Absent attributes leave the view
 * untouched and the field at its default. When contentView is null, every content setter only
 * updates stored state or does nothing.
 */
package com.sx.mine.widget.form

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sx.core.ktx.DimensionHelper
import com.sx.mine.R

class FormStyler(private val context: Context, private val attrs: AttributeSet?, private val titleView: TextView, private val contentView: TextView?) {
    private var titleSize = 14
    private var titleColor = ContextCompat.getColor(context, R.color.color_text_1)
    /**
     * Default right padding for the title, taken from DimensionHelper.convertDimension of 82; it
     * only serves as the fallback value until setTitleMarginEnd runs.
     */
    private var titleMarginEnd = DimensionHelper.convertDimension(
        82
    )
    private var content: String? = ""
    private var contentSize = 14
    private var contentColor = ContextCompat.getColor(context, R.color.color_text_1)
    private var contentHintColor = ContextCompat.getColor(context, R.color.color_text_2)
    /**
     * Stored only: no view gravity is set from it here, and callers read it through
     * getContentGravity.
     */
    private var contentGravity: Int = 1
    private var drawablePadding = 0

    init {
        // A null attribute set, as with a view built in code, skips all attribute parsing.
        attrs?.let { attributeSet ->
            val array = context.obtainStyledAttributes(attributeSet, R.styleable.FormView)
            try {
                if (array.hasValue(R.styleable.FormView_form_title)) {
                    setTitle(array.getString(R.styleable.FormView_form_title))
                }
                if (array.hasValue(R.styleable.FormView_form_title_size)) {
                    // Sizes are read as whole pixels with getDimensionPixelOffset and applied as
                    // px, so an sp attribute is already scaled when it reaches the view (16sp at a
                    // scale of 2 becomes 32 px). The default argument is never used, because
                    // hasValue was checked first.
                    setTitleSize(
                        array.getDimensionPixelOffset(R.styleable.FormView_form_title_size, titleSize)
                    )
                }
                if (array.hasValue(R.styleable.FormView_form_title_color)) {
                    setTitleColor(
                        array.getColor(R.styleable.FormView_form_title_color, titleColor)
                    )
                }
                if (array.hasValue(R.styleable.FormView_form_title_margin_end)) {
                    setTitleMarginEnd(
                        array.getDimensionPixelOffset(
                            R.styleable.FormView_form_title_margin_end,
                            titleMarginEnd
                        )
                    )
                }
                if (array.hasValue(R.styleable.FormView_form_content)) {
                    setContent(array.getString(R.styleable.FormView_form_content))
                }
                if (array.hasValue(R.styleable.FormView_form_content_size)) {
                    setContentSize(
                        array.getDimensionPixelOffset(R.styleable.FormView_form_content_size, contentSize)
                    )
                }
                if (array.hasValue(R.styleable.FormView_form_content_color)) {
                    setContentColor(
                        array.getColor(R.styleable.FormView_form_content_color, contentColor)
                    )
                }

                if (array.hasValue(R.styleable.FormView_form_content_hint)) {
                    setContentHint(array.getString(R.styleable.FormView_form_content_hint))
                }
                if (array.hasValue(R.styleable.FormView_form_content_hint_color)) {
                    setContentHintColor(
                        array.getColor(R.styleable.FormView_form_content_hint_color, contentHintColor)
                    )
                }
                if (array.hasValue(R.styleable.FormView_form_content_gravity)) {
                    contentGravity =
                        array.getInt(R.styleable.FormView_form_content_gravity, 1)
                }

                if (array.hasValue(R.styleable.FormView_form_content_drawable_start)) {
                    setContentDrawableStart(
                        array.getDrawable(R.styleable.FormView_form_content_drawable_start)
                    )
                }
                if (array.hasValue(R.styleable.FormView_form_content_drawable_end)) {
                    setContentDrawableEnd(
                        array.getDrawable(R.styleable.FormView_form_content_drawable_end)
                    )
                }
                if (array.hasValue(R.styleable.FormView_form_content_drawable_padding)) {
                    setContentDrawablePadding(
                        array.getDimensionPixelOffset(
                            R.styleable.FormView_form_content_drawable_padding,
                            drawablePadding
                        )
                    )
                }
            } finally {
                // Recycling in finally releases the TypedArray even if a setter throws; the array
                // must not be read after this.
                array.recycle()
            }
        }
    }

    fun setTitle(title: String?) {
        titleView.text = title ?: ""
    }

    fun setTitleColor(color: Int) {
        this.titleColor = color
        titleView.setTextColor(color)
    }

    fun setTitleSize(size: Int) {
        this.titleSize = size
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    /**
     * Implemented as the title's right padding rather than a layout margin, keeping the other
     * three paddings; margin 24 makes paddingRight 24 while left, top and bottom stay as they
     * were.
     */
    fun setTitleMarginEnd(margin: Int) {
        this.titleMarginEnd = margin
        titleView.setPadding(
            titleView.paddingLeft, titleView.paddingTop,
            margin, titleView.paddingBottom
        )
    }

    /**
     * Returns the value last passed to setContent; typing into an EditText content view does not
     * update it.
     */
    fun getContent() = content

    fun setContent(content: String?) {
        this.content = content
        contentView?.text = content
        // For an editable content view the cursor moves to the end of the new text, so after
        // setting five characters the selection is at 5.
        if (contentView is EditText) {
            contentView.setSelection(contentView.text.length)
        }
    }

    fun setContentSize(size: Int) {
        this.contentSize = size
        contentView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    fun setContentColor(color: Int) {
        this.contentColor = color
        contentView?.setTextColor(color)
    }

    fun setContentHint(hint: String?) {
        contentView?.hint = hint
    }

    fun setContentHintColor(color: Int) {
        this.contentHintColor = color
        contentView?.setHintTextColor(color)
    }

    fun getContentGravity() = contentGravity

    /**
     * compoundDrawables is ordered left, top, right, bottom; only slot 0 is replaced, and the
     * other three are passed back so they survive. The drawable is sized to its intrinsic bounds.
     */
    fun setContentDrawableStart(drawable: Drawable?) {
        contentView?.setCompoundDrawablesWithIntrinsicBounds(
            drawable, contentView.compoundDrawables[1],
            contentView.compoundDrawables[2], contentView.compoundDrawables[3]
        )
    }

    /**
     * Same approach as setContentDrawableStart, replacing the right slot at index 2.
     */
    fun setContentDrawableEnd(drawable: Drawable?) {
        contentView?.setCompoundDrawablesWithIntrinsicBounds(
            contentView.compoundDrawables[0], contentView.compoundDrawables[1],
            drawable, contentView.compoundDrawables[3]
        )
    }

    fun setContentDrawablePadding(drawablePadding: Int) {
        this.drawablePadding = drawablePadding
        contentView?.compoundDrawablePadding = drawablePadding
    }

    companion object
}
