/*
 * Lists task groups, each drawn by a TaskPanelView, and passes reward-claim requests from any row
 * to the single callback given to the constructor.
 */
package com.sx.legendmall.home.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.legendmall.home.R
import com.sx.legendmall.home.bean.TaskGroupBean
import com.sx.legendmall.home.bean.TaskInfoBean
import com.sx.legendmall.home.widget.TaskPanelView

/**
 * 任务面板Adapter
 *
 * 向外抛出领取任务奖励事件
 */
class TaskPanelAdapter(private val onReceiveListener: (task: TaskInfoBean) -> Unit) :
    BaseQuickAdapter<TaskGroupBean, BaseViewHolder>(R.layout.item_task) {

    override fun convert(holder: BaseViewHolder, item: TaskGroupBean) {
        holder.getView<TaskPanelView>(R.id.task_panel_view).apply {
            // The listener is set again on every bind because a recycled view may have served any
            // row, and all rows share this one callback.
            setOnReceiveRewardListener(onReceiveListener)
            setTask(item)
        }
    }
}
