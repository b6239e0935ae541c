/*
 * Shows a paged list of browse records, where pull-to-refresh and load-more both call
 * viewModel.loadRecords after setting viewModel.page, and the records LiveData observer puts each
 * result into the adapter. viewModel.loading works as the edit-mode flag. tvEdit toggles it, item
 * taps then flip selections, and updateSelectionState rebuilds viewModel.selected and the delete
 * button from the adapter data. The single-item delete path fills viewModel.selected with just
 * that record before calling deleteRecords. Opening a product detail sets pendingRefresh, so the
 * list reloads from page 1 when this screen resumes.
 */
package com.sx.mine.mvvm.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoMain
import com.sx.bridge.router.gotoProductDetail
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mine.R
import com.sx.mine.bean.BrowseRecord
import com.sx.mine.databinding.ActivityBrowseRecordLayoutBinding
import com.sx.mine.mvvm.ui.adapter.BrowseRecordAdapter
import com.sx.mine.mvvm.viewmodel.BrowseRecordViewModel
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import com.sx.ui.refresh.RefreshLayout
import emptyview.EmptyViewFactory
import toast.ToastUtils

@Route(path = "/mine/browseRecord")
class BrowseRecordActivity : BaseActivity<ActivityBrowseRecordLayoutBinding>() {

