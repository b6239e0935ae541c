/*
 * Shows a single row of sign-in steps, each with its points, a number label and an optional reward
 * picture, joined by connector segments drawn selected up to the current step. setData sets the
 * grid to one column per item and loads the list. setCurr stores the current index in the adapter
 * and redraws every row. The adapter is created lazily on first use by either call.
 */
package com.sx.legendmall.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.ktx.setSelectedState
import com.sx.core.consts.ImageUrlHelper
import com.sx.legendmall.home.R
import com.sx.legendmall.home.bean.SignBean
import com.sx.legendmall.home.databinding.ViewSignProgressBinding
import app.imageloader.ImageLoader

class SignProgress(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val binding: ViewSignProgressBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sign_progress, this, false)

    private val adapter by lazy {
        Adapter()
    }

    init {
        addView(binding.root)
    }

    class Adapter : com.chad.library.adapter.base.BaseQuickAdapter<SignBean, BaseViewHolder>(R.layout.item_sign) {

        /**
         * Counted from 1: the step at position currentIndex - 1 is the current one, and 0 marks no
         * step as current.
         */
        private var currentIndex = 0

        override fun convert(holder: BaseViewHolder, item: SignBean) {
            // The first item has no left connector and the last item has no right one.
            holder.setVisible(R.id.progress_left, holder.absoluteAdapterPosition != 0)
            holder.setVisible(R.id.progress_right, holder.absoluteAdapterPosition != data.size - 1)
            holder.setVisible(R.id.iv_reward, item.rewardPic.isNotEmpty())
            if (item.rewardPic.isNotEmpty()) {
                // A reward picture replaces the current-step marker, even at the current position.
                holder.setGone(R.id.progress_current, true)
                ImageLoader.showImage(holder.getView<ImageView>(R.id.iv_reward), ImageUrlHelper.getImageUrl(item.rewardPic), 0)
            } else {
                holder.setGone(R.id.progress_current, holder.absoluteAdapterPosition != currentIndex - 1)
            }
            holder.setText(R.id.integral_tv, "+${item.integral}")
                .setText(R.id.number_tv, item.numberFormat())
            // With currentIndex 3, positions 0 and 1 get left, right and center selected. Position
            // 2 gets only its left segment selected and shows progress_current if it has no reward
            // picture. Positions 3 onward stay unselected.
            holder.setSelectedState(R.id.progress_left, holder.absoluteAdapterPosition < currentIndex)
            holder.setSelectedState(R.id.progress_right, holder.absoluteAdapterPosition < currentIndex - 1)
            holder.setSelectedState(R.id.progress_center, holder.absoluteAdapterPosition < currentIndex - 1)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setCurrentIndex(index: Int) {
            this.currentIndex = index
            notifyDataSetChanged()
        }
    }

    fun setCurr(currentIndex: Int) {
        adapter.setCurrentIndex(currentIndex)
    }

    fun setData(data: List<SignBean>) {
        // One column per item places every step in a single row; an empty list still uses a span
        // count of 1, the least GridLayoutManager accepts.
        binding.progressRecycler.layoutManager =
            GridLayoutManager(binding.progressRecycler.context, data.size.coerceAtLeast(1), RecyclerView.VERTICAL, false)
        binding.progressRecycler.adapter = adapter
        adapter.setList(data)
    }
}
