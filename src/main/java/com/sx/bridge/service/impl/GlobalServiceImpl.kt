/*
 * Implements the global provider. fetchConfig and reportClick both hand a suspend request to
 * RequestLauncher and react only in its success block. reportClick sends one click event with the
 * user's uuid and session to the flow-analysis endpoint. The enabled flag is a plain in-memory
 * field with no persistence.
 */
package com.sx.bridge.service.impl

import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.api.BridgeApi
import com.sx.bridge.service.IGlobalService
import com.sx.core.api.ApiClient
import com.sx.core.api.BizData
import com.sx.core.network.RequestLauncher
import app.prefs.UserManager

/**
 * ARouter resolves this provider by this exact path string, so callers must use the same path.
 */
@Route(path = "/global/service")
class GlobalServiceImpl : IGlobalService {

    /**
     * Starts false on every new instance and changes only through setEnabled.
     */
    private var enabled = false
    /**
     * Both API clients are created lazily on first request, not at construction.
     */
    private val bridgeApi by lazy { BridgeApi() }
    private val coreApi by lazy { ApiClient() }

    override fun init(context: Context?) {
    }

    override fun fetchConfig(success: (() -> Unit)?) {
        // A null success callback is skipped; nothing runs when the request fails.
        RequestLauncher.launchRequest({ bridgeApi.fetchExtra() }) {
            setOnSuccess { success?.invoke() }
        }
    }

    override fun reportClick(clickType: Int, bizData: BizData?, pageId: String?) {
        // A null bizData puts null into both the bizData and type entries, while a null pageId is
        // sent as an empty string.
        val map = mutableMapOf(
            "uuid" to UserManager.getUuid(),
            "uuidSession" to UserManager.getUuidSession(),
            "systemType" to "4",
            "visitType" to "3",
            "bizData" to bizData?.bizData,
            "type" to bizData?.type,
            "clickType" to clickType,
            "pageId" to (pageId ?: "")
        )
        RequestLauncher.launchRequest({ coreApi.fetchFlowAnalysisLog(coreApi.createRequestBody(map)) }) {
            setOnSuccess {
                // Logs at error level on success, with only the click type as the message.
                Log.e("analysisLog", "$clickType")
            }
        }
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun setEnabled(value: Boolean) {
        enabled = value
    }
}
