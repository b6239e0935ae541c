/*
 * Binds flash-sale sections whose layout depends on type: 0 shows a today countdown, 1 an upcoming
 * sale and 2 an ended one. Each section also gets a nested two-column grid of its products, and
 * tapping a product opens its detail page. A full bind goes through convert, which picks the
 * section view, sets the titles and draws the countdown through one of the two time binders. A
 * bind that carries a String payload redraws only the countdown, so a ticking timer can refresh
 * without rebuilding the product grid.
 */
package com.sx.shop.mvvm.ui.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoProductDetail
import com.sx.shop.R
import com.sx.shop.bean.SecKillData

class LimitedTimeAdapter :
    BaseQuickAdapter<SecKillData, BaseViewHolder>(R.layout.item_limited_time_product) {

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        } else {
            // A payload that is not a String, or is null, falls back to "00:00:00". Type 0 takes
            // the today countdown and every other type takes the sale-soon one.
            val payloadData = payloads[0] as? String
            val item = getItem(position)
            when (item.type) {
                0 -> bindTodayTime(payloadData?:"00:00:00", holder)
                else -> bindSaleSoonTime(payloadData?:"00:00:00", holder)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SecKillData) {
        // Exactly one of the three section views stays visible for types 0 to 2. All three titles
        // get the same name, so the visible one is always filled.
        holder.setGone(R.id.today_sale_view, item.type != 0)
            .setGone(R.id.sale_soon_view, item.type != 1)
            .setGone(R.id.sale_over_view, item.type != 2)
            .setText(R.id.title_today_tv, item.seckillName)
            .setText(R.id.title_soon_tv, item.seckillName)
            .setText(R.id.title_over_tv, item.seckillName)

        // Type 2 has no countdown, so it leaves the time views as they are.
        when (item.type) {
            0 -> bindTodayTime(item.timeShow, holder)
            1 -> bindSaleSoonTime(item.timeShow, holder)
        }

        // A new nested adapter and grid layout manager are set on the recycled RecyclerView at
        // every bind. This replaces whatever products an earlier row left behind.
        val productListAdapter = ProductListAdapter()
        holder.getView<RecyclerView>(R.id.products_rv).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = productListAdapter
        }.adapter?.run {
            this as? ProductListAdapter
        }?.setNewInstance(item.products)

        productListAdapter.setOnItemClickListener { adapter, view, position ->
            onProductItemClick(adapter, view, position)
        }
    }

    private fun bindSaleSoonTime(time: String, holder: BaseViewHolder) {
        // A time without ":" must be an integer string, or toInt throws. For example, "5" shows "5
        // 天" and "12" hides the title and value.
        val visible = time.contains(":") || time.toInt() <= 7
        holder.setVisible(R.id.sale_soon_time_title_tv, visible)
            .setVisible(R.id.sale_soon_time_tv, visible)
        val showTime = if (time.contains(":")) {
            time
        } else {
            "$time 天"
        }
        holder.setText(R.id.sale_soon_time_tv, showTime)
    }

    // time is either "hh:mm:ss" or a number of days
    private fun bindTodayTime(time: String, holder: BaseViewHolder) {
        // The hour and title views are always un-gone. With ":" the minute, second and separator
        // views show and the day view is gone; without it the reverse holds.
        holder.setGone(R.id.hour_tv, false)
            .setGone(R.id.today_time_title_tv, false)
            .setGone(R.id.min_tv, !time.contains(":"))
            .setGone(R.id.sec_tv, !time.contains(":"))
            .setGone(R.id.day_tv, time.contains(":"))
            .setGone(R.id.symbol1_tv, !time.contains(":"))
            .setGone(R.id.symbol2_tv, !time.contains(":"))
        if (time.contains(":")) {
            val split = time.split(":")
            // A colon string that does not split into exactly three parts leaves the old texts in
            // place. "02:15:30" sets 02, 15 and 30.
            if (split.size == 3)
                holder.setText(R.id.hour_tv, split[0])
                    .setText(R.id.min_tv, split[1])
                    .setText(R.id.sec_tv, split[2])
        } else {
            // In day mode the hour view holds the day count, for example "3".
            holder.setText(R.id.hour_tv, time)
            val day = time.toInt()
            // These setVisible calls run after the setGone calls above, so they decide the final
            // state of every view they touch.
            holder.setVisible(R.id.today_time_title_tv, day <= 7)
                .setVisible(R.id.hour_tv, day <= 7)
                .setVisible(R.id.min_tv, day <= 7)
                .setVisible(R.id.sec_tv, day <= 7)
                .setVisible(R.id.day_tv, day <= 7)
                .setVisible(R.id.symbol1_tv, day <= 7)
                .setVisible(R.id.symbol2_tv, day <= 7)
        }
    }

    private fun onProductItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the nested adapter's data, and the item is cast to ProductBean to
        // get the id passed to the detail route.
        val item = adapter.data[position]
        RouteNavigator.getInstance().gotoProductDetail((item as ProductBean).prodId.toString())
            .navigate()
    }
}
