/*
 * Connects the social SDK to WeChat's open SDK for login and web page sharing. Factory.create
 * builds a platform only when a WeChat app ID is configured, creating and registering the IWXAPI
 * first. login and shareSimple store the caller's listener and send a request; outcomes reach
 * listeners only when onResponse receives a BaseResp. Sharing first loads a thumbnail, from the
 * URL through Glide or from the configured app icon, and scales it in the background to THUMB_SIZE
 * square PNG bytes before sending. After recycle clears the API, login requests are silently
 * dropped, while share sends report failure.
 */
package com.sx.social.social.platform

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sx.social.login.listener.OnLoginListener
import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import com.sx.social.social.SocialSDK
import com.sx.social.social.uikit.BaseActionActivity
import com.sx.social.social.uikit.WXActionActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import async.AsyncResult

import java.io.ByteArrayOutputStream

/**
 * The target given at construction is echoed back in every listener callback from onResponse and
 * sendShareReq; the private constructor leaves Factory.create as the only way to build one.
 */
class WXPlatform private constructor(private val target: Int) : IPlatform {

    /**
     * Each listener holds only the latest caller's value, so a second login or share before the
     * first response replaces it and the earlier caller is never notified.
     */
    private var mLoginListener: OnLoginListener? = null
    private var mShareListener: OnShareListener? = null
    /**
     * Null until Factory.create assigns it and again after recycle; every use goes through a safe
     * call.
     */
    private var mWXApi: IWXAPI? = null

