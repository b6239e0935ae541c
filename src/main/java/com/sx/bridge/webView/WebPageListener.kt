package com.sx.bridge.webView

import android.webkit.WebView

/**
 * Page loading events passed on from the web view clients.
 */
interface WebPageListener {
    /**
     * 加载中
     */
    fun onPageStart()

    /**
     * 加载完成
     */
    fun onPageFinish()

    /**
     * 加载失败
     * @param description 失败描述
     * @param failingUrl 失败的URL
     */
    fun onError(description: String?, failingUrl: String?)

    /**
     * 加载进度
     * @param newProgress 当前加载进度（0-100）
     */
    fun onProgress(newProgress: Int)


    /**
     * URL拦截器
     * @param view WebView
     * @param url 当前URL
     */
    fun shouldInterceptUrl(view: WebView?, url: String?): Boolean

    /**
     * 标题变化
     */
    fun onTitleChanged(title: String?)

}
