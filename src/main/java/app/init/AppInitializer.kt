/*
 * Runs one-time startup of the app's networking, feature toggle, component registry, utilities,
 * push, social login and crash reporting, using a JSON config taken from SxApplication when the
 * initializer is built. initApp is the single entry point and returns early when UserManager
 * refuses initialization. Otherwise it points RetrofitClient at the config's HOST before anything
 * else, then calls the private helpers in a fixed order. The same config object supplies the keys
 * for both the network and social steps.
 */
package app.init

import android.app.Application
import app.push.PushHelper
import com.app.sx.shop.R as ShopR
import com.google.gson.JsonObject
import com.sx.core.base.SxApplication
import com.sx.core.ktx.getString
import com.sx.core.network.RetrofitClient
import com.sx.core.utils.AppUtils
import com.sx.core.utils.DeviceUtils
import com.sx.social.social.SocialOptions
import com.sx.social.social.SocialUtils
import com.sx.social.social.platform.QQPlatform
import com.sx.social.social.platform.WXPlatform
import com.tencent.bugly.crashreport.CrashReport
import component.AppComponent
import toggle.FeatureToggle
import app.prefs.UserManager

/**
 * 应用初始化器
 */
class AppInitializer {

    /**
     * Created once per instance; HOST, QQ_APP_KEY and WECHAT_APP_KEY are later read with asString,
     * so each must be present as a JSON primitive or that step throws.
     */
    private val config: JsonObject = SxApplication.application.createParams()

    companion object {
        fun create(): AppInitializer = AppInitializer()
    }

    /**
     * 初始化应用所有组件
     */
    fun initApp(context: Application) {
        // When init is not allowed, none of the SDKs or the network client are set up.
        if (!UserManager.isInitAllowed()) {
            return
        }

        // 初始化网络配置
        RetrofitClient.init(false, config.get("HOST").asString)

        FeatureToggle.getInstance().setEnabled(true)

        AppComponent.getInstance().init(context)

        // 初始化应用工具
        initAppUtils(context)

        // 初始化各个SDK
        initSdkServices(context)
        initSocial(context)
        initCrashReport(context)
    }

    /**
     * 初始化CrashReport
     */
    private fun initCrashReport(context: Application) {
        // Crash reporting is set up last, and the device id and model are attached right after its
        // init.
        CrashReport.initCrashReport(context.applicationContext)
        CrashReport.setDeviceId(context.applicationContext, DeviceUtils.getDeviceId())
        CrashReport.setDeviceModel(context.applicationContext, DeviceUtils.getDeviceModel())
        CrashReport.setIsDevelopmentDevice(context.applicationContext, false)
    }

    /**
     * 初始化推送
     */
    private fun initSdkServices(application: Application) {
        // The debug log is enabled before init on the same helper instance.
        PushHelper.instance.enableDebugLog(application, true)
        PushHelper.instance.initialize2(application)
    }

    /**
     * 初始化社交登录
     */
    private fun initSocial(application: Application) {

        val options = SocialOptions.Builder(application)
            .appIcon(ShopR.mipmap.ic_launcher)
            .appName(getString(com.sx.social.R.string.app_name))
            .qq(config.get("QQ_APP_KEY").asString)
            .wx(config.get("WECHAT_APP_KEY").asString)
            .addPlatform(WXPlatform.Factory())
            .addPlatform(QQPlatform.Factory())
            .debug(true)
            .build()
        SocialUtils.initSocial(options)
    }

    /**
     * 初始化应用工具
     */
    private fun initAppUtils(context: Application) {
        AppUtils.init(context)
    }
}
