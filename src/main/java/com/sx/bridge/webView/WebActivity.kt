/*
 * Hosts an SxWebView on the /web/web route. It loads the injected url, or wraps other text as
 * HTML. It answers page-side bridge calls through WebJsListener and page lifecycle events through
 * WebPageListener. Whenever this activity loads or reloads a page, it re-checks the page's URL
 * with DomainChecker to decide whether the JavaScript interface stays enabled. currentUrl and the
 * isDirectlyClose flag steer back navigation. The shouldFinish flag links onClose, the login
 * LiveData observer and onResume, so the page closes if the user returns without logging in.
 */
package com.sx.bridge.webView

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.WindowInsetsControllerCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.sx.bridge.R
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.CommandBean
import com.sx.bridge.bean.RouterBean
import com.sx.bridge.command.CommandDispatcher
import com.sx.bridge.databinding.ActivityBaseTitlebarBinding
import com.sx.bridge.databinding.ActivityWebBinding
import com.sx.bridge.router.RouteDispatcher
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMineService
import com.sx.core.base.BaseDialog
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.manager.LoginManager2
import com.sx.core.manager.NightModeManager
import com.sx.core.utils.ClipboardUtils2
import screen.ScreenUtils
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import com.jeremyliao.liveeventbus.LiveEventBus
import navigation.RouterManager
import app.prefs.UserManager
import account.AccountHelper

