/*
 * Binds each media item to a row by loading its path as a circular image into img_question, with
 * load-more support through LoadMoreModule.
 */
package com.sx.setting.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.ktx.setCircleImageUrl
import com.sx.mutimedia.bean.MediaBean
import com.sx.setting.R
import com.chad.library.adapter.base.module.LoadMoreModule

class PhotoListAdapter : BaseQuickAdapter<MediaBean, BaseViewHolder>(
    R.layout.item_photo
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        holder.setCircleImageUrl(R.id.img_question,item.path)
    }
}
