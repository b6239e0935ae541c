/*
 * Lists orders that are still waiting for a comment. Each row binds only the first entry of
 * orderItemDtos. Its comment button navigates through RouteNavigator.gotoComment with that entry's
 * id, picture, name and SKU. When orderItemDtos is null or empty, convert leaves the row's views
 * untouched.
 */
package com.sx.shop.mvvm.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.ktx.loadRoundedImage
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoComment
import com.sx.core.ktx.setThrottledClickListener
import com.sx.shop.R
import com.sx.shop.bean.CommentProductBean
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

class CommentWaitAdapter: BaseQuickAdapter<CommentProductBean, BaseViewHolder>(R.layout.item_comment_un), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CommentProductBean) {
        item.orderItemDtos?.let {
            if (it.isNotEmpty()) {
                // The isNotEmpty check above makes a null receiver possible only when the first
                // element itself is null, which is why each access uses ?.
                it.firstOrNull().run {
                    holder.loadRoundedImage(
                        R.id.product_iv,
                        this?.pic,
                        4
                    )
                    holder.setText(R.id.product_name_tv, this?.prodName)
                    holder.setText(R.id.product_sku_tv, this?.skuName)

                    // The listener is throttled, which limits repeated navigation from rapid taps.
                    // Null fields are sent as empty strings.
                    holder.getView<View>(R.id.comment_btn).setThrottledClickListener {
                        RouteNavigator.getInstance()
                            .gotoComment(this?.orderItemId?:"",
                                this?.pic?:"",
                                this?.prodName?:"",
                                this?.skuName?:"")
                            .navigate()
                    }
                }
            }
        }

    }

    /**
     * Supplies the load-more module that BaseQuickAdapter uses when paging.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule = BaseLoadMoreModule(adapter)

}
