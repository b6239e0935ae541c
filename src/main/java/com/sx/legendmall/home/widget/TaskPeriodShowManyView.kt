/*
 * Shows a periodic "show many" task as a progress bar with one marker per milestone, a bubble for
 * the current count, a title, an icon and an action button. setTaskInfo stores the TaskBean and
 * rebuilds the markers through updateProgress, but only once the bar has a real width. The init
 * layout listener does that rebuild after the first layout if setTaskInfo ran earlier. Each
 * rebuild sets maxIndex first, and addTaskItem and addCurrentBubble use it to turn a count into a
 * fraction of containerWidth. Reward taps go to the listener from setOnReceiveRewardListener, and
 * button taps dispatch the task's command.
 */
package com.sx.legendmall.home.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.sx.bridge.command.CommandDispatcher
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.legendmall.home.R
import com.sx.legendmall.home.bean.TaskBean
import com.sx.legendmall.home.bean.TaskInfoBean
import com.sx.legendmall.home.databinding.ViewTaskPeriodShowManyBinding
import com.sx.legendmall.home.databinding.ViewTaskPeriodShowManyCurrentBinding
import com.sx.legendmall.home.databinding.ViewTaskPeriodShowManyItemBinding
import task.TaskStatus
import task.TaskType

class TaskPeriodShowManyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTaskPeriodShowManyBinding.inflate(LayoutInflater.from(context), this, true)
    private var taskBean: TaskBean? = null

    private var rewardListener: ((TaskInfoBean) -> Unit)? = null

    /**
     * Zero-based bar position of the largest requireCount: count N sits at index N-1, so the bar's
     * max and every marker fraction are computed from this value.
     */
    private var maxIndex = 0
    /**
     * Pixel width of the progress bar, 0 until the first layout; markers are placed at a fraction
     * of it.
     */
    private var containerWidth = 0
    /**
     * Only the views this class adds to frameLayout, kept so the next rebuild removes them and
     * leaves the frame's other children alone.
     */
    private val markerViews = mutableListOf<View>()

    init {
        // Item positions need the bar's real width, which is 0 until the first layout pass. The
        // listener removes itself; a task set later is drawn by setTaskInfo.
        binding.progressBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.progressBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                containerWidth = binding.progressBar.width
                updateProgress()
            }
        })
        binding.btnTask.setOnThrottledClick(listener = OpenCommandListener(context))
    }

    private fun updateProgress() {
        // Clearing first keeps repeated setTaskInfo calls from stacking duplicate markers.
        markerViews.forEach { binding.frameLayout.removeView(it) }
        markerViews.clear()
        // the task with the highest required count defines the end of the progress bar
        maxIndex = (taskBean?.periodShowMany?.periodTasks?.maxBy { it.requireCount ?: 0 }?.requireCount ?: 0) - 1
        binding.progressBar.max = maxIndex
        binding.progressBar.progress = taskBean?.periodShowMany?.gotCount ?: 0
        taskBean?.periodShowMany?.periodTasks?.forEach { taskInfoBean ->
            taskInfoBean.apply {
                if (status == TaskStatus.TO_RECEIVE.status) {
                }
                addTaskItem(this)
            }
        }

        // The bubble appears only when gotCount falls between milestones. With counts 1, 5 and 10,
        // gotCount 3 gets a bubble, but gotCount 5 is already marked by its item. With no
        // periodTasks the check is null, not false, so no bubble is drawn.
        if (taskBean?.periodShowMany?.periodTasks?.map { it.requireCount }
                ?.contains(taskBean?.periodShowMany?.gotCount) == false) {
            addCurrentBubble(taskBean?.periodShowMany?.gotCount ?: 0)
        }
        startProgressAnimation()
    }

    /**
     * UNSPECIFIED specs give the view's natural width before it is attached, which is used to
     * center a marker on its point.
     */
    private fun measureWidth(view: View): Int {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredWidth
    }

    private inner class OpenCommandListener(private val context: Context) : Function1<View, Unit> {
        override fun invoke(view: View) {
            // With no toOverAppCommand the tap does nothing.
            taskBean?.periodShowMany?.toOverAppCommand?.apply {
                CommandDispatcher.dispatch(context, this)
            }
        }
    }

    private fun addCurrentBubble(progress: Int) {
        // A count of zero gets no bubble.
        if (progress > 0) {
            val currentBinding = ViewTaskPeriodShowManyCurrentBinding.inflate(LayoutInflater.from(context))
            currentBinding.countText.text = progress.toString()
            val width = measureWidth(currentBinding.itemRoot)
            // This uses the same index mapping as the items: gotCount 3 with maxIndex 9 gives 2/9
            // ≈ 0.222. On a 900 px bar, the margin is 200 minus half the bubble width.
            val percent = (progress - 1) * 1f / maxIndex
            val layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            layoutParams.marginStart = (containerWidth * percent).toInt() - width / 2
            binding.frameLayout.addView(currentBinding.root, layoutParams)
            markerViews.add(currentBinding.root)
        }
    }

    private fun addTaskItem(taskInfoBean: TaskInfoBean) {
        val itemBinding = ViewTaskPeriodShowManyItemBinding.inflate(LayoutInflater.from(context))
        itemBinding.rewardImageView
            .setRewardInfo(taskInfoBean.rewardInfo)
            .setStatus(taskInfoBean.status)
            .setListener(ManyRewardClickListener(taskInfoBean))
            .refreshStatus()
        // The circle is disabled only for TO_OVER; every other status leaves it enabled.
        itemBinding.circleView.isEnabled = taskInfoBean.status != TaskStatus.TO_OVER.status
        itemBinding.requireCountText.text = "${taskInfoBean.requireCount}位"
        val percent = ((taskInfoBean.requireCount ?: 0) - 1) * 1f / maxIndex
        val layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        // The first and last milestones would spill past the edges if centered. They are pinned by
        // gravity to the frame's start or end instead. Their inner constraints are cleared on that
        // side, and the reward image is nudged outward by convertDimension(5).
        if (percent == 0f) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(itemBinding.itemRoot)
            constraintSet.clear(R.id.iv_circle, ConstraintSet.END)
            constraintSet.clear(R.id.tv_require_count, ConstraintSet.END)
            constraintSet.setHorizontalBias(R.id.iv_reward, 0.1f)
            constraintSet.applyTo(itemBinding.itemRoot)
            itemBinding.rewardImageView.translationX = -DimensionHelper.convertDimension(5).toFloat()
            layoutParams.gravity = Gravity.START
        } else if (percent == 1f) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(itemBinding.itemRoot)
            constraintSet.clear(R.id.iv_circle, ConstraintSet.START)
            constraintSet.clear(R.id.tv_require_count, ConstraintSet.START)
            constraintSet.clear(R.id.iv_reward, ConstraintSet.START)
            constraintSet.applyTo(itemBinding.itemRoot)
            itemBinding.rewardImageView.translationX = DimensionHelper.convertDimension(5).toFloat()
            layoutParams.gravity = Gravity.END
        } else {
            // Middle items are centered on their point. requireCount 5 with maxIndex 9 gives 4/9.
            // On a 900 px bar, the margin is 400 minus half the item width.
            val width = measureWidth(itemBinding.itemRoot)
            layoutParams.marginStart = (containerWidth * percent).toInt() - width / 2
        }
        binding.frameLayout.addView(itemBinding.root, layoutParams)
        markerViews.add(itemBinding.root)
    }

    /**
     * Forwards the item it was built with; nothing happens if no listener is set.
     */
    private inner class ManyRewardClickListener(private val taskInfoBean: TaskInfoBean) : Function0<Unit> {
        override fun invoke() {
            rewardListener?.invoke(taskInfoBean)
        }
    }

    private fun startProgressAnimation() {
        val value = taskBean?.periodShowMany?.gotCount ?: 0
        // A gotCount of zero or missing skips the animation.
        if (value > 0) {
            // Animates the bar up to gotCount - 1, the index of that count, over 300 ms; gotCount
            // 5 ends at position 4.
            val animator = ValueAnimator.ofInt((taskBean?.periodShowMany?.gotCount ?: 0) - 1)
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                binding.progressBar.progress = value
            }
            animator.duration = 300
            animator.start()
        }
    }

    /**
     * The listener is read at tap time, so it can be set before or after setTaskInfo.
     */
    fun setOnReceiveRewardListener(listener: (TaskInfoBean) -> Unit) {
        this.rewardListener = listener
    }

    fun setTaskInfo(task: TaskBean) {
        this.taskBean = task
        // Before the first layout the width is 0, so the rebuild is left to the init listener. The
        // bean must be stored first because both paths read it.
        if (containerWidth > 0) updateProgress()
        setTaskIcon(binding.ivTaskIcon, task.code ?: "")
        binding.titleText.text = task.periodShowMany?.title
        binding.btnTask.text = task.periodShowMany?.statusText ?: "去完成"
        // The button gets a transparent fill, an orange 1-unit stroke and orange text, whatever
        // the task status.
        binding.btnTask.apply {
            shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.transparent))
            shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(context, R.color.color_orange))
            shapeDrawableBuilder.setStrokeWidth(DimensionHelper.convertDimension(1))
            shapeDrawableBuilder.intoBackground()
            textColorBuilder.setTextColor(ContextCompat.getColor(context, R.color.color_orange))
            textColorBuilder.intoTextColor()
        }
    }

    private fun setTaskIcon(imageView: ImageView, taskCode: String) {
        // Any unmatched code, including the empty string used for a null code, falls to the gift
        // icon.
        imageView.setImageResource(when (taskCode) {
            TaskType.FIRST_ORDER.code, TaskType.DAILY_BUY_CASH_PROD.code -> R.drawable.home_icon_task_shop//首次下单、购买现金商品
            TaskType.DAILY_LIGHT_CARD.code -> R.drawable.home_icon_task_card//点亮卡片
            TaskType.COMPLETE_USERINFO.code -> R.drawable.home_icon_task_info//完善个人信息
            TaskType.DAILY_LOTTERY.code -> R.drawable.home_icon_task_dzp//每日抽奖
            else -> R.drawable.home_icon_task_gift//其他
        })
    }
}
