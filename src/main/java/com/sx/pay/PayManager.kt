/*
 * Runs a payment for one order and reports the outcome to a single listener. `pay` chooses a
 * request path by `PayType`, and each path picks a `PayRepository` endpoint by `ChannelType` and
 * launches it through `RequestLauncher`. An H5 result opens `H5PayActivity` with the returned URL.
 * An app Alipay result hands its order string to the Alipay SDK on a worker thread, and that
 * thread posts the SDK's result map to a main-looper handler, which turns it into success or
 * failure. Score payments report success as soon as the server call succeeds. Channel and pay type
 * combinations that are not handled do nothing and fire no callback.
 */
package com.sx.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebView
import app.channel.ChannelType
import app.channel.PayType
import com.alipay.sdk.app.PayTask
import com.sx.core.network.RequestLauncher
import com.sx.pay.api.PayRepository
import com.sx.pay.api.bean.AlipayResult
import com.sx.pay.api.bean.PayApiResult
import com.sx.pay.api.bean.PayExtraData
import com.sx.pay.ui.H5PayActivity

/*
  ------------------  支付工具类  ------------------
 */

class PayManager(private val activity: Activity) {

    /**
     * Created on first use and shared by every request path.
     */
    private val apiLazy by lazy { PayRepository() }

    /**
     * Tags the messages sent by `startAlipayThread`, so `handleMessage` ignores any other message.
     */
    private val payMessageWhat = 1

    /**
     * Bound to the main looper, so listener callbacks run on the main thread even though `payV2`
     * runs on a worker thread.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == payMessageWhat) {
                // `msg.obj` is the map returned by `payV2`. Any status other than "9000",
                // including a missing one, goes to `onFailure`.
                val payResult = AlipayResult(msg.obj as Map<String?, String?>)
                // "9000" is the Alipay status for a successful payment
                if (payResult.resultStatus == "9000") {
                    payListener?.onSuccess()
                } else {
                    payListener?.onFailure()
                }
            }
        }
    }

    /**
     * Stays null until `setPayListener` is called. Every callback uses `?.`, so outcomes that
     * arrive while it is null are dropped.
     */
    private var payListener: PayCallback? = null

    /**
     * The URL is stored under the key "url". A null `payUrl` is still put into the bundle and the
     * activity is still started.
     */
    private fun openH5PayActivity(alipayH5Result: String?) {
        WebView.setWebContentsDebuggingEnabled(true)

        val intent = Intent(activity, H5PayActivity::class.java)
        val bundle = Bundle()
        bundle.putString("url", alipayH5Result)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * Only `BATTLE_PLATFORM` and `BOX` have an H5 endpoint.
     */
    private fun requestH5Pay(appType: ChannelType, orderId: String, extraData: PayExtraData?) {
        when (appType) {
            ChannelType.BATTLE_PLATFORM, ChannelType.BOX -> {
                RequestLauncher.launchRequest({
                    apiLazy.payAlipayH5(id = orderId)
                }) {
                    onSuccess = {
                        openH5PayActivity(it?.payUrl)
                    }
                    onFailure = { _, _ ->
                        payListener?.onFailure()
                    }
                }
            }
            else -> {}
        }
    }

    private fun requestAlipayPay(appType: ChannelType, orderId: String, extraData: PayExtraData?) {
        when (appType) {
            ChannelType.BATTLE_PLATFORM, ChannelType.BOX -> {
                RequestLauncher.launchRequest({
                    apiLazy.payAlipayApp(orderId)
                }) {
                    onSuccess = {
                        startAlipayThread(it?.orderString)
                    }
                    onFailure = { _, _ ->
                        payListener?.onFailure()
                    }
                }
            }
            ChannelType.MALL -> {
                // A missing `extraData` or `orderType` counts as 0 and takes the blind-box branch.
                // For example, `orderType` -1 calls `payOrder` with only `orderNumbers` and
                // `payType`, while `orderType` 2 calls `payBlindBox` and sends `orderType` 2.
                val param = extraData?.orderType ?: 0
                if (param < 0 ) {
                    val map = HashMap<String, Any?>()
                    map["orderNumbers"] = orderId
                    map["payType"] = PayType.ALIPAY.type
                    RequestLauncher.launchRequest({
                        apiLazy.payOrder (
                            body = apiLazy.toJsonBodyFromMap(map)
                        )
                    }) {
                        onSuccess = { startAlipayThread(it?.aliPayInfo) }
                        onFailure = { _, _ -> payListener?.onFailure() }
                    }
                } else {
                    // With `isDeposit` -1 the key is left out. With `isDeposit` null, `null ?: 0`
                    // gives 0, so the key is stored with a null value.
                    val map = HashMap<String, Any?>()
                    // isDeposit is only sent when it is missing or not negative
                    if ((extraData?.isDeposit ?: 0) >= 0) {
                        map["isDeposit"] = extraData?.isDeposit
                    }
                    map["orderNumbers"] = orderId
                    map["orderType"] = extraData?.orderType
                    map["payType"] = PayType.ALIPAY.type
                    RequestLauncher.launchRequest({
                        apiLazy.payBlindBox(
                            body = apiLazy.toJsonBodyFromMap(map)
                        )
                    }) {
                        onSuccess = { startAlipayThread(it?.aliPayInfo) }
                        onFailure = { _, _ -> payListener?.onFailure() }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Only `MALL` is handled. Success comes straight from the server response, with no Alipay SDK
     * step.
     */
    private fun requestScorePay(appType: ChannelType , payType: PayType, extraData: PayExtraData?, orderId: String) {
        when (appType) {
            ChannelType.MALL -> {
                val map = HashMap<String, Any?>()
                // isDeposit is only sent when it is missing or not negative
                if ((extraData?.isDeposit ?: 0) >= 0) {
                    map["isDeposit"] = extraData?.isDeposit
                }
                map["orderNumbers"] = orderId
                map["orderType"] = extraData?.orderType
                // When reached through `pay`, this is always `SCORE_PAY`.
                map["payType"] = payType.type
                RequestLauncher.launchRequest({
                    apiLazy.payBlindBox(
                        body = apiLazy.toJsonBodyFromMap(map)
                    )
                }) {
                    onSuccess = { payListener?.onSuccess() }
                    onFailure = { _, _ -> payListener?.onFailure() }
                }
            }
            else -> {}
        }
    }

    /**
     * `payV2` blocks until the user finishes, so each call starts a new thread and returns the
     * result through the handler.
     */
    private fun startAlipayThread(payInfo: String?) {
        object : Thread() {
            override fun run() {
                val payTask = PayTask(activity)
                val result: Map<String, String> = payTask.payV2(payInfo, true)
                val msg = Message()
                msg.what = payMessageWhat
                msg.obj = result
                handler.sendMessage(msg)
            }
        }.start()
    }

    /**
     * `payType` chooses the path and `appType` chooses the endpoint within it. Any other `PayType`
     * is ignored without a callback.
     */
    fun pay(appType: ChannelType, payType: PayType, orderId: String, extraData: PayExtraData?) {
        when (payType) {
            PayType.ALIPAY_H5 -> requestH5Pay(appType, orderId, extraData)
            PayType.ALIPAY -> requestAlipayPay(appType, orderId, extraData)
            PayType.SCORE_PAY -> requestScorePay(appType, payType, extraData, orderId)
            else -> {}
        }
    }

    /**
     * Replaces any earlier listener. The last listener set receives all later outcomes, including
     * those of payments started before it was set.
     */
    fun setPayListener(payListener: PayCallback) {
        this.payListener = payListener
    }
}
