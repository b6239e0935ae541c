/*
 * Shows refund upload images as two kinds of cell, an add-image placeholder and a loaded picture.
 * The item type picks the layout registered in init, and convert either toggles the placeholder or
 * loads the image.
 */
package com.sx.shop.mvvm.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.shop.R
import com.sx.shop.bean.OrderRefundUploadImageBean
import app.imageloader.ImageLoader

class OrderUploadImageAdapter :
    BaseMultiItemQuickAdapter<OrderRefundUploadImageBean, BaseViewHolder>() {

    init {
        // 注册不同类型的 ViewHolder
        addItemType(1, R.layout.item_upload_empty_image_layout)
        addItemType(2, R.layout.item_upload_image_layout)
    }

    override fun convert(holder: BaseViewHolder, item: OrderRefundUploadImageBean) {
        when (item.itemType) {
            OrderRefundUploadImageBean.empty->{
                // 添加图片占位
                with(holder.getView<View>(R.id.item)){
                    // The placeholder counts in data, so it stays visible while the list holds at
                    // most five entries and hides from the sixth on.
                    visibility = if (data.size <= 5) View.VISIBLE else View.GONE
                }
            }
            OrderRefundUploadImageBean.unEmpty->{
                with(holder.getView<ImageView>(R.id.iv_image)) {
                    item.image?.let {
                        // Nothing is loaded when image is null, so the cell keeps whatever the
                        // layout shows.
                        ImageLoader.load(this,it,4)
                    }
                }
            }
        }
    }
}
