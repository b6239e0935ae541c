/*
 * Keeps no item data itself: each holder binds its own position, and the adapter only tracks the
 * RecyclerView it is attached to, so holders can inflate into it and report it in click callbacks.
 */
package com.sx.legendmall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter whose view holders inflate their own layout and bind by position. It gives
 * the RecyclerView the layout manager from [createLayoutManager] when it has none, and reports
 * item taps to its [OnItemClickListener].
 */
abstract class BaseAdapter<VH : BaseAdapter<VH>.BaseViewHolder>(private val context: Context) :
    RecyclerView.Adapter<VH>() {

    /**
     * Null while detached; holders read it at inflate and at click time, so a click after detach
     * reports a null RecyclerView.
     */
    private var recyclerView: RecyclerView? = null
    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * Used only when the RecyclerView has no manager yet; the default null leaves it without one.
     */
    open fun createLayoutManager(context: Context): RecyclerView.LayoutManager? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = createLayoutManager(context)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBindView(position)
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        constructor(@LayoutRes layoutRes: Int) :
            this(LayoutInflater.from(context).inflate(layoutRes, recyclerView, false))

        init {
            // The listener is read on each click, so one set after holders exist still receives
            // their taps.
            itemView.setOnClickListener {
                itemClickListener?.onItemClick(recyclerView, itemView, layoutPosition)
            }
        }

        abstract fun onBindView(position: Int)

        fun <V : View> findViewById(@IdRes id: Int): V? = itemView.findViewById(id)
    }
}
