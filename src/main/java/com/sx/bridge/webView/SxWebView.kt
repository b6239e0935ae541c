/*
 * A WebView that sets up JavaScript-enabled pages, follows a host lifecycle and exposes one
 * JavaScript bridge object to page scripts. Page calls reach executeAndroidMethod, which parses
 * the params and posts the work to the UI thread. There the current URL is checked with
 * DomainChecker, and the call is then dispatched by method name to the listener. Answers go back
 * to the page by evaluating CqshopH5.onAppMethodResult with the caller's request code. For the
 * bridge to do anything, setLifecycleOwner, setJsListener and setJsInterfaceEnabled(true) must be
 * called.
 */
package com.sx.bridge.webView

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sx.bridge.bean.CommandBean
import com.sx.bridge.bean.RouterBean
import com.sx.core.utils.Logger

class SxWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs), LifecycleEventObserver {

    /**
     * Read by dispatchMethod on the UI thread; while it is null every dispatched call is dropped
     * without effect.
     */
    private var jsListener: WebJsListener? = null

    init {
        WebView.setWebContentsDebuggingEnabled(false)
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        with(settings) {
            // A value of 100 keeps page text at its own size whatever the system font scale is.
            textZoom = 100
            displayZoomControls = false
            //设置此属性，可任意比例缩放。
            useWideViewPort = true
            //缩放至屏幕的大小。
            loadWithOverviewMode = true
        }
        settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            //支持多窗口
            javaScriptCanOpenWindowsAutomatically = true

            setAppCacheEnabled(false)
        }
    }

    /**
     * Clears the listener before destroying, so bridge calls already posted find no receiver; the
     * view must not be used afterwards.
     */
    fun release() {
        jsListener = null
        destroy()
    }

    /**
     * Pausing on ON_STOP rather than ON_PAUSE keeps the page running while partly covered, and
     * ON_DESTROY releases the view without the owner doing it.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_STOP -> onPause()
            Lifecycle.Event.ON_DESTROY -> release()
            else -> {}
        }
    }

    fun setClient(listener: WebPageListener) {
        webChromeClient = WebChromeHandler(listener)
        webViewClient = WebPageClient(listener)
    }

    /**
     * WebView only applies adding or removing this object to page scripts after the page next
     * loads, so a reload is needed for the change to take effect.
     */
    fun setJsInterfaceEnabled(enabled: Boolean) {
        if (enabled)
            addJavascriptInterface(JsInterface(context), "CqshopAndroid")
        else
            removeJavascriptInterface("CqshopAndroid")
    }

    fun setJsListener(listener: WebJsListener) {
        jsListener = listener
    }

    /**
     * Nothing removes this observer; release runs on ON_DESTROY.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    inner class JsInterface(context: Context) {

        /**
         * Gson turns the value into a quoted, escaped JavaScript string, so a"b becomes "a\"b"; a
         * null value becomes the string "null", not JavaScript null.
         */
        private fun jsStringLiteral(value: String?): String = Gson().toJson(value ?: "null")

        private fun dispatchMethod(methodName: String?, webView: SxWebView,
                                   params: String?, jsonParams: JsonObject?,
                                   requestCode: String?) {
            // Null or unknown method names match no branch and are ignored; runCmd and jumpToPage
            // read the raw params string, while setUiOptions and saveImage read the parsed object.
            when (methodName) {
                "requireAuthInfo" -> webView.jsListener?.onClose { success ->
                    val method = String.format("CqshopH5.onAppMethodResult(%s, %s)", jsStringLiteral(requestCode), success)
                    webView.evaluateJavascript(method, null)
                }
                "hideTitleBar" -> webView.jsListener?.hideTitleBar()
                "runCmd" -> {
                    if (params != null) webView.jsListener?.executeCommand(CommandBean.fromJson(params))
                }
                "getAuthInfo" -> {
                    webView.jsListener?.getUserInfo { success ->
                        val method = String.format("CqshopH5.onAppMethodResult(%s, %s)", jsStringLiteral(requestCode), success)
                        webView.evaluateJavascript(method, null)
                    }
                }
                "setUiOptions" -> {
                    val statusBarStyle = jsonParams?.get("statusBarStyle")?.asString
                    if (statusBarStyle != null) webView.jsListener?.setStatusBarStyle(statusBarStyle)
                }
                "jumpToPage" -> {
                    if (params != null) {
                        webView.jsListener?.navigate(Gson().fromJson(params, RouterBean::class.java))
                    }
                }
                "closePage" -> webView.jsListener?.goBack()
                "saveImage" -> {
                    val url = jsonParams?.get("url")?.asString
                    if (url != null) webView.jsListener?.openUrl(url)
                }
                "getBaseInfo" -> webView.jsListener?.getDeviceInfo { success ->
                    val method = String.format("CqshopH5.onAppMethodResult(%s, %s)", jsStringLiteral(requestCode), success)
                    webView.evaluateJavascript(method, null)
                }
            }
        }

        @JavascriptInterface
        fun executeAndroidMethod(methodName: String?,
                                 params: String?,
                                 requestCode: String?) {
            // Only the method name and request code are logged, never the params.
            Logger.log("webbridge", "methodName=$methodName,requestCode=$requestCode")
            // Params that parse to anything other than a JSON object, such as an array, leave
            // jsonParams null.
            val jsonParams = params?.let { JsonParser.parseString(it) as? JsonObject }
            val webView = this@SxWebView
            // Each call is checked against the page shown when it runs, so a page that an
            // untrusted jump reached gets no answer even while the bridge is still attached.
            post {
                if (DomainChecker.isTrustedDomain(webView.url)) {
                    dispatchMethod(methodName, webView, params, jsonParams, requestCode)
                }
            }
        }

    }
}
