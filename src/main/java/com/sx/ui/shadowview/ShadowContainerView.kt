/*
 * Gives a FrameLayout an elevation of 4 dp so the platform draws a shadow around its content. The
 * dp value becomes pixels through the screen density, for example 4 × 3.0 = 12 px.
 */
package com.sx.ui.shadowview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of a card; it raises its content so the system draws the card's shadow.
 */
class ShadowContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        elevation = 4 * resources.displayMetrics.density
    }
}
