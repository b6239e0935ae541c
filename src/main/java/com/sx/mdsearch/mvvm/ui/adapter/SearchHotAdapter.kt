/*
 * Binds each hot-search bean to one item row, showing only its title in tv_title; no other bean
 * field is displayed.
 */
package com.sx.mdsearch.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.mdsearch.R
import com.sx.mdsearch.bean.SearchHotBean

class SearchHotAdapter :
    BaseQuickAdapter<SearchHotBean, BaseViewHolder>(R.layout.item_search_recent_hot_layout) {

    override fun convert(holder: BaseViewHolder, bean: SearchHotBean) {
        holder.setText(R.id.tv_title, bean.title)
    }
}
