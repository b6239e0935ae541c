/*
 * Shows a paged list of browse records in which consecutive records with the same browse time
 * share one date header, and where an edit mode reveals a selection checkbox on each row. A full
 * bind ends in convert. A partial bind with a BrowseRecord payload only refreshes that row's
 * checkbox, so selection can be toggled without redrawing the whole row. The edit mode flag is
 * read only while binding, so rows must be refreshed after setEditMode for the change to show.
 */
package com.sx.mine.mvvm.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.ktx.decimalSizeSpan
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.convertScaled
import com.sx.mine.R
import com.sx.mine.bean.BrowseRecord
import com.chad.library.adapter.base.module.LoadMoreModule
import app.imageloader.ImageLoader

class BrowseRecordAdapter :
    BaseQuickAdapter<BrowseRecord, BaseViewHolder>(R.layout.item_browse_record_layout),
    LoadMoreModule {

    private var editMode: Boolean = false

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // An empty payload list means a full rebind, which the two-argument overload handles.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Only the first payload is checked, and a payload of any other type leaves the row as it
        // is.
        val item = payloads[0]
        if (item is BrowseRecord) {
            holder.getView<ImageView>(R.id.checkbox).isSelected = item.select
        }
    }

    override fun convert(holder: BaseViewHolder, item: BrowseRecord): Unit = with(holder) {
        setText(R.id.tv_title, item.prodName.toString())

        val price = item.price.formatNumber().let { "¥$it" }
        setText(
            R.id.tv_price, price.sizeTextSpan(
                0, 1, (12).convertScaled()).decimalSizeSpan(12.convertScaled()
        ))
        setText(R.id.tv_date, item.browseTime.toString())
        // Compares this row with the row above. When both share a browse time, the date header and
        // separator are hidden, so only the first row of each run shows the date.
        val isEqual = if (bindingAdapterPosition > 0) {
            val prevItem = data[bindingAdapterPosition - 1]
            prevItem.browseTime== item.browseTime
        }else{
            false
        }

        setGone(R.id.view_line, isEqual)
        setGone(R.id.date_view, isEqual)
        setGone(R.id.checkbox, !editMode)
        // Bottom padding is hidden while the next row has the same browse time, so the gap appears
        // only after the last row of a run.
        setGone(
            R.id.bottom_padding_view,
            (bindingAdapterPosition < data.size - 1)
                    && data[bindingAdapterPosition + 1].browseTime == item.browseTime
        )
        getView<ImageView>(R.id.checkbox).isSelected = item.select
        val imageView = getView<ImageView>(R.id.iv_img)
        ImageLoader.loadRoundImage(
            imageView,
            ImageUrlHelper.getImageUrl(item.pic),
            6
        )
        // Only prodStatus 1 hides the out label and gets the normal title and money colours; every
        // other status greys both texts.
        setGone(R.id.tv_out, item.prodStatus == 1)
        // A null isSecKill does not equal false, so the limited-time tag stays visible in that
        // case.
        setGone(R.id.limited_time_tag_tv, item.isSecKill==false)

        if (item.prodStatus != 1) {
            setTextColorRes(R.id.tv_title, R.color.color_text_2)
            setTextColorRes(R.id.tv_price, R.color.color_text_3)
        } else {
            setTextColorRes(R.id.tv_title, R.color.color_text_1)
            setTextColorRes(R.id.tv_price, R.color.color_money)
        }

    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }
}
