/*
 * Shows the user's messages as a paged list inside a dialog and lets each one be claimed. Data
 * loading starts `loadMessages`, which asks for 10 records of page `mPage`. Page 1 replaces the
 * list and later pages are appended. The adapter's load-more module steps `mPage` and calls
 * `loadMessages` again. A claim sends a request for the item's id, then updates that row in place
 * and posts an `escort_material_change` event. When `AppStateHolder.isEnabled` is set, a claim
 * also opens the knapsack dialog and closes this one.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.bridge.base.AppStateHolder
import com.sx.core.ktx.DimensionHelper
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.mvvm.ui.adapter.EscortMessageAdapter
import com.sx.mdescort.utils.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import app.prefs.UserManager

class EscortMessageDialog(
    context: Context,
    private val dismissListener: () -> Unit = {}
) : EscortBaseDialog(context = context, dialogStyle = 1) {

    private val apiService: EscortApi2 by lazy {
        EscortApi2()
    }

    private val mAdapter by lazy {
        EscortMessageAdapter {
            claimItem(it)
        }
    }

    private var mPage = 1

    private val mRecyclerView by lazy {
        findViewById<RecyclerView>(R.id.message_rv)
    }

    override fun onBeforeDismiss() {
        super.onBeforeDismiss()
        // The caller's callback runs after the base dismiss hook.
        dismissListener.invoke()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_escort_message
    }

    override fun getTitle(): String {
        return "我的邮箱"
    }

    override fun onLoadData() {
        super.onLoadData()
        loadMessages()
    }

    private fun showRewardTooltip() {
        if (!AppStateHolder.isEnabled) return
        // A guide can only be anchored to a row that has already been laid out, so an empty or
        // not-yet-drawn list makes this return without showing anything.
        val itemView = mRecyclerView?.getChildAt(0) ?: return
        val anchorView = itemView.findViewById<View>(R.id.get_reward_view) ?: return
        EscortGuideDialog.Builder(context).setAnchorView(anchorView)
            .setOnChangeShapeListener {
                it.setTipsText("新人礼送您两个镖令， 一个魔法盾\n赶快领取！")
                    .setSmallIcons(true)
            }.build()
            .show()
    }

    private fun showEmptyView() {
        LayoutInflater.from(context).inflate(R.layout.layout_escort_empty, null).apply {
            findViewById<TextView>(R.id.empty_tv).text = "暂无邮件"
            mAdapter.setEmptyView(this)
        }
    }

    private fun loadMessages() {
        // `mPage` is read when the request is built, so the load-more listener must increment it
        // before calling here.
        RequestLauncher.launchRequest({ apiService.getEscortMessages(mPage, 10) }) {
            setOnSuccess {
                //没有数据,显示空布局
                if (it == null || it.records.isNullOrEmpty()) {
                    showEmptyView()
                }
                // For example, after two load-more triggers `mPage` is 3, so that page's records
                // are appended after the first 20.
                if (mPage == 1) {
                    mAdapter.setList(it?.records)
                } else {
                    it?.records?.let { records -> mAdapter.addData(records) }
                }
                // `loadMoreComplete` allows the next scroll-triggered load, while `loadMoreEnd`
                // stops further paging.
                if (it?.hasNextPage() == true) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
                // Posting waits until the adapter's new rows are laid out, so `getChildAt(0)` can
                // find the first item.
                mRecyclerView?.post {
                    showRewardTooltip()
                }
            }
        }
    }

    private fun claimItem(position: Int) {
        // The row is captured before the request so that the success block updates this same
        // object.
        val data = mAdapter.data[position]
        // A missing id is sent as 0.
        RequestLauncher.launchRequest({ apiService.cancelEscortById(data.id ?: 0) }) {
            setOnSuccess {
                //领取后打开背包弹窗
                if (AppStateHolder.isEnabled) {
                    UserManager.setPicked(true)
                    EscortKnapsackDialog(context).show()
                    dismiss()
                }
                data.canPick = false
                data.statusName = "已领取"
                mAdapter.notifyItemChanged(position)
                ToastUtil.show(context, "领取成功 请前往我的背包查看")
                // Other observers of this event key learn that the user's materials changed.
                LiveEventBus.get<Any>("escort_material_change").post(true)
            }
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        mRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            this.addItemDecoration(
                LinearSpaceDecoration(
                    0,
                    0,
                    DimensionHelper.convertDimension(10)
                )
            )
        }

        mAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // Loading starts when the list is scrolled to within one item of its end.
            preLoadNumber = 1
            setOnLoadMoreListener {
                mPage++
                loadMessages()
            }
        }
    }
}
