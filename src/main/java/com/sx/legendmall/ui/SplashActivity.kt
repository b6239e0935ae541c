/*
 * Splash screen, opened by route path, whose initData either asks a signed-out user for policy
 * consent or starts app setup and routes onward for a signed-in user. When the user confirms, the
 * dialog runs setup, refreshes the city cache and opens the main screen. For a signed-in user,
 * routing is posted on the shared main-thread handler two seconds later, either by code through
 * RouteDispatcher or straight to main. Every route ends in routeAndFinish, which closes this
 * activity, and onDestroy clears the handler so a pending post cannot route afterwards.
 */
package com.sx.legendmall.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.sx.shop.R
import com.google.gson.JsonParser
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.bean.RouterBean
import com.sx.bridge.router.RouteDispatcher
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoMain
import com.sx.bridge.router.gotoWeb
import com.sx.bridge.utils.RegionRepository
import com.sx.core.base.SxApplication
import com.sx.core.consts.ImageUrlHelper
import com.sx.database.AppDataBase
import com.sx.legendmall.databinding.ActivitySplashLayoutBinding
import com.sx.user.ui.dialog.PolicyListener
import com.sx.user.ui.dialog.UserPolicyDialog
import app.init.AppInitializer
import app.shop.type.LoginAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.prefs.UserManager

@Route(path = "/app/appSplashActivity")
class SplashActivity : BaseActivity<ActivitySplashLayoutBinding>() {

    /* ==================== 私有成员变量 ==================== */

    private val handler = Handler(Looper.getMainLooper())

    /* ==================== Autowired 属性 ==================== */
    @Autowired(name = "data") @JvmField
    var jsonData: String? = null   // 语义：可选 JSON 参数
    @Autowired(name = "code") @JvmField
    var code: String? = null       // 语义：目标路由码（决定跳转去向）

    /* ==================== 生命周期方法（onCreate 优先） ==================== */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_layout)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending two-second route post, so it cannot navigate after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    /* ==================== 业务初始化 ==================== */

    override fun initData() {
        super.initData()
        if (!UserManager.isLoggedIn()) {
            showPrivacyDialog()
        } else {
            // A logged-in user consented before: the SDKs and the network start here too.
            AppInitializer.create().initApp(application)
            code?.let {
                // The let yields postDelayed's Boolean, which is never null, so the elvis branch
                // runs only when code is null.
                handler.postDelayed({ routeWithParams(this) }, 2000)
            } ?: handler.postDelayed({ routeToDefault(this) }, 2000)
        }
        // Signed-out users get the city cache refreshed on confirm instead, so this check only
        // covers the signed-in path.
        if (UserManager.isLoggedIn()) {
            cacheCities()
        }
    }

    override fun initView() {
    }

    /**
     * Passing null, the default, opens main without a login action; the activity finishes either
     * way.
     */
    private fun routeAndFinish(u: LoginAction? = null) {
        RouteNavigator.getInstance()
            .gotoMain(loginAction = u)
            .navigate()
        finish()
    }

    private fun cacheCities() {
        // GlobalScope is not tied to this activity, so the refresh keeps running after finish; the
        // callback empties the city table and then inserts the fetched list.
        GlobalScope.launch(Dispatchers.IO) {
            RegionRepository.fetchConfig {
                AppDataBase.getDatabase(SxApplication.getInstance()).cityDao().deleteAll()
                AppDataBase.getDatabase(SxApplication.getInstance()).cityDao().insertAll(it)
            }

        }
    }

    private fun showPrivacyDialog() {
        // Outside touches cannot dismiss the dialog; only onConfirm leaves the splash, while the
        // two link callbacks just open a web page.
        UserPolicyDialog(this)
            .setTitle(getText(R.string.user_agree_privacy))
            .applyPolicyText()
            .setCanceledOnTouchOutside(false)
            .setListener(object : PolicyListener {
                override fun onConfirm() {
                    AppInitializer.create().initApp(application)
                    cacheCities()
                    routeAndFinish()
                }

                override fun onPrivacyLink() {
                    val url = ImageUrlHelper.getUrl(
                        "serviceInfo/agreementRedirect/SERVICE_POLICY_CONFIG_CN"
                    )
                    RouteNavigator.getInstance()
                        .gotoWeb(url)
                        .navigate()
                }

                override fun onAgreementLink() {
                    val url = ImageUrlHelper.getUrl(
                        "serviceInfo/agreementRedirect/SERVICE_TERMS_CONFIG_CN"
                    )
                    RouteNavigator.getInstance()
                        .gotoWeb(url)
                        .navigate()
                }
            }).show()
    }

    /* ==================== 私有工具方法 ==================== */

    private fun routeWithParams(activity: SplashActivity) {
        val bean = RouterBean().apply {
            this.code = activity.code
            // A data extra that is not a JSON object sets no params, as does a missing extra.
            activity.jsonData?.let { this.params = runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
        }
        // The value passed to the callback becomes the main screen's login action.
        RouteDispatcher.route(activity, bean) {
            activity.routeAndFinish(it)
        }
    }

    private fun routeToDefault(activity: SplashActivity) {
        // Used when no code extra was given.
        activity.routeAndFinish()
    }
}
