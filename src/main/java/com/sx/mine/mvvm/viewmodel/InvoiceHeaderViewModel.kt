/*
 * Adds an invoice header after checking it has a name, and loads the saved headers, reporting each
 * outcome through the caller's callback.
 */
package com.sx.mine.mvvm.viewmodel

import android.util.Log
import com.sx.bridge.base.BaseViewModel
import com.sx.bridge.bean.InvoiceHeaderBean
import com.sx.mine.api.MineApi2
import com.sx.mine.bean.AddInvoiceHeaderParam
import toast.ToastUtils

class InvoiceHeaderViewModel : BaseViewModel() {
    fun addHeader(param: AddInvoiceHeaderParam, success: () -> Unit) {
        Log.d("TAG", param.toString())
        // A null or blank name stops here with a toast, so no request is made and success is never
        // called.
        if (param.headerName.isNullOrBlank()) {
            ToastUtils.show("请填写发票抬头")
            return
        }

        request(
            requestBlock = { apiService.addInvoiceHeader(param) },
            listenerBuilder = { setOnSuccess { success.invoke() } })
    }

    fun loadHeaders(success: (List<InvoiceHeaderBean>?) -> Unit) {
        // The callback's list parameter is nullable, and the result is passed on unchanged.
        request(
            requestBlock = { apiService.getInvoiceHeaders() },
            listenerBuilder = { setOnSuccess { success.invoke(it) } }
        )
    }

    private val apiService by lazy { MineApi2() }
}
