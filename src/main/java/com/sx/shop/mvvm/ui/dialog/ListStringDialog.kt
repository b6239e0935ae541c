/*
 * Shows a bottom-anchored dialog with a list of plain strings, passes the tapped string to a
 * listener, then dismisses. The Builder sets the layout and close button in init. The caller
 * supplies the items with setReasons and the callback with setListener. Because the listener is
 * only read at click time, these two calls can come in either order. ReasonAdapter shows each
 * string and hides the divider under the last row.
 */
package com.sx.shop.mvvm.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.base.BaseDialog
import com.sx.shop.R
import click.ClickHelper
import anim.AnimationStyles

class ListStringDialog {

    /**
     * Reason选择弹窗 Builder
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var listener: OnStringSelectedListener? = null

        private val reasonList: RecyclerView? by lazy { findViewById(R.id.rv_reason) }
        private val reasonAdapter: ReasonAdapter by lazy { ReasonAdapter() }

        init {
            setAnimStyle(AnimationStyles.DEFAULT)
            setContentId(R.layout.dialog_refund_reason_layout)
            setCancelable(false)
            setGravity(Gravity.BOTTOM)
            setOnClickListener(R.id.iv_close)
            // This call must stay after setContentId, because the lazy reasonList lookup runs on
            // first access inside initReasonList and caches its result, even a null one.
            initReasonList()
        }

        private fun initReasonList() {
            reasonList?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = reasonAdapter
                reasonAdapter.setOnItemClickListener { adapter, view, position ->
                    val reason = adapter.data[position] as String
                    // If no listener was set, the tap just dismisses the dialog.
                    listener?.onStringSelected(reason)
                    this@Builder.dismiss()
                }
            }
        }

        /**
         * 设置Reason列表
         */
        fun setReasons(reasons: List<String>): Builder {
            // setList replaces any earlier list instead of appending to it.
            reasonAdapter.setList(reasons)
            return this
        }

        /**
         * 设置Reason选择监听
         */
        fun setListener(listener: OnStringSelectedListener): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            ClickHelper.onClick(this, view)
            when (view.id) {
                // Closing the dialog this way sends no callback to the listener.
                R.id.iv_close -> dismiss()
            }
        }

        /**
         * Reason选择监听接口
         */
        interface OnStringSelectedListener {
            fun onStringSelected(str: String)
        }

        /**
         * Reason列表适配器
         */
        class ReasonAdapter : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_order_refund_reason_layout
        ) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_content, item)
                // Only the last row loses its divider; for example, with 4 strings the row at
                // position 3 has no line.
                holder.setGone(R.id.line, holder.layoutPosition == data.size - 1)
            }
        }
    }
}
