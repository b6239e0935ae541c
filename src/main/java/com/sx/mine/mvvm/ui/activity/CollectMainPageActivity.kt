/*
 * Shows the detail page for one collection item, keyed by the "id" route extra held in pageId.
 * onLayoutInflated sets the title, sets up the WebView's scrolling, zoom, background and dark
 * mode, and wires a throttled click that sends pageId to removeItem. initData asks the mine
 * service for the item's details and fills the image, publisher, purchase notes and an HTML story.
 * Both callbacks share one mine service, resolved through the router on first use.
 */
package com.sx.mine.mvvm.ui.activity

import android.graphics.Color
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMineService
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.manager.NightModeManager
import com.sx.core.utils.ClipboardUtils2.toHtml
import com.sx.mine.R
import com.sx.mine.databinding.ActivityCollectMainLayoutBinding
import app.imageloader.loadImage

@Route(path = "/mine/collectMainPage")
class CollectMainPageActivity : BaseTitleBarActivity<ActivityCollectMainLayoutBinding>() {
    @Autowired(name = "id")
    @JvmField
    var pageId: Int = 0

    /**
     * Resolved on the first read of mineService; the cast throws if the routed target is not an
     * IMineService.
     */
    private val mineServiceLazy = lazy { RouteNavigator.getInstance().getMineService().build().target() as IMineService }

    private val mineService: IMineService
        get() = mineServiceLazy.value

    override fun initData() {
        super.initData()
        mineService.loadNftDetail(pageId) {
            contentBinding.ivImage.loadImage(it.imageUrl.orEmpty())
            contentBinding.tvAnchor.text = it.publisher
            contentBinding.tvBuyNote.text = it.purchaseNotes
            // 加载H5商品介绍
            val story = toHtml(it.contract?.story)
            // With orEmpty(), a missing story loads an empty document.
            contentBinding.webview.loadDataWithBaseURL("", story.orEmpty(), "text/html", "UTF-8", null)
        }

    }

    override fun getLayoutResId(): Int = R.layout.activity_collect_main_layout

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("藏品主页")
        val webSettings = contentBinding.webview.apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
        }.settings
        webSettings.setDisplayZoomControls(false)
        // Pins text zoom at 100 percent for the loaded HTML.
        webSettings.setTextZoom(100)
        // A transparent background lets the page behind the WebView show through.
        contentBinding.webview.setBackgroundColor(Color.TRANSPARENT)

        // Force dark is set only where the WebView supports it, and follows the system night mode
        // at the time the layout is inflated.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if (NightModeManager.isSystemNightMode(this)) {
                WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON)
            } else {
                WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF)
            }
        }
        // The throttle stops quick repeated taps from sending several removeItem calls for the
        // same id.
        contentBinding.tvViewGoto.setOnThrottledClick {
            mineService.removeItem(pageId.toString())
        }
    }

}
