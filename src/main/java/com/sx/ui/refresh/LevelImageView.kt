/*
 * An image view that caches the last drawable level it applied, skips setImageLevel calls that
 * repeat that level, and returns the cached level from getImageLevel.
 */
package com.sx.ui.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class LevelImageView(context: Context, attr: AttributeSet?) : AppCompatImageView(context, attr) {

    private var currentLevel = 0

    fun setMaxLevel(maxLevel: Int) {}

    override fun setImageLevel(level: Int) {
        if (currentLevel == level) return
        super.setImageLevel(level)
        currentLevel = level
    }

    fun getImageLevel(): Int = currentLevel
}
