/*
 * Shows selectable material images with rounded corners and can force each cell to a fixed width.
 * Tapping a cell flips the bean's isSelected and rebinds that position, so the selection indicator
 * redraws from the data.
 */
package com.sx.distribution.mvvm.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.distribution.R
import com.sx.distribution.bean.SourceMaterialBean
import app.imageloader.ImageLoader

class SourceMaterialAdapter(private val itemWidth: Int = 0) :
    BaseQuickAdapter<SourceMaterialBean, BaseViewHolder>(R.layout.distribution_item_source_material) {

    override fun convert(holder: BaseViewHolder, item: SourceMaterialBean) {
        // The default itemWidth of 0 keeps the width set in the item layout.
        if (itemWidth != 0) {
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = itemWidth
            holder.itemView.layoutParams = layoutParams
        }
        ImageLoader.loadRoundImage(
            holder.getView(R.id.iv_image),
            item.url,
            4
        )
        holder.getView<ImageView>(R.id.iv_selected).apply {
            this.isSelected = item.isSelected
            holder.itemView.setOnClickListener {
                // Selection is stored on the bean, not the view, so it survives view recycling and
                // can be read back from the data list.
                item.isSelected = !item.isSelected
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
