/*
 * ARouter provider contract for fetching config, reporting click events and reading or writing an
 * enabled flag.
 */
package com.sx.bridge.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.sx.core.api.BizData

interface IGlobalService : IProvider {
    fun fetchConfig(onSuccess: (() -> Unit)?)
    fun reportClick(clickType: Int, bizData: BizData?, pageId: String?)

    fun isEnabled(): Boolean
    fun setEnabled(value: Boolean)
}
