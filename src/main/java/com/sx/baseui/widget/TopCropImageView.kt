/*
 * Scales its image to cover the padded area with the aspect ratio kept, anchored at the top-left,
 * so any overflow at the right or bottom is cut off. init sets the MATRIX scale type, so the
 * matrix built in setFrame on each layout change is what gets drawn.
 */
package com.sx.baseui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatImageView(context, attributeSet, defStyleAttr) {
    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val frameWidth = r - l
        val frameHeight = b - t
        val drawable: Drawable? = drawable
        // With an empty frame or without an image, no scale can be computed, so the matrix is
        // left as is.
        if (frameWidth == 0 || frameHeight == 0 || drawable == null) {
            return super.setFrame(l, t, r, b)
        }
        val initMatrix = imageMatrix

        // 视图可用宽高
        val availableWidth = frameWidth - paddingStart - paddingEnd
        val availableHeight = frameHeight - paddingTop - paddingBottom

        // 图片原始宽高
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        // 求缩放值
        val scale: Float =
            if (drawableWidth * availableHeight > drawableHeight * availableWidth) {
                availableHeight / drawableHeight.toFloat()
            } else {
                availableWidth / drawableWidth.toFloat()
            }

        // 缩放
        initMatrix.setScale(scale, scale)
        // 重新设置矩阵
        imageMatrix = initMatrix
        return super.setFrame(l, t, r, b)
    }
}
