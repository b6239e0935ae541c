/*
 * Base push service that logs every push SDK callback under the tag PUSH_LOG and passes two of
 * them on to subclasses. The client id goes to handleClientId. Transparent-message payloads are
 * decoded as UTF-8 text and go to handleMessageJson. The pid, online state, command result and
 * notification callbacks are only logged. Subclasses supply both abstract methods.
 */
package com.sx.push.service

import android.content.Context
import android.util.Log
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

//继承 GTIntentService 接收来⾃ GeTui Server 的消息
abstract class SxPushReceiveService : GTIntentService() {
    override fun onReceiveServicePid(context: Context?, pid: Int) {
        Log.e("PUSH_LOG", "onReceiveServicePid=${pid}")
    }

    override fun onReceiveClientId(context: Context?, clientid: String) {
        Log.e("PUSH_LOG", "onReceiveClientId=${clientid}")
        handleClientId(context,clientid)
    }

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage) {
        Log.e("PUSH_LOG", "onReceiveMessageData=${msg.payload}")
        // ⾃定义透传消息解析⽅法
        // 将字节数组转换为 JSON 字符串
        val payload: ByteArray = msg.payload
        // An empty payload still reaches handleMessageJson, but as "", so implementations must
        // accept an empty string.
        if(payload.isNotEmpty()){
            // The bytes are only decoded and not parsed, so malformed JSON is passed through as it
            // is.
            val jsonString = String(payload, Charsets.UTF_8)
            Log.e("PUSH_LOG", "jsonString=${jsonString}")
            handleMessageJson(context,jsonString)
        }else{
            Log.e("PUSH_LOG", "payload为空")
            handleMessageJson(context,"")
        }
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        Log.e("PUSH_LOG", "onReceiveOnlineState=${online}")
    }

    override fun onReceiveCommandResult(context: Context?, message: GTCmdMessage?) {
        Log.e("PUSH_LOG", "onReceiveCommandResult=${message}")
    }

    override fun onNotificationMessageArrived(
        context: Context?,
        message: GTNotificationMessage?
    ) {
        Log.e("PUSH_LOG", "onNotificationMessageArrived=${message}")
    }

    override fun onNotificationMessageClicked(
        context: Context?,
        message: GTNotificationMessage?
    ) {
        Log.e("PUSH_LOG", "onNotificationMessageClicked=${message}")
    }

    /**
     * Receives the decoded payload text, or "" for an empty payload.
     */
    abstract fun handleMessageJson(context: Context?, json: String)
    abstract fun handleClientId(context: Context?, clientId: String)
}
