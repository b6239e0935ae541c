/*
 * Exposes home info loading as an IHomeService registered with ARouter under the annotated path.
 * loadHomeInfo runs getInfo through RequestLauncher and reports the outcome through the caller's
 * two callbacks.
 */
package com.sx.legendmall.home.serviceimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.bean.InfoBean
import com.sx.bridge.service.IHomeService
import com.sx.core.network.RequestLauncher
import com.sx.legendmall.home.api.HomeApi
import toast.showToast

@Route(path = "/home/service/")
class HomeServiceImpl : IHomeService {
    private val api by lazy { HomeApi() }
    override fun loadHomeInfo(id: String, type: Int, success: (info: InfoBean) -> Unit, fail: () -> Unit) {
        RequestLauncher.request({ api.getInfo(id, type) }) {
            setOnSuccess {
                // A null body on success calls neither success nor fail, so the caller gets no
                // callback at all.
                it?.let {
                    success(it)
                }
            }
            // Fail is called even when msg is null and no toast is shown.
            setOnFailure { code, msg ->
                msg?.let { showToast(message = it) }
                fail()
            }
        }
    }

    override fun init(context: Context?) {
    }
}
