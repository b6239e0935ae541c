/*
 * A plain LinearLayout subclass with the standard view constructors and no added behaviour.
 */
package com.sx.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class InvoiceDetailLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
