/*
 * A tab whose selected state drives its title's selected state and the visibility of its
 * indicator. The title text comes from the tab_title XML attribute when the view is inflated from
 * layout.
 */
package com.sx.distribution.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.sx.distribution.R
import com.sx.distribution.databinding.DistributionTabShareBinding

class TabShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = DistributionTabShareBinding.inflate(LayoutInflater.from(context), this)
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.tabTitle.isSelected = selected
        // INVISIBLE rather than GONE keeps the indicator's space, so the title does not shift when
        // selection changes.
        binding.indicator.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.TabShareView)
            try {
                binding.tabTitle.text = array.getString(R.styleable.TabShareView_tab_title)
            } finally {
                // Recycled in finally, so the typed array is released even if reading the title
                // throws.
                array.recycle()
            }
        }
    }
}
