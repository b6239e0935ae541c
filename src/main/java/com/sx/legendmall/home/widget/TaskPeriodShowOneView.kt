/*
 * Shows a single-goal periodic task as a progress bar with one reward image. setTaskInfo fills the
 * texts and sets the bar max from requireCount, then wires the reward image and animates the bar
 * toward gotCount. A reward tap passes periodShowOne to the listener from
 * setOnReceiveRewardListener.
 */
package com.sx.legendmall.home.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sx.legendmall.home.bean.TaskBean
import com.sx.legendmall.home.bean.TaskInfoBean
import com.sx.legendmall.home.databinding.ViewTaskPeriodShowOneBinding

class TaskPeriodShowOneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTaskPeriodShowOneBinding.inflate(LayoutInflater.from(context), this, true)

    private var taskBean: TaskBean? = null

    /**
     * Receives periodShowOne, which can be null.
     */
    private var rewardListener: ((TaskInfoBean?) -> Unit)? = null

    private inner class OneRewardClickListener(private val task: TaskBean) : Function0<Unit> {
        override fun invoke() {
            rewardListener?.invoke(task.periodShowOne)
        }
    }

    private fun startProgressAnimation() {
        // The bar's max is requireCount, so gotCount 3 of 5 ends 60% full; a missing gotCount
        // animates to 0.
        val animator = ValueAnimator.ofInt(taskBean?.periodShowOne?.gotCount ?: 0)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            binding.progressBar.progress = value
        }
        animator.duration = 300
        animator.start()
    }


    fun setOnReceiveRewardListener(listener: (TaskInfoBean?) -> Unit) {
        this.rewardListener = listener
    }

    /**
     * taskBean is assigned before startProgressAnimation, which reads it.
     */
    fun setTaskInfo(task: TaskBean) {
        this.taskBean = task
        binding.countText.text = task.periodShowOne?.title
        binding.titleText.text = task.periodShowOne?.rightBottomDesc
        // A missing requireCount gives a max of 0.
        binding.progressBar.max = task.periodShowOne?.requireCount ?: 0
        binding.rewardImageView
            .setRewardInfo(task.periodShowOne?.rewardInfo)
            .setStatus(task.periodShowOne?.status)
            .setListener(OneRewardClickListener(task))
            .refreshStatus()

        startProgressAnimation()
    }
}
