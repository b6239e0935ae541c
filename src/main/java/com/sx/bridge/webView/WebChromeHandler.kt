/*
 * Forwards WebView progress and page-title events to an optional WebPageListener after the default
 * WebChromeClient handling; with a null listener only the defaults run.
 */
package com.sx.bridge.webView

import android.webkit.WebChromeClient
import android.webkit.WebView

class WebChromeHandler(private val listener: WebPageListener?) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        listener?.onProgress(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        listener?.onTitleChanged(title)
    }
}
