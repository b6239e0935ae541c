/*
 * Lists the cards of one card kind by name and image. The card's own image is shown once at least
 * one copy is owned; otherwise its shadow image is shown. Both URLs go through ImageUrlHelper.
 */
package com.sx.mine.mvvm.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.consts.ImageUrlHelper
import com.sx.mine.R
import com.sx.mine.bean.CardHadListBean
import app.imageloader.ImageLoader

/**
 * @Despciption 卡牌种类内部展示list
 */
class CardInnerListAdapter :
    BaseQuickAdapter<CardHadListBean, BaseViewHolder>(R.layout.item_card_inner_list_layout) {

    override fun convert(holder: BaseViewHolder, item: CardHadListBean): Unit = with(holder) {

        setText(R.id.tv_name, item.cardName)
        // A count of zero or less falls through to the shadow image.
        if(item.haveCardNum > 0){
            ImageLoader.displayImage(getView<ImageView>(R.id.iv_img),ImageUrlHelper.getImageUrl(item.cardImg))
        }else{
            ImageLoader.displayImage(getView<ImageView>(R.id.iv_img),ImageUrlHelper.getImageUrl(item.shadowCardImg))
        }
    }



}
