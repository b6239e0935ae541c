/*
 * Shows a merchant GIF icon with a name label under it. setConfig picks a MerchantLevel from the
 * config's level, reloads the icon and requests layout. onLayout then places both children from
 * that level's point and size, while the bound name view keeps its measured size.
 */
package com.sx.mdescort.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sx.core.ktx.convertDimension
import com.sx.mdescort.bean.EscortCartConfig
import com.sx.mdescort.databinding.ViewMerchantNameBinding
import escort.EscortCartType
import guide.MapScaler

class MapMerchantLayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {
    private val merchantIcon = ImageView(context)
    private val nameView: View
    private var config: EscortCartConfig? = null
    /**
     * Starts at LOWER, so before setConfig the icon and position are those of the lowest level.
     */
    private var merchantLevel = MerchantLevel.LOWER

    init {
        val binding = ViewMerchantNameBinding.inflate(LayoutInflater.from(context))
        nameView = binding.root
        Glide.with(context).asGif().load(merchantLevel.drawableRes).into(merchantIcon)
        addView(merchantIcon)
        addView(nameView)
    }

    private var realHeight: Int = 0
        get() = if (field == 0) height else field

    private fun toScreenX(x: Int): Float {
        return MapScaler.screenX(x, width)
    }

    private fun toScreenY(y: Int): Float {
        return MapScaler.screenY(y, realHeight, config?.level ?: EscortCartType.EMPTY)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The icon size is the level's size scaled for the current width, and the converted point
        // is its top-left corner.
        val iconWidth = (merchantLevel.size[0] * MapScaler.scale(width)).toInt()
        val iconHeight = (merchantLevel.size[1] * MapScaler.scale(width)).toInt()

        val iconX = toScreenX(merchantLevel.point.x).toInt()
        val iconY = toScreenY(merchantLevel.point.y).toInt()

        merchantIcon.layout(iconX, iconY, iconX + iconWidth, iconY + iconHeight)

        val nameWidth = nameView.measuredWidth
        val nameHeight = nameView.measuredHeight
        val nameX = iconX + convertDimension(3)
        // The label starts 3 converted units right of the icon's left edge, and its top overlaps
        // the icon's bottom by 7.
        val nameY = iconY + iconHeight - convertDimension(7)
        nameView.layout(nameX, nameY, nameX + nameWidth, nameY + nameHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    fun setConfig(escortCartConfig: EscortCartConfig) {
        config = escortCartConfig
        // SPECIAL maps to SUPERFINE and HIGH to HIGH; every other level, including EMPTY, uses
        // LOWER.
        merchantLevel = when (config!!.level) {
            EscortCartType.SPECIAL -> {
                MerchantLevel.SUPERFINE
            }
            EscortCartType.HIGH -> {
                MerchantLevel.HIGH
            }
            else -> {
                MerchantLevel.LOWER
            }
        }
        Glide.with(context).asGif().load(merchantLevel.drawableRes).into(merchantIcon)
        requestLayout()
    }

    fun setRealHeight(realHeight: Int) {
        this.realHeight = realHeight
    }
}
