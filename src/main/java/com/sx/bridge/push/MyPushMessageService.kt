/*
 * Handles push events for the app. A pass-through message is parsed into a CommandBean and handed
 * to CommandDispatcher, and the app is brought to the front when the message is empty or no
 * handler accepts it. A new client ID is saved in UserManager and then triggers
 * globalService.fetchConfig. The global service is resolved lazily through RouteNavigator.
 */
package com.sx.bridge.push

import android.content.Context
import com.sx.bridge.bean.CommandBean
import com.sx.bridge.command.CommandDispatcher
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IGlobalService
import com.sx.core.utils.AppUtils
import com.sx.core.utils.Logger
import com.sx.push.service.SxPushReceiveService
import tracker.ActivityTracker
import app.prefs.UserManager

/**
 * 推送消息接收服务，处理透传消息和ClientId
 */
class MyPushMessageService : SxPushReceiveService() {

    private val logTag = "PUSH_LOG"
    /**
     * Resolution waits until the first access, and only handleClientId reads it, so nothing is
     * routed unless a client ID changes.
     */
    private val globalServiceLazy: Lazy<IGlobalService> = lazy {
        RouteNavigator.getService().getGlobalService().build().apply() as IGlobalService
    }
    private val globalService: IGlobalService get() = globalServiceLazy.value

    /**
     * 解析透传消息并执行指令
     * @param context Context
     * @param extra 消息内容
     */
    override fun handleMessageJson(context: Context?, extra: String) {
        // A null context falls back to the tracker's current context, which is used for both
        // dispatch and bringToFront.
        val currentContext = context ?: ActivityTracker.getCurrentContext()
        if(extra.isEmpty()){
            Logger.logWithTag(logTag, "extra=空")
            AppUtils.bringToFront(currentContext)
        }else{
            Logger.logWithTag(logTag, "extra=$extra")
            val command = CommandBean.fromJson(extra)
            Logger.logWithTag(logTag, "command=$command")
            val handler = CommandDispatcher.dispatch(currentContext, command)
            // dispatch returns whether a handler took the command, and false falls back to showing
            // the app.
            if (!handler)
                AppUtils.bringToFront(currentContext)
        }
    }

    /**
     * ClientId变化时保存并上传
     * @param context Context?
     * @param clientId String
     */
    override fun handleClientId(context: Context?, clientId: String) {
        Logger.logWithTag(logTag, "clientId=$clientId")
        // Only a changed ID is stored and followed by fetchConfig, so a repeated ID does nothing.
        // The ID is saved before the call, and only an onSuccess callback is given.
        if (clientId != UserManager.getPushClientId()) {
            UserManager.setPushClientId(clientId)
            globalService.fetchConfig(onSuccess = {
                Logger.logWithTag(logTag, "上传pushClientId成功")
            })
        }
    }

}
