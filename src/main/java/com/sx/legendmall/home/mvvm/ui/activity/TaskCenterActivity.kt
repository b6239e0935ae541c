/*
 * Lists task groups and lets the user claim a task's reward. Every onResume reloads the panel, and
 * the taskPanelLiveData observer hands its task groups to the adapter. A tap passes the task to
 * receiveReward. Its callback reloads the panel and then shows the result in the way its showStyle
 * names: a custom toast with one of three icons, a product dialog, or a plain toast.
 */
package com.sx.legendmall.home.mvvm.ui.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.legendmall.home.R
import com.sx.legendmall.home.databinding.ActivityTaskCenterBinding
import com.sx.legendmall.home.mvvm.ui.adapter.TaskPanelAdapter
import com.sx.legendmall.home.mvvm.ui.dialog.RewardProductDialog
import com.sx.legendmall.home.mvvm.viewModel.SignViewModel
import com.sx.ui.databinding.DialogTaskRewardScoreBinding
import toast.ToastUtils
import toast.ToastKt

@Route(path = "/home/taskCenter")
class TaskCenterActivity : BaseTitleBarActivity<ActivityTaskCenterBinding>() {
    private val viewModel: SignViewModel by lazy {
        getViewModel(SignViewModel::class.java)
    }
    private val adapter: TaskPanelAdapter by lazy {
        TaskPanelAdapter {
            it?.let {
                // A null task id is sent as an empty string; the claim call is still made.
                viewModel.receiveReward(it.id ?: "") {
                    // The panel reloads before the result is shown, even when the result is null.
                    viewModel.loadTaskPanel()
                    it?.let {
                        // Show the reward according to its display style
                        when (it.showStyle) {
                            "toast-coin" -> showRewardToast(
                                it.message ?: "",
                                R.drawable.home_icon_reward_score_logo
                            )
                            "toast-yuanbao" -> showRewardToast(
                                it.message ?: "",
                                R.drawable.home_icon_reward_yb_logo
                            )
                            "toast-coin-yuanbao" -> showRewardToast(
                                it.message ?: "",
                                R.drawable.home_icon_reward_score_and_yb_logo
                            )
                            "popup" -> {
                                // The dialog takes the success flag, false when missing, together
                                // with the message, image and tips, each defaulting to an empty
                                // string.
                                RewardProductDialog(this)
                                    .setStatus(it.success ?: false)
                                    .setDialogTitle(it.message ?: "")
                                    .setProductUrl(it.image ?: "")
                                    .setTips(it.extraTips ?: "")
                                    .show()
                            }
                            "toast" -> {
                                // Any other or null showStyle also lands on a plain toast of the
                                // message.
                                ToastUtils.show(it.message ?: "")
                            }
                            else -> ToastUtils.show(it.message ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a toast view from the reward layout with the given icon and text, then shows it
     * centered with no offset.
     */
    private fun showRewardToast(content: String, @DrawableRes image: Int) {
        val dialogTaskRewardScoreBinding = DialogTaskRewardScoreBinding.inflate(LayoutInflater.from(this))
        dialogTaskRewardScoreBinding.logo.setImageResource(image)
        val viewGroupParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The root is inflated without a parent, so wrap-content params are set here before it is
        // handed to ToastKt.
        dialogTaskRewardScoreBinding.root.layoutParams = viewGroupParams
        dialogTaskRewardScoreBinding.title.text = content
        ToastKt.displayToast(dialogTaskRewardScoreBinding.root, gravity = Gravity.CENTER, xOffset = 0, yOffset = 0)
    }

    override fun initData() {
        super.initData()
        // A null panel hands a null list to the adapter.
        viewModel.taskPanelLiveData.observe(this){
            adapter.setList(it?.taskGroups)
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitle("任务中心")
        // The adapter is created here on first access, and it is the same instance the initData
        // observer fills.
        contentBinding.rvTask.adapter = adapter
        contentBinding.rvTask.layoutManager = LinearLayoutManager(contentBinding.rvTask.context)
    }
    override fun onResume() {
        super.onResume()
        // Reloading on each resume fetches task states again whenever the activity comes back to
        // the foreground.
        viewModel.loadTaskPanel()
    }
    override fun getLayoutResId(): Int {
        return R.layout.activity_task_center
    }
}
