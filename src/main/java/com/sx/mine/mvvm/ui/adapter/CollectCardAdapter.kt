package com.sx.mine.mvvm.ui.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSeekBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.baseui.widget.SxTextView
import com.sx.bridge.bean.CollectRecord
import com.sx.core.consts.ImageUrlHelper
import com.sx.mine.R
import com.chad.library.adapter.base.module.LoadMoreModule
import app.imageloader.ImageLoader

/**
 * @Despciption 卡片集卡
 */
class CollectCardAdapter :
    BaseQuickAdapter<CollectRecord, BaseViewHolder>(R.layout.item_collect_card),
    LoadMoreModule {


    init {
        // Registers tv_collect with the base adapter so clicks on it reach the adapter's child
        // click handling.
        addChildClickViewIds(R.id.tv_collect)
    }

    override fun convert(holder: BaseViewHolder, item: CollectRecord): Unit = with(holder) {
        // Once the reward is received the total count is hidden and the current count becomes a
        // smaller "received" label.
        if(item.nftReceived == true){
            setGone(R.id.tv_total_num,true)
            setText(R.id.tv_current_num,"已领取")
            holder.getView<SxTextView>(R.id.tv_current_num).setTextSize(12f)
        }else{
            setGone(R.id.tv_total_num,false)
            holder.getView<SxTextView>(R.id.tv_current_num).setTextSize(18f)
            setText(R.id.tv_current_num, item.haveCardNum.toString())
            setText(R.id.tv_total_num, "/${item.cardNum}")
        }

        setText(R.id.tv_card_name, item.deckName.toString())

        val collectProgress = getView<AppCompatSeekBar>(R.id.collect_progress)
        // Null counts fall back to zero, so a record without card numbers shows an empty bar. The
        // max comes first, as the bar clamps progress to the max it has.
        collectProgress.max = item.cardNum?:0
        collectProgress.progress = item.haveCardNum?:0

        collectProgress.setOnTouchListener( ::consumeTouch)

        ImageLoader.loadCornerImage(
            getView<ImageView>(R.id.iv_card),
            ImageUrlHelper.getImageUrl(item.deckImg),
            0
        )
        // The remaining-stock label is shown only when a contract is attached; otherwise it is
        // hidden.
        if(item.dcContract == null){
            setGone(R.id.tv_stork,true)
        }else{
            setText(R.id.tv_stork,("剩余${item.dcContract?.remainStock}件"))
            setGone(R.id.tv_stork,false)
        }

    }

    // Swallows every touch so the progress bar cannot be dragged by the user
    private fun consumeTouch(v: View, event: MotionEvent) = true
}