    private val adapter: BrowseRecordAdapter by lazy { BrowseRecordAdapter() }
    private val viewModel: BrowseRecordViewModel by lazy { BrowseRecordViewModel() }
    /**
     * Set when a product detail is opened and cleared in onResume, so each return from a detail
     * screen triggers exactly one reload.
     */
    private var pendingRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browse_record_layout)
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            pendingRefresh = false
            // Resetting page to 1 makes the records observer replace the list with setList instead
            // of appending to it.
            viewModel.page = 1
            viewModel.loadRecords()
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        if (!viewModel.loading) {
            // This refresh listener is registered only if edit mode is off when the layout is
            // inflated.
            bindingView.refreshLayout.setRefreshListener(object : RefreshLayout.RefreshListener {
                override fun onRefresh() {
                    // Refresh and load-more each check whether the other is busy, so a pull during
                    // a page fetch, or a load-more during a refresh, is ignored and page is not
                    // changed twice.
                    if (!adapter.loadMoreModule.isLoading) {
                        viewModel.page = 1
                        viewModel.loadRecords()
                    }
                }
            })
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            if (!bindingView.refreshLayout.isRefreshing()) {
                // The page is incremented before loading, so load-more from page 2 requests page
                // 3.
                viewModel.page += 1
                viewModel.loadRecords()
            }
        }
        bindingView.rvList.apply {
            layoutManager = LinearLayoutManager(this@BrowseRecordActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@BrowseRecordActivity.adapter
        }
        // While viewModel.loading is true (the state tvEdit toggles), a tap only flips the
        // item's selection. Otherwise a product whose prodStatus is not 1 is deleted from the
        // history instead of being opened.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as BrowseRecord
            if (!viewModel.loading) {
                if (item.prodStatus != 1) {
                    viewModel.selected.clear()
                    viewModel.selected.add(item)
                    viewModel.deleteRecords {
                        ToastUtils.show("该商品已下架")
                        // The row at the tapped position is removed only after the delete callback
                        // runs.
                        this@BrowseRecordActivity.adapter.removeAt(position)
                    }
                } else {
                    pendingRefresh = true
                    RouteNavigator.instance().gotoProductDetail(item.prodId).navigate()
                }
            } else {
                item.select = !item.select
                this@BrowseRecordActivity.adapter.notifyItemChanged(position, item)
                // Selections are recounted after the toggle so that the delete button's count and
                // style follow the change.
                updateSelectionState(adapter.data as? MutableList<BrowseRecord>)
            }
        }
        bindingView.tvClear.setOnThrottledClick {
            InputDialog(this)
                .setTitle("确定要清空浏览记录？")
                .setListener(object : InputDialogListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        // 空ID列表表示清空全部记录
                        val map = linkedMapOf<String, IntArray>()
                        map["prodBrowseLogIds"] = intArrayOf()
                        // On success the records LiveData is set to an empty list. Because page is
                        // 1, the observer calls setList with it, shows the empty view and hides
                        // tvEdit.
                        viewModel.submitDelete(map) {
                            viewModel.page = 1
                            viewModel.records.value = arrayListOf()
                            ToastUtils.show("删除成功")
                        }
                    }
                })
                .setConfirmTextColor(com.sx.ui.R.color.color_main_1)
                .show()
        }
        bindingView.tvEdit.setOnThrottledClick {
            // Entering edit mode clears every item's select flag and viewModel.selected, so no
            // earlier selection carries over. notifyDataSetChanged then redraws all rows in the
            // new mode.
            viewModel.loading = !viewModel.loading
            adapter.setEditMode(viewModel.loading)
            bindingView.bottomLayout.isVisible = viewModel.loading
            bindingView.tvEdit.setTextColor(
                ContextCompat.getColor(
                    this@BrowseRecordActivity,
                    if (viewModel.loading) com.sx.ui.R.color.color_orange else com.sx.ui.R.color.color_text_2
                )
            )
            if (viewModel.loading) {
                bindingView.tvEdit.setText("完成")
                bindingView.tvClear.isVisible = false
                adapter.data.forEach { it.select = false }
                viewModel.selected.clear()
            } else {
                bindingView.tvEdit.setText("编辑")
                bindingView.tvClear.isVisible = true
            }
            adapter.notifyDataSetChanged()
        }
        bindingView.tvDelete.setOnThrottledClick {
            viewModel.deleteRecords {
                ToastUtils.show("删除成功")
                // Each selected record is removed from the adapter, then updateSelectionState runs
                // again. If the list is now empty, it leaves edit mode by setting loading to false
                // and hides the bottom bar.
                viewModel.selected.forEach { record ->
                    adapter.remove(record)
                }
                updateSelectionState(adapter.data)
            }
        }
        bindingView.backIv.setOnThrottledClick {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // Loading starts before the observer is attached; LiveData still hands its latest value to
        // an observer added later.
        viewModel.loadRecords()
        viewModel.records.observe(this) {
            // Results are applied inside stopRefresh's callback.
            bindingView.refreshLayout.stopRefresh {
                // Page 1 replaces the list and attaches the empty view only once. Later pages
                // append, so a page-3 result is added after pages 1 and 2.
                if (viewModel.page == 1) {
                    adapter.setList(it)
                    if (!adapter.hasEmptyView()) {
                        adapter.setEmptyView(
                            EmptyViewFactory.createEmptyView(
                                this,
                                "暂无浏览记录",
                                R.drawable.ic_group_record_empty,
                            "去首页逛逛"
                            ) {
                                RouteNavigator.instance().gotoMain(0).navigate()
                            }
                        )
                    }
                    updateSelectionState(adapter.data)
                } else {
                    adapter.addData(it)
                }
                // hasNextPage decides whether load-more stays armed with loadMoreComplete or shows
                // its end state with loadMoreEnd.
                if (viewModel.hasNextPage) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // tvEdit is shown only when the delivered batch contains records.
                bindingView.tvEdit.isVisible = it.isNotEmpty()
            }
        }
    }

    /**
     * 更新选中状态
     */
    private fun updateSelectionState(newList: MutableList<BrowseRecord>?) {
        // Nothing happens outside edit mode. Otherwise a null or empty list turns edit mode off
        // and hides the bottom bar, and selected is rebuilt from the items whose select flag is
        // true. For example, three flagged items give the label 删除（3） with the main background,
        // while zero flagged items give plain 删除 with the light background.
        if (viewModel.loading) {
            viewModel.loading = !newList.isNullOrEmpty()
            bindingView.bottomLayout.isVisible = !newList.isNullOrEmpty()
            viewModel.selected.clear()
            newList?.forEach { if (it.select) viewModel.selected.add(it) }

            if (viewModel.selected.size > 0) {
                bindingView.tvDelete.setBackgroundResource(R.drawable.shape_btn_main3_r33_bg)
                bindingView.tvDelete.setText("删除（${viewModel.selected.size}）")
                bindingView.tvDelete.setTextColor(ContextCompat.getColor(this, R.color.white))
            } else {
                bindingView.tvDelete.setBackgroundResource(R.drawable.shape_btn_light5_r33_bg)
                bindingView.tvDelete.setText("删除")
                bindingView.tvDelete.setTextColor(ContextCompat.getColor(this, R.color.color_text_2))
            }
        }
    }
}
