/*
 * Places one animated GIF for each AnimalType on the map. The constructor creates and loads an
 * ImageView per type in enum order, and onLayout positions each at its type's point converted
 * through MapScaler. The vertical conversion depends on the config level and on realHeight.
 * setConfig and setRealHeight only store these values, so their effect shows on the next layout
 * pass.
 */
package com.sx.mdescort.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sx.mdescort.bean.EscortCartConfig
import escort.AnimalType
import escort.EscortCartType
import guide.MapScaler
import java.io.File

class MapAnimalLayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {
    private var config: EscortCartConfig? = null
    private val animalViews: MutableList<ImageView> = mutableListOf()
    /**
     * Zero means unset, so the getter falls back to the view's own height; after setRealHeight(0),
     * positions use height again.
     */
    private var realHeight: Int = 0
        get() = if (field == 0) height else field

    init {
        animalViews.clear()
        // 生态动物
        for (value in AnimalType.values()) {
            val imageView = ImageView(context)
            val f = File(value.resourcesPath)
            Log.d("TAG", "path=${value.resourcesPath},exists=${f.exists()}")
            loadGif(imageView, value.resourcesPath)
            addView(imageView, LayoutParams((value.size[0] * MapScaler.scale(width)).toInt(), (value.size[1] * MapScaler.scale(width)).toInt()))
            animalViews.add(imageView)
        }
    }

    fun setConfig(escortCartConfig: EscortCartConfig) {
        config = escortCartConfig
    }

    fun setRealHeight(realHeight: Int) {
        this.realHeight = realHeight
    }

    private fun toScreenX(x: Int, w: Int): Float {
        return MapScaler.screenX(x, width)
    }

    private fun toScreenY(y: Int, h: Int): Float {
        return MapScaler.screenY(y, realHeight, config?.level ?: EscortCartType.EMPTY)
    }

    private fun loadGif(imageView: ImageView, path: String) {
        Glide.with(context).asGif().load(path).into(imageView)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var index = 0
        for (value in AnimalType.values()) {
            val imageView = animalViews[index]
            val w = (value.size[0] * MapScaler.scale(width)).toInt()
            val h = (value.size[1] * MapScaler.scale(width)).toInt()

            val x = toScreenX(value.point.x, w)
            val y = toScreenY(value.point.y, h)

            // Size is recomputed from the current width rather than taken from measurement, and
            // the converted point becomes the top-left corner, not the center.
            imageView.layout(x.toInt(), y.toInt(), (x + w).toInt(), (y + h).toInt())

            index++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }
}
