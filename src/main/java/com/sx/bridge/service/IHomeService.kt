/*
 * ARouter provider contract that loads home info for a URL and channel through callbacks.
 */
package com.sx.bridge.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.sx.bridge.bean.InfoBean

interface IHomeService : IProvider {
    fun loadHomeInfo(url: String, channel: Int, callback: (InfoBean) -> Unit, cancel: () -> Unit)
}
