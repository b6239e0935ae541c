/*
 * Shows a bottom-anchored dialog with a vertical list of delivery options. When the user taps an
 * option, it reports that option's dvyName and dvyId to a listener and then dismisses. The
 * Builder's init block sets the layout, size and close button; callers then supply data through
 * setReasons, setTitle and setListener. Those three calls can come in any order, because the
 * listener is only read when an item is clicked. ReasonAdapter shows each DeliveryBean's name and
 * hides the divider under the last row.
 */
package com.sx.shop.mvvm.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.baseui.widget.SxTextView
import com.sx.core.base.BaseDialog
import screen.ScreenUtils
import com.sx.shop.R
import com.sx.shop.bean.DeliveryBean
import click.ClickHelper
import anim.AnimationStyles

class DeliveryListDialog {

    /**
     * 配送列表选择弹窗 Builder
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var listener: OnReasonSelectedListener? = null

        private val reasonList: RecyclerView? by lazy { findViewById(R.id.rv_reason) }
        private val reasonAdapter: ReasonAdapter by lazy { ReasonAdapter() }
        private val titleView: SxTextView? by lazy { findViewById(R.id.tv_title) }

        init {
            setAnimStyle(AnimationStyles.DEFAULT)
            setContentId(R.layout.dialog_refund_reason_layout)
            setCancelable(false)
            // The height is 60% of the screen height, truncated to Int; for example, a 2340 px
            // screen gives 1404 px.
            setHeight((ScreenUtils.getScreenHeight(context) * 0.6).toInt())
            setGravity(Gravity.BOTTOM)
            setOnClickListener(R.id.iv_close)
            // This call must stay after setContentId. reasonList is a lazy findViewById that is
            // first read inside initReasonList, and whatever it returns then, null included, is
            // cached for the Builder's lifetime.
            initReasonList()
        }

        private fun initReasonList() {
            reasonList?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = reasonAdapter
                reasonAdapter.setOnItemClickListener { adapter, view, position ->
                    val reason = adapter.data[position] as DeliveryBean
                    // If an item's dvyName is null, no callback fires, but the next line still
                    // dismisses the dialog.
                    reason.dvyName?.let { listener?.onReasonSelected(it, reason.dvyId) }
                    this@Builder.dismiss()
                }
            }
        }

        /**
         * 设置配送列表
         */
        fun setReasons(reasons: List<DeliveryBean>): Builder {
            reasonAdapter.setList(reasons)
            return this
        }

        /**
         * 设置选择监听
         */
        fun setListener(listener: OnReasonSelectedListener): Builder {
            this.listener = listener
            return this
        }

        fun setTitle(title:CharSequence?): Builder {
            // This writes straight to the view, so if the layout has no tv_title the title is
            // silently dropped.
            titleView?.text = title
            return this
        }

        override fun onClick(view: View) {
            ClickHelper.onClick(this, view)
            when (view.id) {
                // The close icon registered in init is the only button handled here.
                R.id.iv_close -> dismiss()
            }
        }

        /**
         * 选择监听接口
         */
        interface OnReasonSelectedListener {
            fun onReasonSelected(dvyName: String, dvyId: Int)
        }

        /**
         * 列表适配器
         */
        class ReasonAdapter : BaseQuickAdapter<DeliveryBean, BaseViewHolder>(
            R.layout.item_order_refund_reason_layout
        ) {
            override fun convert(holder: BaseViewHolder, item: DeliveryBean) {
                holder.setText(R.id.tv_content, item.dvyName)
                // Hides the divider on the final row only; for example, with 3 items the row at
                // position 2 shows no line.
                holder.setGone(R.id.line, holder.layoutPosition == data.size - 1)
            }
        }
    }
}
