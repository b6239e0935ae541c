/*
 * Shows a small bubble popup holding a reward name next to an anchor view. The PopupWindow is
 * wrapped around the inflated binding once, in the constructor. Callers set the text with
 * setRewardName and then call showNear, which measures the content and picks a left- or
 * right-pointing bubble. dismiss closes it.
 */
package com.sx.legendmall.home.widget

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.sx.core.ktx.DimensionHelper
import com.sx.legendmall.home.R
import com.sx.legendmall.home.databinding.PopRewardNameBinding

class RewardNamePopup(context: Context) {
    private var popupWindow = PopupWindow(context)
    private val binding: PopRewardNameBinding = PopRewardNameBinding.inflate(
        LayoutInflater.from(context)
    )

    init {
        popupWindow.contentView = binding.root
        popupWindow.setBackgroundDrawable(null)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun setRewardName(text: String) {
        binding.rewardNameView.setText(text)
    }

    fun showNear(parent: View) {
        val location = IntArray(2)
        // Window coordinates match showAtLocation with NO_GRAVITY, which places the popup relative
        // to the same window.
        parent.getLocationInWindow(location)
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // The content has not been laid out yet, so UNSPECIFIED specs are used to get its natural
        // width for the side check below.
        binding.root.measure(w, h)
        Log.d("TAG", "x=${location[0]},y=${location[1]}")
        // Flip the bubble when there is not enough room to the left of the anchor
        if (location[0] < binding.root.measuredWidth) {
            binding.rewardNameView.setBackgroundResource(R.drawable.home_icon_reward_bubble_left)
            popupWindow.showAtLocation(
                parent,
                Gravity.NO_GRAVITY,
                location[0] - DimensionHelper.convertDimension(6),
                location[1] - DimensionHelper.convertDimension(23)
            )
        } else {
            binding.rewardNameView.setBackgroundResource(R.drawable.home_icon_reward_bubble_right)
            // Example: anchor x=500 with width 120 places the popup at 500-120 plus the converted
            // 36, so it extends left of the anchor.
            popupWindow.showAtLocation(
                parent,
                Gravity.NO_GRAVITY,
                location[0] - binding.root.measuredWidth + DimensionHelper.convertDimension(36),
                location[1] - DimensionHelper.convertDimension(23)
            )
        }
    }
}
