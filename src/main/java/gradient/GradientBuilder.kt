package gradient

import android.graphics.LinearGradient
import android.graphics.Shader

/**
 * Builds the vertical colour gradient that a text span is painted with (top colour first).
 */
class GradientBuilder {
    private var colors = intArrayOf()
    private var height = 40f

    fun setColors(colors: IntArray) = apply { this.colors = colors }

    fun setHeight(height: Float) = apply { this.height = height }

    fun build(): Shader = LinearGradient(0f, 0f, 0f, height, colors, null, Shader.TileMode.CLAMP)
}
