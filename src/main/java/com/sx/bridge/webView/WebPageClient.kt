/*
 * Keeps the SxWebView's JavaScript bridge tied to trusted domains and relays page start, finish,
 * error and URL-interception events to an optional WebPageListener.
 */
package com.sx.bridge.webView

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class WebPageClient(private val listener: WebPageListener?) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        (view as? SxWebView)?.setJsInterfaceEnabled(DomainChecker.isTrustedDomain(url))
        super.onPageStarted(view, url, favicon)
        listener?.onPageStart()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener?.onPageFinish()
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        listener?.onError(description, failingUrl)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val webView = view as SxWebView
        // Both the target and the current page must be trusted, so a trusted page that opens an
        // untrusted link disables the bridge.
        val trusted = DomainChecker.isTrustedDomain(url) && DomainChecker.isTrustedDomain(webView.url)
        webView.setJsInterfaceEnabled(trusted)
        // A null listener returns false, and the WebView loads the URL itself.
        return listener?.shouldInterceptUrl(view, url) ?: false

    }
}
