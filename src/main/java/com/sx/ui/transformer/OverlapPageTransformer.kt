/*
 * Stacks ViewPager2 pages into an overlapping deck by setting each page's elevation, vertical
 * scale and horizontal shift from its position. Only horizontal orientation moves pages, vertical
 * applies just elevation and scale, and any other value throws on every transform call rather than
 * at construction.
 */
package com.sx.ui.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.sx.core.ktx.DimensionHelper
import kotlin.math.abs
import kotlin.math.pow

class OverlapPageTransformer(private val orientation: Int) : ViewPager2.PageTransformer {

    private val scale = 0.9f

    private val offset = DimensionHelper.convertDimension(8)

    init {
        DimensionHelper.convertDimension(0)
    }

    /**
     * Position 0 is the centred page and 1 the next page. Elevation is -abs(0.5 + position), so 0
     * gives -0.5 and 1 gives -1.5, putting right-hand pages lower, while -1 and below drop to -10.
     */
    override fun transformPage(page: View, position: Float) {

        // 层叠效果
        page.elevation = if (position > -1) -abs(0.5f + position) else -10f

        // 缩放动画
        page.scaleY = if (position < -1 && position > -2) {
            (scale.toDouble().pow(2)).toFloat()
        } else {
            (scale.toDouble().pow(abs(position).toDouble())).toFloat()
        }

        when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL-> { // 左右滑动
                when {
                    position < -1f && position > -2 -> { // 实现多于2页时, 只相邻页显示缩放叠加
                        page.translationX = this.offset * 2 - position * page.width
                    }
                    position <= 0f && position > -1f -> { // 正常当前页
                        page.translationX = position * this.offset
                    }
                    position <= 2f && position > 0f -> { // 正常邻近页
                        // Cancels the pager's own slide but keeps an offset-sized step: position 1
                        // with width 1000 gives -1000 + offset, so the next page peeks out behind.
                        page.translationX = -page.width * position + position * this.offset
                    }
                    else -> {
                        page.translationX = 0f
                    }
                }
            }
            ViewPager2.ORIENTATION_VERTICAL -> { // - 上下滑

            }
            // 0,1意外的抛出异常
            else -> throw IllegalArgumentException("Gives correct orientation value, ViewPager2.ORIENTATION_HORIZONTAL or ViewPager2.ORIENTATION_VERTICAL")
        }
    }

}
