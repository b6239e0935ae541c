/*
 * Shows a short delivery track as a vertical list. The constructor inflates the layout, attaches
 * its root and binds the adapter, so showDelivery works any time after construction. Each call to
 * it replaces the rows and then hands the courier company, number and phone to the adapter.
 */
package com.sx.shop.mvvm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.core.base.BaseLoadView
import com.sx.core.utils.Logger
import com.sx.shop.R
import com.sx.shop.bean.DeliveryDto
import com.sx.shop.databinding.LayoutOrderSimpleLogViewBinding
import com.sx.shop.mvvm.ui.adapter.SimpleLogisticsDetailAdapter

class OrderSimpleLogisticsView(context: Context?, attrs: AttributeSet?) : BaseLoadView(context, attrs) {
    var binding: LayoutOrderSimpleLogViewBinding
    private val simpleLogisticsDetailAdapter: SimpleLogisticsDetailAdapter by lazy { SimpleLogisticsDetailAdapter() }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and added explicitly on the next line, so the root is
        // attached exactly once.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_order_simple_log_view, this, false)
        addView(binding.root)

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.logList.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = simpleLogisticsDetailAdapter
        }
    }

    fun showDelivery(bean: DeliveryDto, deliveryCompany: String?, deliveryNumber: String?, deliveryTel: String?) {
        val data = DeliveryDto()
        Logger.debug("dddd","简短物流"+bean)
        // Replaces any earlier rows, so the list always holds exactly two items: bean first, then
        // the empty DeliveryDto created above.
        simpleLogisticsDetailAdapter.setNewInstance(mutableListOf(bean))
        simpleLogisticsDetailAdapter.addData(mutableListOf(data))
        simpleLogisticsDetailAdapter.setTrackInfo(deliveryCompany,deliveryNumber,deliveryTel)
    }
}