@Route(path = "/web/web")
class WebActivity : BaseTitleBarActivity<ActivityWebBinding>(), WebJsListener,
    WebPageListener {

    @JvmField
    @Autowired(name = "url")
    var url: String = ""

    /**
     * When non-empty, this fixed title wins: onTitleChanged only applies page titles while this is
     * null or empty.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    /**
     * Nullable, so only an explicit true hides the title bar; null and false both keep it.
     */
    @JvmField
    @Autowired(name = "hideHeader")
    var hideHeader: Boolean? = false

    @JvmField
    @Autowired(name = "isNeedZoom")
    var isNeedZoom: Boolean = false

    /**
     * When true, back skips the WebView history and closes the activity at once.
     */
    @JvmField
    @Autowired(name = "isDirectlyClose")
    var isDirectlyClose: Boolean = false


    /**
     * Starts true and is only ever set false, in onPageFinish, so the turntable reload in onResume
     * waits only for the first finished load.
     */
    private var isLoading: Boolean = true

    /**
     * Starts as url and is replaced by every URL passed to shouldInterceptUrl; back handling reads
     * it.
     */
    private var currentUrl: String = ""

    /**
     * Set by onClose before login starts, cleared when login succeeds; if still set in onResume,
     * the activity finishes.
     */
    private var shouldFinish: Boolean = false

    override fun getLayoutResId(): Int = R.layout.activity_web

    /**
     * Only "dark" turns on light-status-bar mode (dark icons); any other value turns it off.
     */
    override fun setStatusBarStyle(statusBarStyle: String) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            statusBarStyle == "dark"
    }

    override fun onPageStart() {
        (contentBinding as ActivityWebBinding).progressBar.visibility = View.VISIBLE
    }

    /**
     * Opens the link as a new routed web page instead of loading it in this WebView.
     */
    override fun openUrl(url: String) {
        RouterManager.goWeb(this, url)
    }

    private fun resetTitleBarPadding(){
        val binding = bindingView as ActivityBaseTitlebarBinding
        binding.llContent.setPadding(0, 0, 0, 0)
    }

    /**
     * Survey URLs are checked first, so a survey page never walks back through WebView history.
     * For example, currentUrl ".../survey/2" contains "survey" but is not the exact survey URL, so
     * confirmExit finishes at once.
     */
    private fun onBackPressedDispatcher() {
        if (currentUrl.contains("survey")) {
            confirmExit()
        }else{
            if (!isDirectlyClose && (contentBinding as ActivityWebBinding).webView.canGoBack()) {
                (contentBinding as ActivityWebBinding).webView.goBack()
            } else {
                finish()
            }
        }

    }

    /**
     * The dialog appears only when currentUrl equals the exact survey URL. Only confirm is handled
     * here, so it finishes the activity.
     */
    private fun confirmExit() {
        if (currentUrl == ImageUrlHelper.getUrl("survey")) {
            InputDialog(this)
                .setTitle("确认退出吗？")
                .setMessage("退出后已填数据将不会保存")
                .setConfirmText("确定")
                .setCancelText("取消")
                .setListener(object : InputDialogListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        finish()
                    }
                })
                .show()
        } else {
            finish()
        }
    }

    override fun initView() {
        super.initView()
        val mBinding = (contentBinding as ActivityWebBinding)
        // currentUrl must hold the start URL before any navigation callback updates it.
        this.currentUrl = url
        loadContent(currentUrl)
        // Re-checks trust against the WebView's current URL, so a page reached by navigation keeps
        // its own bridge state.
        LiveEventBus.get<Any>("web_view_refresh").observe(this) {
            mBinding.webView.reload()
            mBinding.webView.setJsInterfaceEnabled(DomainChecker.isTrustedDomain(mBinding.webView.url))
        }
        // Only a true value counts as a login. It cancels the pending close from onClose and
        // reloads so the page can read the new user.
        LoginManager2.liveData.observe(this) {
            if (it) {
                shouldFinish = false
                mBinding.webView.reload()
                mBinding.webView.setJsInterfaceEnabled(DomainChecker.isTrustedDomain(mBinding.webView.url))
            }
        }
    }

    private fun loadContent(content: String) {
        // Both schemes load as pages, but DomainChecker accepts only https, so an http page loads
        // with the JavaScript interface disabled.
        if (content.startsWith("http://") || content.startsWith("https://")) {
            (contentBinding as ActivityWebBinding).webView.loadUrl(content)
        } else {
            (contentBinding as ActivityWebBinding).webView.loadDataWithBaseURL(
                null,
                ClipboardUtils2.toHtml(content),
                "text/html",
                "utf-8",
                null
            )
        }
        (contentBinding as ActivityWebBinding).webView.setJsInterfaceEnabled(DomainChecker.isTrustedDomain(url))
    }


    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitle(title ?: "")
        // Title-bar back clicks share the system back logic; the throttled listener ignores rapid
        // repeat taps.
        getLeftTitleView().setOnThrottledClick {
            onBackPressedDispatcher()
        }

        // post defers the padding reset to a later main-thread message after the title bar is
        // hidden.
        if (hideHeader == true) {
            (bindingView as ActivityBaseTitlebarBinding).baseTitleBar.visibility = View.GONE
            (bindingView as ActivityBaseTitlebarBinding).llContent.let {title->
                title.post{
                    (bindingView as ActivityBaseTitlebarBinding).llContent.setPadding(0, 0, 0, 0)
                }
            }
        }

        setupWebView()
    }

    private fun setupWebView() {
        val webView = (contentBinding as ActivityWebBinding)
            .webView

        // Registers this activity for JavaScript bridge calls, lifecycle binding and page events
        // before any page loads.
        webView.setJsListener(this)
        webView.setLifecycleOwner(this)
        webView.setClient(this)


        webView.settings.setSupportZoom(isNeedZoom)
        webView.settings.builtInZoomControls = isNeedZoom
        // With no cache and a cleared cache, every load fetches fresh content.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.clearCache(true)
    }

    /**
     * Returns whether the Alipay SDK takes over the URL. True stops the WebView from loading it.
     * The SDK's returnUrl is then loaded on the UI thread, and an empty returnUrl is ignored.
     */
    override fun shouldInterceptUrl(view: WebView?, url: String?): Boolean {
        currentUrl = url ?: ""
        Log.d("WebActivity", "url=$currentUrl")
        // 交给支付宝拦截支付链接，返回的地址在当前WebView中加载
        return PayTask(this)
            .payInterceptorWithUrl(url, true) { result ->
                val returnUrl = result.returnUrl
                if (!TextUtils.isEmpty(returnUrl)) {
                    runOnUiThread {
                        view?.loadUrl(returnUrl)
                    }
                }
            }
    }

    override fun onTitleChanged(title: String?) {
        if (this.title.isNullOrEmpty() && title != null
            && !title.contains("about:blank", true)
            && !title.startsWith("http")
        ) {
            (bindingView as ActivityBaseTitlebarBinding).baseTitleBar.setTitle(title)
        }
    }

    override fun hideTitleBar() {
        (bindingView as ActivityBaseTitlebarBinding).baseTitleBar.visibility = View.GONE
        (bindingView as ActivityBaseTitlebarBinding).llContent.let { title ->
            title.post {
                resetTitleBarPadding()
            }
        }
    }

    /**
     * Sizes are converted from px to dp, and the map is sent as JSON, for example
     * {"statusBarHeight":24,...,"isNight":false}.
     */
    override fun getDeviceInfo(success: (String) -> Unit) {
        val data = mutableMapOf(
            "statusBarHeight" to ScreenUtils.px2dp(
                ScreenUtils.getStatusBarHeight(this)
            ),
            "screenWidth" to ScreenUtils.px2dp(
                ScreenUtils.getScreenWidth(this)
            ),
            "screenHeight" to ScreenUtils.px2dp(
                ScreenUtils.getScreenHeight(this)
            ),
            "isNight" to NightModeManager.isSystemNightMode(this)
        )
        success(Gson().toJson(data))
    }

    /**
     * Sets shouldFinish and starts login. success is not called here; the page closes in onResume
     * unless login succeeds first.
     */
    override fun onClose(success: (String) -> Unit) {
        shouldFinish = true
        AccountHelper.getLoginHandler().startLogin()
    }

    /**
     * Logged out, the callback gets the literal string "null" instead of a JSON object.
     */
    override fun getUserInfo(success: (String) -> Unit) {
        if (UserManager.isLoggedIn()) {
            val data = mutableMapOf(
                "uid" to UserManager.getUid(),
                "token" to UserManager.getToken()
            )
            success(Gson().toJson(data))
        } else {
            success("null")
        }
    }

    override fun onError(description: String?, failingUrl: String?) {

    }

    /**
     * System back and bridge goBack share one dispatcher, so the survey and history rules apply to
     * both.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher()
    }

    /**
     * Clearing isLoading here lets onResume reload turntable pages.
     */
    override fun onPageFinish() {
        (contentBinding as ActivityWebBinding).progressBar.visibility = View.GONE
        isLoading = false
    }

    override fun onDestroy() {
        super.onDestroy()
        (RouteNavigator.getInstance().getMineService().getProvider().get() as IMineService).clearCache()
        (contentBinding as ActivityWebBinding).webView.release()
    }


    override fun onResume() {
        super.onResume()
        // finish() does not return early, so the turntable reload below can still run in the same
        // call.
        if (shouldFinish) {
            finish()
        }
        // 转盘页面回到前台时重新加载
        if (url.contains("turntable") && !isLoading) {
            (contentBinding as ActivityWebBinding).webView.reload()
            (contentBinding as ActivityWebBinding).webView.setJsInterfaceEnabled(DomainChecker.isTrustedDomain((contentBinding as ActivityWebBinding).webView.url))
        }
    }


    /**
     * Receives 0–100 from WebChromeHandler and drives the progress bar directly.
     */
    override fun onProgress(newProgress: Int) {
        (contentBinding as ActivityWebBinding).progressBar.progress = newProgress
    }

    override fun navigate(router: RouterBean) {
        // Each bridge routing or command request is run with this activity as its context.
        RouteDispatcher.route(this, router)
    }

    override fun executeCommand(command: CommandBean) {
        CommandDispatcher.dispatch(this, command)
    }

    override fun goBack() {
        onBackPressed()
    }
}