    override fun onResponse(resp: Any?) {
        // Anything that is not a BaseResp, or whose type is neither auth nor send-message, is
        // ignored without calling any listener.
        if (resp is BaseResp) {
            when (resp.type) {
                ConstantsAPI.COMMAND_SENDAUTH -> when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        // The cast to SendAuth.Resp happens only on success, and its code goes to
                        // the login listener unchanged.
                        val authResp = resp as SendAuth.Resp
                        mLoginListener?.onComplete(
                            target,
                            authResp.code
                        )
                    }

                    // User cancel and auth denied both count as cancellation; every other error
                    // code reports onError with a null message.
                    BaseResp.ErrCode.ERR_USER_CANCEL,
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> mLoginListener?.onCancel(
                        target
                    )

                    else -> mLoginListener?.onError(target, null)
                }

                ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                    Log.d("TAG", "it.errCode=" + resp.errCode)
                    when (resp.errCode) {
                        BaseResp.ErrCode.ERR_OK -> mShareListener?.onSuccess(target)
                        // Same mapping as login: cancel or denied becomes onCancel, and any other
                        // non-OK code is a failure with a fixed message.
                        BaseResp.ErrCode.ERR_USER_CANCEL,
                        BaseResp.ErrCode.ERR_AUTH_DENIED -> mShareListener?.onCancel(
                            target
                        )

                        else -> mShareListener?.onFailed(
                            target,
                            "分享失败"
                        )
                    }
                }
            }
        }
    }

    override fun onActivityResult(
        activity: BaseActionActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

    }

    override fun handleIntent(
        intent: Intent?,
        activity: Activity
    ) {
        // The activity must implement IWXAPIEventHandler or the cast throws ClassCastException;
        // with a null mWXApi nothing is parsed.
        mWXApi?.handleIntent(intent, activity as IWXAPIEventHandler?)
    }

    override fun login(
        act: Activity,
        loginType: Int,
        mLoginListener: OnLoginListener?
    ) {
        this.mLoginListener = mLoginListener
        // The listener is stored before sending because onResponse can only notify whatever
        // mLoginListener holds when the response arrives.
        sendAuthReq()
    }

    override fun shareSimple(
        act: Activity,
        obj: ShareObj?,
        shareType: Int,
        mShareListener: OnShareListener?
    ) {
        this.mShareListener = mShareListener
        // Example: shareType 303 with a non-null obj shares to the timeline, 305 calls onFailed,
        // and a null obj calls onFailed whatever the type.
        obj?.let {
            when (shareType) {
                302 -> {
                    shareWebPage(act, it, SendMessageToWX.Req.WXSceneSession)
                }

                303 -> {
                    shareWebPage(act, it, SendMessageToWX.Req.WXSceneTimeline)
                }

                304 -> {
                    shareWebPage(act, it, SendMessageToWX.Req.WXSceneFavorite)
                }

                else -> mShareListener?.onFailed(shareType, "错误的分享类型")
            }
        } ?: mShareListener?.onFailed(shareType, "分享内容为空")
    }


    override fun recycle() {
        mWXApi = null
    }

    /**
     * Returns false when recycled or never created, since the safe call yields null; context is
     * not used.
     */
    override fun isInstall(context: Context): Boolean  =mWXApi?.isWXAppInstalled == true

    override fun getUIKitClazz(): Class<*> = WXActionActivity::class.java


    /**
     * 分享图文
     */
    private fun shareWebPage(
        activity: Activity,
        obj: ShareObj,
        scene: Int
    ) {
        // Whichever thumbnail callback runs first sends the request, and later success or failure
        // callbacks are ignored, so one share sends at most once.
        var isShared = false
        val webpageObj = WXWebpageObject()
        webpageObj.webpageUrl = obj.targetUrl
        val message = WXMediaMessage(webpageObj)
        message.title = obj.title
        message.description = obj.summary

        getThumbData(activity, obj.imageUrl, {
            if (!isShared) {
                isShared = true
                // A null result leaves the message without thumbData.
                if (it != null) {
                    message.thumbData = it
                }
                sendShareReq(message, scene, buildTransaction("webpage"))
            }
        }, {
            if (!isShared) {
                isShared = true
                // On failure the message still goes out, with an empty thumbnail.
                message.thumbData = ByteArray(0)
                sendShareReq(message, scene, buildTransaction("webpage"))
            }
        })
    }

    private fun getThumbData(
        context: Context,
        url: String,
        success: (value: ByteArray?) -> Unit,
        failed: (reason: String?) -> Unit
    ) {
        when {
            // An empty URL skips Glide and uses the configured app icon; failed runs only when no
            // app icon is set, because let on a null icon yields null.
            url.isEmpty() -> {
                val error = SocialSDK.sInstance.opts.appIcon?.let { appIcon ->
                    getStaticSizeBitmapByte(
                        appIcon,
                        THUMB_SIZE
                    ).then {
                        it.onSuccess {
                            success(it.result)
                        }
                    }
                }
                error ?: failed("无效的缩略图")
            }
            else -> {
                // Glide center-crops and rounds corners with an 8 pixel radius, and the delivered
                // bitmap is then scaled again to THUMB_SIZE.
                Glide.with(context).asBitmap()
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(8)
                        )
                    )
                    .load(url).into(object : CustomTarget<Bitmap>() {

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val f = getStaticSizeBitmapByte(
                                resource,
                                THUMB_SIZE
                            )
                            f.then {
                                it.onSuccess {
                                    success(it.result)
                                }
                                if (it.isSuccess || it.isFailed) {
                                    val error = SocialSDK.sInstance.opts.appIcon?.let { appIcon ->
                                        getStaticSizeBitmapByte(
                                            appIcon,
                                            THUMB_SIZE
                                        ).then {
                                            it.onSuccess {
                                                success(it.result)
                                            }
                                        }
                                    }
                                    error ?: failed("无效的缩略图")
                                }
                            }
                        }

                        // On load failure the app icon is tried instead, just as for an empty URL.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            val f =
                                SocialSDK.sInstance.opts.appIcon?.let { appIcon ->
                                    getStaticSizeBitmapByte(appIcon, THUMB_SIZE)
                                        .then {
                                            it.onSuccess {
                                                success(it.result)
                                            }
                                        }
                                }
                            f ?: failed("无效的缩略图")
                        }
                    })

            }
        }
    }

    private fun getStaticSizeBitmapByte(
        bitmap: Bitmap,
        thumbSize: Int
    ): AsyncResult<ByteArray> {
        // Scaling and compressing run off the calling thread, and results reach callers only
        // through then. Both sides become exactly thumbSize pixels, so a 300x200 source ends up
        // 150x150.
        return AsyncResult.callInBackground {
            val thumbBmp =
                Bitmap.createScaledBitmap(
                    bitmap,
                    thumbSize,
                    thumbSize,
                    true
                )
            bmpToByteArray(
                thumbBmp,
                true
            )

        }
    }

    /**
     * 图片转成二进制
     */
    private fun bmpToByteArray(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument 100 has no effect and the byte count depends
        // only on the image content.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)

        if (needRecycle) {
            // This frees the scaled copy, so the caller must not use it afterwards.
            bitmap.recycle()
        }

        val result = output.toByteArray()
        try {
            // Closing a ByteArrayOutputStream has no effect, which is why the bytes can be read
            // first; the catch only logs.
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }


    private fun sendAuthReq() {
        val req = SendAuth.Req()
        // Asks for user info scope; state is a fixed value sent along with the request.
        req.scope = "snsapi_userinfo"
        req.state = "sx_wx_login"
        // With a null API the request is dropped and the login listener is never called.
        mWXApi?.sendReq(req)
    }

    /**
     * Example: "webpage" yields "webpage" followed by the current millisecond count, and null
     * yields the count alone.
     */
    private fun buildTransaction(type: String?): String? {
        return if (type == null)
            System.currentTimeMillis().toString()
        else
            type + System.currentTimeMillis();
    }

    private fun sendShareReq(msg: WXMediaMessage, scene: Int, transaction: String?) {
        val req = SendMessageToWX.Req()
        req.transaction = transaction
        req.message = msg
        req.scene = scene
        // A false return and a null API both report failure; a true result only means the request
        // was handed over, and success is reported only from onResponse.
        if (mWXApi?.sendReq(req) != true) {
            mShareListener?.onFailed(
                target,
                "#sendMsgToWx失败，可能是参数错误"
            )
        }
    }

    internal class Factory : PlatformFactory {

        override fun getPlatformTarget(): Int {
            // The fixed platform identifier for this factory.
            return 101
        }

        override fun checkShareTarget(target: Int): Boolean {
            // Accepts exactly the three share types that shareSimple maps to scenes.
            return target in intArrayOf(
                304,
                302,
                303
            )
        }

        override fun checkLoginTarget(target: Int): Boolean {
            // Only login type 202 is accepted; login itself ignores loginType.
            return target in intArrayOf(202)
        }

        override fun create(context: Context, target: Int): IPlatform? {
            val opts = SocialSDK.sInstance.opts
            // An empty app ID yields null, so callers must handle a missing platform.
            return if (opts.wxAppID.isNotEmpty()) {
                val platform = WXPlatform(target)
                // The third argument enables signature checking in the WeChat SDK.
                platform.mWXApi = WXAPIFactory.createWXAPI(context, opts.wxAppID, true)
                platform.mWXApi?.registerApp(opts.wxAppID)
                // Re-registers the app ID whenever WeChat broadcasts ACTION_REFRESH_WXAPP; after
                // recycle the captured platform's null API turns this into a no-op.
                context.registerReceiver(object : BroadcastReceiver() {

                    override fun onReceive(context: Context?, intent: Intent?) {
                        platform.mWXApi?.registerApp(opts.wxAppID)
                    }

                }, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP))
                platform
            } else {
                return null
            }
        }

    }

    companion object {
        /**
         * Edge length in pixels used for both sides of every scaled thumbnail.
         */
        const val THUMB_SIZE = 150
    }
}
