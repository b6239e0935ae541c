/*
 * Receives WeChat callbacks on top of BaseActionActivity. onCreate and onNewIntent hand each
 * intent to the current platform with this activity as the event handler, and the platform then
 * calls onReq or onResp. Responses are passed on to the platform, and every callback finishes the
 * activity.
 */
package com.sx.social.social.uikit

import android.content.Intent
import android.os.Bundle
import com.sx.social.social.manager.GlobalManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXActionActivity : BaseActionActivity(), IWXAPIEventHandler {
    /**
     * Lets the first onResume pass; any later resume finishes the activity, for example after
     * returning without a callback.
     */
    private var isFirst = true

    private fun goToShowMsg(showReq: ShowMessageFromWX.Req) {
        val wxMediaMessage = showReq.message
        wxMediaMessage.messageExt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GlobalManager.getCurrentPlatform()?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        GlobalManager.getCurrentPlatform()?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        if (baseReq != null) {
            when (baseReq.type) {
                ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> goToShowMsg(baseReq as ShowMessageFromWX.Req)
            }
        }
        finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        // A null response is not forwarded, but the activity still finishes.
        baseResp?.let { GlobalManager.getCurrentPlatform()?.onResponse(baseResp) }
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
        } else {
            finish()
        }
    }
}
