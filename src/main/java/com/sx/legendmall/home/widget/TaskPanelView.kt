/*
 * Shows one task group: its name, its description only when non-empty, and a row per task built
 * from group.tasks. Each task gets the first row type whose payload is present. Every row reports
 * claims through one shared lambda to the listener kept here.
 */
package com.sx.legendmall.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sx.legendmall.home.bean.TaskGroupBean
import com.sx.legendmall.home.bean.TaskInfoBean
import com.sx.legendmall.home.databinding.ViewTaskPanelBinding

/**
 * One task group: its name and description, then a row per task in the form its payload carries
 * (simple, periodShowOne or periodShowMany). Claims from the rows go to the reward listener.
 */
class TaskPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this LinearLayout on inflation, so the panel's views exist as soon as this view
     * is constructed.
     */
    private val binding = ViewTaskPanelBinding.inflate(LayoutInflater.from(context), this, true)

    private var onReceiveRewardListener: ((TaskInfoBean) -> Unit)? = null

    fun setOnReceiveRewardListener(listener: (TaskInfoBean) -> Unit) {
        onReceiveRewardListener = listener
    }

    fun setTask(group: TaskGroupBean) {
        binding.nameTv.text = group.name
        binding.descTv.text = group.groupDesc
        binding.descTv.visibility = if (group.groupDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Clearing first makes each setTask call replace the previous rows rather than add to
        // them.
        binding.taskContainer.removeAllViews()
        // The listener is read at claim time, so a listener set after setTask still gets claims; a
        // null task or a missing listener drops the claim.
        val receive: (TaskInfoBean?) -> Unit = { task -> task?.let { onReceiveRewardListener?.invoke(it) } }
        group.tasks?.forEach { task ->
            val row: View? = when {
                task.simple != null -> TaskSimpleView(context).apply {
                    setOnReceiveRewardListener(receive)
                    setTaskInfo(task)
                }
                task.periodShowOne != null -> TaskPeriodShowOneView(context).apply {
                    setOnReceiveRewardListener(receive)
                    setTaskInfo(task)
                }
                task.periodShowMany != null -> TaskPeriodShowManyView(context).apply {
                    setOnReceiveRewardListener(receive)
                    setTaskInfo(task)
                }
                else -> null
            }
            row?.let { binding.taskContainer.addView(it) }
        }
    }
}
