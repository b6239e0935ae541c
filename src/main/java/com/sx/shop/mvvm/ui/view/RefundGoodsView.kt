/*
 * Lists the goods of an order vertically, with spacing between rows, and turns a tap on any row
 * into navigation to the refund-applying screen. setGoods supplies both the rows and the goods id
 * that every tap uses. Until it is called with a non-null id, taps do nothing.
 */
package com.sx.shop.mvvm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseLoadView
import com.sx.core.ktx.DimensionHelper
import com.sx.shop.R
import com.sx.shop.bean.GoodsOrderItem
import com.sx.shop.databinding.LayoutOrderInnerViewBinding
import com.sx.shop.mvvm.ui.adapter.RefundChildViewAdapter

class RefundGoodsView(context: Context?, attrs: AttributeSet?) : BaseLoadView(context, attrs) {
    var binding: LayoutOrderInnerViewBinding
    private val orderGoodsDetailAdapter: RefundChildViewAdapter by lazy { RefundChildViewAdapter() }

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_order_inner_view, this, false)
        addView(binding.root)

        setupRecyclerView()
    }
    /**
     * Declared after the init block, so its null initializer runs after setupRecyclerView. The
     * click listener reads it only at tap time, so the value set by setGoods is the one used.
     */
    private var goodsId: String? = null
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(LinearSpaceDecoration(0,DimensionHelper.convertDimension(8),DimensionHelper.convertDimension(8)))
            adapter = orderGoodsDetailAdapter
        }
        // The tapped data and position are ignored: every row navigates with the same
        // single-element list holding goodsId.
        orderGoodsDetailAdapter.setOnItemClickListener {data,view,pos->
            goodsId?.let {
                RouteNavigator
                    .getInstance()
                    .openOrderApplyRefunding(arrayListOf(it))
                    .navigate()
            }
        }
    }

    /**
     * The adapter gets a new mutable copy of bean, so later changes to the caller's list don't
     * reach the rows.
     */
    fun setGoods(bean: List<GoodsOrderItem>,goodsId:String?) {
        orderGoodsDetailAdapter.setNewInstance(bean.toMutableList())
        this.goodsId = goodsId
    }

}
