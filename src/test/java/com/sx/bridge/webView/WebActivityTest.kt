/*
 * Loads WebActivity on a store page and calls its JavaScript bridge directly. It checks that
 * getAuthInfo answers only while that page is loaded, reading each answer from the last script the
 * shadow WebView evaluated.
 */
package com.sx.bridge.webView

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    /** The bridge answers the shop's page; a page it went on to (a jump or redirect) gets no uid or token. */
    @Test
    fun onlyATrustedPageGetsTheAuthInfo() {
        val controller = Robolectric.buildActivity(WebActivity::class.java,
            Intent().putExtra("url", "https://m.store.example/activity"))
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val webView = controller.setup().get().contentBinding.webView
        val bridge = shadowOf(webView).getJavascriptInterface("CqshopAndroid") as SxWebView.JsInterface

        // The third argument is the callback id, which the answer script echoes as its first
        // argument.
        bridge.executeAndroidMethod("getAuthInfo", null, "1")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.startsWith("CqshopH5.onAppMethodResult(\"1\""))

        webView.loadUrl("https://elsewhere.example/")
        bridge.executeAndroidMethod("getAuthInfo", null, "2")
        shadowOf(Looper.getMainLooper()).idle()
        // The result is still the first call's: after loadUrl moved away, the second call
        // evaluated no new script.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.startsWith("CqshopH5.onAppMethodResult(\"1\""))
    }
}
