/*
 * Binds each string in the list to one row, putting it whole into that row's tv_title with no
 * trimming or formatting.
 */
package com.sx.mdsearch.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mdsearch.R

/**
 * The recent searches, one keyword per item, in the layout of the hot words.
 */
class SearchRecentNewAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_recent_hot_layout) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
    }
}
