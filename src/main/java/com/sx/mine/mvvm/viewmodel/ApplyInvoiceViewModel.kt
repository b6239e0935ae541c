/*
 * Sends an invoice application through MineApi2, either as a first apply or as a reapply, using
 * applyParam, which the caller must set beforehand.
 */
package com.sx.mine.mvvm.viewmodel

import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.InvoiceApplyParam
import com.sx.bridge.bean.InvoiceDetailBean
import com.sx.mine.api.MineApi2

class ApplyInvoiceViewModel : BaseViewModel(){
    private val apiClient by lazy { MineApi2() }

    var applyParam: InvoiceApplyParam?= null

    fun apply(success:(InvoiceDetailBean?)->Unit){
        // With applyParam null nothing is sent and success is never called.
        applyParam?.let { param->
            request({ apiClient.applyInvoice(param) }) {
                setOnSuccess {
                    success(it)
                }
            }
        }
    }

    /**
     * Same flow as apply, but calls submitInvoice instead of applyInvoice.
     */
    fun reapply(success:(InvoiceDetailBean?)->Unit){
        applyParam?.let { param->
            request({ apiClient.submitInvoice(param) }) {
                setOnSuccess {
                    success(it)
                }
            }
        }
    }
}
