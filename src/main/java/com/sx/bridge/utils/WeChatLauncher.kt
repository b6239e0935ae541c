/*
 * Opens WeChat through the WeChat open SDK, either to a mini program page or to a customer service
 * chat. Both methods read the app id from SxApplication's params and create an API client before
 * sending their request.
 */
package com.sx.bridge.utils

import app.prefs.UserManager
import android.content.Context
import com.sx.core.base.SxApplication
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import toast.ToastUtils

object WeChatLauncher {


    fun launchMiniProgram(
        context: Context,
        path:String
    ) {
        val wxAppKey =
            SxApplication.instance.createParams().get("WECHAT_APP_KEY").asString // 微信开放平台 AppID
        val weChatApi = WXAPIFactory.createWXAPI(context, wxAppKey)

        val req = WXLaunchMiniProgram.Req()
        req.userName = "MINI_PROGRAM_ORIGINAL_ID" // 小程序原始ID
        req.path = path // 小程序页面路径
        req.miniprogramType =
            if (SxApplication.instance.createParams()["ENV"].asString == "release") 0
            else 2 // 0 正式版，2 体验版
        // Unlike openCustomerServiceChat, this method does not check that WeChat is installed
        // before sending.
        weChatApi.sendReq(req)
    }

    fun openCustomerServiceChat(
        context: Context
    ){
        val wxAppKey =
            SxApplication.instance.createParams().get("WECHAT_APP_KEY").asString // 微信开放平台 AppID
        val weChatApi = WXAPIFactory.createWXAPI(context, wxAppKey)
        if (!weChatApi.isWXAppInstalled) {
            ToastUtils.show("请安装微信客户端")
            return
        }

        //判断微信版本是否支持直接打开客服聊天会话
        if (weChatApi.wxAppSupportAPI >= 671090490) {
            //初始化请求参数
            val req = WXOpenCustomerServiceChat.Req()
            // corpId and url come from UserManager. When the installed WeChat reports a lower API
            // level, the method returns without sending anything or showing a message.
            req.corpId = UserManager.corpId
            req.url = UserManager.url
            weChatApi.sendReq(req)
        }
    }
}
