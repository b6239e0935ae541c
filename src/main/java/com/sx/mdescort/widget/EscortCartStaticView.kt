/*
 * Shows a cart image chosen by level and by whether its safe value has run out, with an animated
 * chassis and an optional animated secure badge. init loads the lower-level image and starts the
 * chassis animation. updateLevel then swaps the image, toggles the badge and may lift the chassis.
 */
package com.sx.mdescort.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.sx.core.ktx.DimensionHelper
import com.sx.mdescort.R
import com.sx.mdescort.databinding.ViewEscortCartStaticBinding
import escort.EscortCartType

class EscortCartStaticView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewEscortCartStaticBinding.inflate(LayoutInflater.from(context), this)

    init {
        Glide.with(context).load(R.drawable.icon_escort_cart_lower)
            .into(binding.ivEscortCart)
        (binding.ivEscortCartChassis.drawable as? AnimationDrawable)?.start()
    }

    fun updateLevel(level: EscortCartType, isSecure: Boolean = false, safeValue: Int = 1) {
        binding.ivEqSecure.visibility = if (isSecure) View.VISIBLE else GONE
        if (isSecure) {
            (binding.ivEqSecure.drawable as? AnimationDrawable)?.start()
        }
        // For any level except SPECIAL with safeValue 0 or below, the chassis bottom margin
        // becomes 50 converted units. A later call never resets this margin.
        if (level != EscortCartType.SPECIAL && safeValue <= 0) {
            (binding.ivEscortCartChassis.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                DimensionHelper.convertDimension(50)
            // Assigned back to itself so the view requests a layout with the changed margin.
            binding.ivEscortCartChassis.layoutParams = binding.ivEscortCartChassis.layoutParams
        }
        // A safeValue of 0 or below picks the dead image. For example, HIGH with 0 loads
        // icon_escort_cart_high_dead, and any other level except SPECIAL uses the lower images.
        Glide.with(context).load(
            when (level) {
                EscortCartType.HIGH -> if (safeValue <= 0) R.drawable.icon_escort_cart_high_dead
                else R.drawable.icon_escort_cart_high

                EscortCartType.SPECIAL -> if (safeValue <= 0) R.drawable.icon_escort_cart_superfine_dead
                else R.drawable.icon_escort_cart_superfine

                else -> if (safeValue <= 0) R.drawable.icon_escort_cart_lower_dead
                else R.drawable.icon_escort_cart_lower
            }
        ).into(binding.ivEscortCart)
    }
}
