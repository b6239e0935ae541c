/*
 * Shows a full-screen WebView for the URL passed in the launching intent's extras under "url", and
 * sends every navigation through the Alipay PayTask interceptor. onCreate checks the extras first
 * and finishes before building any view if they or the URL are missing. The inner client either
 * lets PayTask take a payment URL, later loading its return URL on the UI thread, or loads the URL
 * itself. Back steps through WebView history before closing. onDestroy tears the WebView down and
 * clears the field.
 */
package com.sx.pay.ui

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.alipay.sdk.app.PayTask
import payresult.PayInterceptResult

class H5PayActivity : Activity() {
    private var webView: WebView? = null

    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle?
        try {
            bundle = intent.extras
        } catch (e: Exception) {
            finish()
            return
        }
        if (bundle == null) {
            finish()
            return
        }
        var url: String? = null
        try {
            // A missing "url" key finishes and returns here, so url is non-null at the later
            // url!!.
            url = bundle.getString("url") ?: run { finish(); return }
        } catch (e: Exception) {
            finish()
            return
        }
        // This must run before setContentView below, because Android rejects window features
        // requested after content is set.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val layout = LinearLayout(applicationContext)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.FILL_PARENT,
            LinearLayout.LayoutParams.FILL_PARENT
        )
        layout.orientation = LinearLayout.VERTICAL
        setContentView(layout, layoutParams)
        webView = WebView(applicationContext)
        // The same params object is reused, and weight 1 lets the WebView take the layout's full
        // height.
        layoutParams.weight = 1f
        webView!!.visibility = View.VISIBLE
        layout.addView(webView, layoutParams)
        val webSetting = webView!!.settings
        // These settings let the loaded page run scripts, open windows from script and use DOM
        // storage.
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.domStorageEnabled = true
        webView!!.setVerticalScrollbarOverlay(true)
        webView!!.webViewClient = PayWebViewClient()
        webView!!.loadUrl(url!!)
    }

    /**
     * destroy errors are swallowed. Nulling the field makes the safe calls in onBackPressed see
     * null afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (webView != null) {
            webView!!.removeAllViews()
            try {
                webView!!.destroy()
            } catch (th: Throwable) {
            }
            webView = null
        }
    }

    private inner class PayWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Non-web schemes are consumed without loading, so a link like mailto:x does nothing.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return true
            }
            // A new PayTask is made per navigation. A true result means the SDK handles the URL
            // and will call back with a PayInterceptResult.
            val task = PayTask(this@H5PayActivity)
            if ((task.payInterceptorWithUrl(url, true
                ) {
                    handlePayResult(this@H5PayActivity, view, it)
                })
            ) {
                return true
            }
            // 未被支付拦截，交由 WebView 直接加载
            view.loadUrl(url)
            // Returning true after loading manually stops the WebView from loading the same URL a
            // second time.
            return true
        }

        /**
         * The callback may arrive off the main thread, so the return URL is loaded via
         * runOnUiThread. A null or empty returnUrl leaves the page unchanged.
         */
        private fun handlePayResult(
            activity: H5PayActivity,
            view: WebView,
            result: PayInterceptResult
        ) {
            val url = result.returnUrl
            if (!TextUtils.isEmpty(url)) {
                activity.runOnUiThread {
                    loadUrlOnView(view, url)
                }
            }
        }

        private fun loadUrlOnView(view: WebView, url: String) {
            view.loadUrl(url)
        }
    }
}
