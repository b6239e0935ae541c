/*
 * Shows one task row: an icon chosen by task code, a title, a reward summary, an optional
 * description and an action button whose label, style and enabled state follow the status of
 * task.simple. setTaskInfo stores the bean. The click handler set up in init reads that stored
 * bean at click time, so re-binding changes what a click does. A click either dispatches the
 * task's command through CommandDispatcher or passes the task info to the listener from
 * setOnReceiveRewardListener.
 */
package com.sx.legendmall.home.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sx.bridge.command.CommandDispatcher
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnDelayClickListener
import com.sx.legendmall.home.R
import com.sx.legendmall.home.bean.TaskBean
import com.sx.legendmall.home.bean.TaskInfoBean
import com.sx.legendmall.home.databinding.ViewTaskSimpleBinding
import task.TaskStatus
import task.TaskType

class TaskSimpleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mBinding = ViewTaskSimpleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Stays null until setTaskInfo is first called, and is replaced on every later call.
     */
    private var task: TaskBean? = null

    init {
        // The click is dropped while no task is bound. A TO_RECEIVE task always reaches the reward
        // listener, even when it also carries a command.
        mBinding.btnTask.setOnDelayClickListener {
            // A task-specific command takes precedence over the status-based action, except for TO_RECEIVE
            task?.simple?.takeIf { it.status != TaskStatus.TO_RECEIVE.status }?.toOverAppCommand?.let {
                // Any status other than TO_RECEIVE that carries a command ends here, including
                // OVERED and TO_OVER, so the checks below run only when there is no command or the
                // status is TO_RECEIVE.
                CommandDispatcher.dispatch(context, it)
                return@setOnDelayClickListener
            }
            if (task?.simple?.status == TaskStatus.TO_RECEIVE.status) {
                // If no listener has been registered, a TO_RECEIVE click does nothing.
                onReceiveRewardListener?.invoke(task?.simple)
            } else if (task?.simple?.status == TaskStatus.TO_OVER.status) {
                task?.simple?.toOverAppCommand?.let {
                    CommandDispatcher.dispatch(context, it)
                }
            }
        }
    }

    /**
     * An unknown code, including the empty string passed for a null task code, falls through to
     * the gift icon. Three codes share the shop icon.
     */
    private fun setTaskIcon(imageView: ImageView, code: String) {
        imageView.setImageResource(
            when (code) {
                TaskType.DAILY_LOTTERY.code -> R.drawable.home_icon_task_dzp
                TaskType.DAILY_BUY_CASH_PROD.code,TaskType.FIRST_ORDER.code -> R.drawable.home_icon_task_shop
                TaskType.DAILY_LIGHT_CARD.code -> R.drawable.home_icon_task_card
                TaskType.COMPLETE_USERINFO.code -> R.drawable.home_icon_task_info
                TaskType.DIARY_SIGN.code -> R.drawable.home_icon_task_sign
                TaskType.DIARY_SHARE_PROD.code -> R.drawable.home_icon_task_share
                TaskType.DIARY_VISIT_SHOP_HOME.code -> R.drawable.home_icon_task_shop
                TaskType.REGISTERED.code -> R.drawable.home_icon_task_register
                TaskType.FIRST_VISIT_NFT_HOME.code -> R.drawable.home_icon_task_nft
                TaskType.PROD_COMMENT.code -> R.drawable.home_icon_task_comment
                TaskType.INVITE_NEW_USER.code -> R.drawable.home_icon_task_invite
                else -> R.drawable.home_icon_task_gift
            }
        )
    }

    /**
     * Invoked only from the click handler, and only for a TO_RECEIVE task.
     */
    private var onReceiveRewardListener: ((TaskInfoBean?) -> Unit)? = null

    fun setOnReceiveRewardListener(listener: (TaskInfoBean?) -> Unit) {
        onReceiveRewardListener = listener
    }

    fun setTaskInfo(task: TaskBean) {
        this.task = task
        Log.d("TAG", "Simple======================")
        // A null code is replaced with an empty string so that the icon lookup always gets a
        // value.
        setTaskIcon(mBinding.ivTaskIcon, task.code ?: "")
        mBinding.contentText.setText(task.simple?.title) // 任务标题
        mBinding.titleText.setText(task.simple?.rewardInfo?.summary)

        // A null or empty description hides the view entirely instead of leaving a blank line.
        mBinding.descTv.visibility =
            if (task.simple?.description?.isNotEmpty() == true) View.VISIBLE else View.GONE
        mBinding.descTv.setText(task.simple?.description)
        if (task.simple?.status == TaskStatus.TO_OVER.status) {
            mBinding.btnTask.setText("去完成")
            mBinding.btnTask.isEnabled = true
        } else if (task.simple?.status == TaskStatus.TO_RECEIVE.status) {
            mBinding.btnTask.setText("领奖励")
            // Only this branch changes the button's look: transparent fill, an orange stroke of
            // converted width 1 and orange text, applied through intoBackground and intoTextColor.
            mBinding.btnTask.shapeDrawableBuilder.setSolidColor(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
            mBinding.btnTask.shapeDrawableBuilder.setStrokeColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_orange
                )
            )
            mBinding.btnTask.shapeDrawableBuilder.setStrokeWidth(DimensionHelper.convertDimension(1))
            mBinding.btnTask.shapeDrawableBuilder.intoBackground()
            mBinding.btnTask.textColorBuilder.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_orange
                )
            )
            mBinding.btnTask.textColorBuilder.intoTextColor()
            mBinding.btnTask.isEnabled = true
        } else if (task.simple?.status == TaskStatus.OVERED.status) {
            mBinding.btnTask.setText("已完成")
            mBinding.btnTask.isEnabled = false
        }
        // A non-null statusText replaces whatever label the status branch set, for any status.
        task.simple?.statusText?.let {
            mBinding.btnTask.setText(it)
        }
    }
}
