/*
 * Abstract ConstraintLayout base for form rows: subclasses supply the title view and the current
 * content, and the base holds title and content styling state plus the raw attribute set for them
 * to parse. Assigning mTitle, mTitleSize or mTitleColor pushes the value to the title view through
 * the setters below, while the content fields are plain state with no side effects here.
 */
package com.sx.mine.widget.form

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sx.core.ktx.DimensionHelper
import com.sx.mine.R

abstract class FormView @JvmOverloads constructor(context: Context,attr:AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context,attr,defStyle){
    abstract fun getTitleView(): TextView
    abstract fun getContent(): String
    //标题
    protected var mTitle: String? = ""
        set(value) {
            // Property initializers write the backing field directly, so this setter, and the
            // abstract getTitleView it reaches, never runs during construction, before a subclass
            // has created its views.
            field = value
            setTitle(value ?: "")
        }
    //标题字体大小
    protected var mTitleSize = DimensionHelper.convertScaled(
        14
    )
        set(value) {
            field = value
            setTitleSize(value)
        }
    //标题字体颜色
    protected var mTitleColor =
        ContextCompat.getColor(context, R.color.color_text_1)
        set(value) {
            field = value
            setTitleColor(value)
        }

    //内容
    protected var mContent: String? = ""

    //内容字体大小
    protected var mContentSize = DimensionHelper.convertScaled(
            14
        )
    //内容字体颜色
    protected var mContentColor =
        ContextCompat.getColor(context, R.color.color_text_1)

    val attr:AttributeSet? = attr

    //内容输入框提示文案
    protected var mContentHint: String? = ""

    //内容输入框提示文案颜色
    protected var mContentHintColor =
        ContextCompat.getColor(context, R.color.color_text_2)

    //内容输入框对其方式
    protected var mContentGravity: Int = 1

    /**
     * 设置标题文字
     */
    fun setTitle(title: String) {
        getTitleView().setText(title)
    }

    /**
     * 设置标题文字颜色
     */
    fun setTitleColor(color: Int) {
        getTitleView().setTextColor(color)
    }

    /**
     * 设置标题文字大小
     */
    fun setTitleSize(size: Int) {
        getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    companion object
}
