/*
 * Builds an order popup whose invoice entry looks up the order's invoice through the mine service
 * and then opens either the apply screen or the detail screen. The click handler reads orderNum
 * and amount only when it runs, so the chaining setters must be called before that click.
 */
package com.sx.shop.mvvm.ui.dialog

import android.content.Context
import android.widget.TextView
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoInvoiceApply
import com.sx.bridge.router.gotoInvoiceDetail
import com.sx.bridge.service.IMineService
import com.sx.core.base.DialogBase
import com.sx.core.ktx.setThrottledClick
import com.sx.shop.R

class InvoiceDialog(context: Context) : DialogBase.Builder<InvoiceDialog>(context) {

    private val invoiceView by lazy {
        findViewById<TextView>(R.id.get_invoice_tv)
    }
    private var orderNum: String = ""
    private var amount: Double = 0.0

    init {
        setLayoutRes(R.layout.popup_order_more_action)
        // With no invoice, or an invoice flagged toReApplication, the handler opens the apply
        // screen with the order number and amount; any other invoice opens its detail screen. The
        // popup closes as soon as the lookup starts and does not wait for the callback.
        invoiceView?.setThrottledClick {
            (RouteNavigator.instance.getMineService().navigation().getTarget() as IMineService).loadInvoiceDetail(orderNum){ invoice ->
                if (invoice!=null){
                    if (invoice.toReApplication==true){
                        RouteNavigator.instance.gotoInvoiceApply(orderNum,amount).navigation()
                    }else{
                        RouteNavigator.instance.gotoInvoiceDetail(orderNum = orderNum).navigation()
                    }
                }else{
                    RouteNavigator.instance.gotoInvoiceApply(orderNum,amount).navigation()
                }
            }
            dismiss()
        }
    }
    fun setOrderNum(orderNum:String):InvoiceDialog{
        this.orderNum=orderNum
        return this
    }

    fun setAmount(amount:Double):InvoiceDialog{
        this.amount=amount
        return this
    }
}
