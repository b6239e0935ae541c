/*
 * Inflates the shared button layout into this FrameLayout once, at construction. It keeps no
 * binding, so it exposes no child views and adds no behaviour of its own.
 */
package com.sx.distribution.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.sx.distribution.databinding.DistributionViewCommonButtonBinding

class CommonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    init {
        DistributionViewCommonButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
