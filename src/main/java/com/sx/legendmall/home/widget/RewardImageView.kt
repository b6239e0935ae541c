/*
 * Shows a reward image with status-dependent overlay layers and decides what a tap does. Callers
 * chain setRewardInfo, setStatus and setListener, none of which redraw, then call refreshStatus to
 * load the image and apply the visibility. A tap while the status equals TO_RECEIVE runs the
 * listener. Any other status, null included, shows a popup with the reward summary, dismissed 1.5
 * seconds later on the main looper.
 */
package com.sx.legendmall.home.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sx.core.consts.ImageUrlHelper
import com.sx.legendmall.home.bean.RewardInfoBean
import com.sx.legendmall.home.databinding.ViewRewardImageBinding
import task.TaskStatus
import app.imageloader.ImageLoader

class RewardImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var status: String? = null

    private var rewardInfo: RewardInfoBean? = null

    private var listener: (() -> Unit)? = null

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * ConstraintLayout.
     */
    private val binding = ViewRewardImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun refreshStatus() {
        //刷新图片
        rewardInfo?.let {
            // When rewardInfo is null no load happens, and the image shown last stays in place.
            ImageLoader.loadImage(binding.fourthImage, ImageUrlHelper.getImageUrl(it.image), 0)
        }

        // There are three exclusive states. TO_RECEIVE shows both images, OVERED shows firstImage
        // plus the reward group, and any other value, null included, shows only firstShape.
        if (status == TaskStatus.TO_RECEIVE.status) {
            binding.secondImage.visibility = View.VISIBLE
            binding.firstImage.visibility = View.VISIBLE
            binding.firstShape.visibility = View.INVISIBLE
            binding.rewardGroup.visibility = View.INVISIBLE
        } else if (status == TaskStatus.OVERED.status) {
            binding.secondImage.visibility = View.INVISIBLE
            binding.firstImage.visibility = View.VISIBLE
            binding.firstShape.visibility = View.INVISIBLE
            binding.rewardGroup.visibility = View.VISIBLE
        } else {
            binding.secondImage.visibility = View.INVISIBLE
            binding.firstImage.visibility = View.INVISIBLE
            binding.firstShape.visibility = View.VISIBLE
            binding.rewardGroup.visibility = View.INVISIBLE
        }
    }

    fun setListener(listener: () -> Unit) = apply {
        this.listener = listener
    }

    fun setRewardInfo(rewardInfo: RewardInfoBean?) = apply {
        this.rewardInfo = rewardInfo
    }

    fun setStatus(status: String?) = apply {
        this.status = status
    }

    /**
     * Runs after the property initializers above, so binding already exists. The click reads
     * status and rewardInfo at tap time, so later setter calls take effect without rebinding.
     */
    init {
        setOnClickListener {
            Log.d("TAG", "this.left=$left")
            if (status != TaskStatus.TO_RECEIVE.status) {
                val popup = RewardNamePopup(context)
                // A null rewardInfo or a null summary gives the popup an empty name.
                popup.setRewardName(rewardInfo?.summary ?: "")
                popup.showNear(this)
                //1.5秒后关闭
                Handler(Looper.getMainLooper()).postDelayed({
                    popup.dismiss()
                }, 1500)
            } else {
                listener?.invoke()
            }
        }
    }

}
