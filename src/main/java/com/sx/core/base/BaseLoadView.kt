/*
 * LinearLayout subclass that adds nothing; @JvmOverloads generates the one-, two- and
 * three-argument view constructors.
 */
package com.sx.core.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class BaseLoadView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
