/*
 * Shows one package's logistics: receiver, address, courier, tracking number, trace list and
 * products. loadLogistics either binds a detail bean it is given or fetches one by package id.
 * bindDetail stores the bean's delivery orders and opens the first one through showPackage. A
 * horizontal package selector appears only when there are several orders, and tapping an entry
 * runs showPackage again for that index, so selector positions and deliveryOrders indices must
 * stay aligned. The copy button copies the tracking number currently shown.
 */
package com.sx.shop.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.sx.baseui.widget.SxTextView
import com.sx.bridge.bean.OrderProductBean
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.DimensionHelper
import com.sx.core.network.RequestLauncher
import com.sx.core.utils.ClipboardUtils
import com.sx.shop.R
import com.sx.shop.api.ShopApiService
import com.sx.shop.bean.DeliveryOrder
import com.sx.shop.bean.LogPackageDetailBean
import com.sx.shop.bean.OrderItemDto
import com.sx.shop.mvvm.ui.adapter.LogisticsDetailAdapter
import com.sx.shop.mvvm.ui.adapter.LogisticsPackageAdapter
import com.sx.shop.widget.ProductNoPriceLayout
import anim.AnimationStyles
import click.trackClick
import toast.ToastUtils

class LogisticsDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<LogisticsDialog>(context) {

    private val apiService by lazy { ShopApiService() }
    private val logNameView by lazy { findViewById<SxTextView>(R.id.tv_log_name) }
    private val logNumView by lazy { findViewById<SxTextView>(R.id.tv_log_num) }
    private val logLayout by lazy {
        findViewById<ConstraintLayout>(R.id.log_layout)
    }
    private val receiverView by lazy { findViewById<SxTextView>(R.id.tv_receiver) }
    private val locationView by lazy { findViewById<SxTextView>(R.id.tv_location) }
    private val productBox by lazy { findViewById<LinearLayout>(R.id.ll_product_box) }
    private val packageAdapter by lazy { LogisticsPackageAdapter() }
    private val detailAdapter by lazy { LogisticsDetailAdapter() }
    /**
     * Holds the orders that showPackage indexes into. A selector position maps to the same index
     * here because both are filled from the same list in bindDetail.
     */
    private val deliveryOrders = mutableListOf<DeliveryOrder>()
    private val packageRecycler by lazy { findViewById<RecyclerView>(R.id.rv_package) }
    private val divideView by lazy { findViewById<TextView>(R.id.divide_tv) }
    private val logRecycler by lazy { findViewById<RecyclerView>(R.id.rv_log) }

    init {
        setLayout(R.layout.dialog_logistics_layout)
        setAnimStyle(AnimationStyles.defaultStyle())
        setOnClickListener(R.id.tv_copy_order_num)
        initViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // The selector starts hidden, and bindDetail shows it only when there are at least two
        // orders. The snap helper settles scrolling on one package at a time.
        packageRecycler?.apply {
            visibility = View.GONE
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            LinearSnapHelper().attachToRecyclerView(this)
            adapter = packageAdapter
            // Stores the tapped position, redraws every row so the highlight moves, and then fills
            // the rest of the dialog from that package.
            packageAdapter.setOnItemClickListener { _, _, i1 ->
                packageAdapter.selectedPosition = i1
                packageAdapter.notifyDataSetChanged()
                showPackage(i1)
            }
        }
        logRecycler?.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = detailAdapter
        }
    }

    private fun bindDetail(bean:LogPackageDetailBean){
        receiverView?.text = "${bean.name}  ${bean.mobile}"
        locationView?.text = "地址：${bean.addr}"
        val orders=bean.deliveryOrders
        // A null or empty order list returns here, after the receiver and address are set. The
        // package area, traces and products are left as they were.
        if (orders.isNullOrEmpty()){
            return
        }
        // For example, three orders show the selector and divider with three entries. A single
        // order hides both and is shown directly as index 0.
        if (orders.size>1){
            packageRecycler?.visibility=View.VISIBLE
            divideView?.visibility=View.VISIBLE
            orders.let {
                packageAdapter.setNewInstance(it.toMutableList())
            }
        }else{
            packageRecycler?.visibility=View.GONE
            divideView?.visibility=View.GONE
        }
        deliveryOrders.addAll(orders)
        showPackage(0)

    }

    /**
     * Rebuilds the product box from scratch, adding one row per item and a spacer between rows but
     * not after the last one. For example, three items give 5 children: 3 rows and 2 spacers. A
     * null list leaves the box empty, and a null count is shown as 0.
     */
    private fun renderProducts(list: List<OrderItemDto>?) {
        productBox?.removeAllViews()
        list?.forEachIndexed { index, orderItem ->
            val product = OrderProductBean(
                orderItem.pic,
                orderItem.prodName,
                orderItem.skuName,
                orderItem.prodCount ?: 0
            )
            val itemView = ProductNoPriceLayout(context)
            itemView.setProduct(product)
            productBox?.addView(itemView)
            if (index < list.size - 1) {
                val spaceView = Space(context)
                spaceView.layoutParams =
                    ViewGroup.LayoutParams(0, DimensionHelper.convertDimension(24))
                productBox?.addView(spaceView)
            }
        }
    }

    /**
     * index must lie within deliveryOrders. bindDetail calls this only after adding a non-empty
     * list, so 0 is valid there.
     */
    private fun showPackage(index: Int) {
        val temp = deliveryOrders[index]
        val delivery = temp?.deliveryDto
        detailAdapter.setNewInstance(delivery?.traces?.toMutableList())
        detailAdapter.statusText = delivery?.stateDesc

        logNameView?.text = delivery?.companyName
        logNumView?.text = delivery?.dvyFlowId
        // The courier and tracking row is hidden whenever the tracking number is null or empty.
        logLayout?.visibility = if (delivery?.dvyFlowId.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        renderProducts(temp?.orderItems)
    }

    /**
     * A non-null bean takes precedence and is bound at once. Otherwise the detail is fetched
     * asynchronously by packageId and bound only if a non-null result arrives. If both arguments
     * are null, nothing happens. The method returns this so calls can be chained.
     */
    fun loadLogistics(bean: LogPackageDetailBean?=null,packageId: String? = null): LogisticsDialog {
        if (bean==null){
            packageId?.let {
                RequestLauncher.launchRequest(requestBlock = { apiService.getLogPackageDetail(it) }) {
                    onSuccess { detail ->
                        detail?.let { bindDetail(it) }
                    }
                }
            }
        }else{
            bindDetail(bean)
        }

        return this
    }

    /**
     * Every click is tracked first. The copy button copies the tracking text, and the toast
     * appears only when that text is not empty.
     */
    override fun onClick(view: View) {
        trackClick(this@LogisticsDialog, view)
        if (view.id == R.id.tv_copy_order_num) {
            ClipboardUtils.copyToClipboard(context, logNumView?.text.toString())
            if (!logNumView?.text.isNullOrEmpty()) {
                ToastUtils.show("复制成功")
            }
        }
    }
}
