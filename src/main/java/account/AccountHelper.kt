package account

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.router.RouteCall
import app.router.RouteResult
import app.router.ServiceManager
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.sx.core.bean.AddressBean
import com.sx.core.consts.ActionType
import com.sx.core.router.annotation.ARParam
import com.sx.core.router.annotation.ARPath
import com.sx.core.router.provider.ILoginService
import com.sx.core.router.provider.ISettingService
import com.sx.user.api.LoginType
import com.sx.user.ui.activity.BindMobileActivity
import com.sx.user.ui.activity.LoginActivity
import tracker.ActivityTracker

/**
 * The account's pages (login, settings, addresses, feedback) and its login and setting services,
 * under the names its callers use.
 */
object AccountHelper {

    /** The account routes, opened through the typed navigator. */
    interface AccountRoutes {
        @ARPath("/login/OneKeyLoginActivity")
        fun login(): RouteCall<Void>

        @ARPath("/setting/main")
        fun settings(@ARParam("jumpType") jumpType: ActionType): RouteCall<Void>

        @ARPath("/setting/addressManager")
        fun addressList(@ARParam("isSelect") isSelect: Boolean): RouteCall<Void>

        @ARPath("/setting/addressEdit")
        fun addressEdit(
            @ARParam("pageType") pageType: Int,
            @ARParam("address") address: AddressBean?,
            @ARParam("isSelect") isSelect: Boolean,
            @ARParam("isFirst") isFirst: Boolean
        ): RouteCall<Void>

        @ARPath("/setting/feedback")
        fun feedback(): RouteCall<Void>

        @ARPath("/loginService/service")
        fun loginService(): RouteCall<ILoginService>

        @ARPath("/settingService/service")
        fun settingService(): RouteCall<ISettingService>
    }

    private val routes: AccountRoutes
        get() = ServiceManager.getInstance().getService(AccountRoutes::class.java)

    /**
     * The login page (navigate, open, show, start, startLogin, openLogin all open it) and the
     * setting service.
     */
    class Router {
        fun navigate(context: Context?, callback: NavigationCallback?) = routes.login().navigate(context, callback)

        fun navigate() = routes.login().navigate()

        fun open() = navigate()

        fun show() = navigate()

        fun start() = navigate()

        fun startLogin() = navigate()

        fun openLogin() = navigate()

        val service: ISettingService
            get() = settingService().get()

        fun settingService(): RouteResult<ISettingService> = routes.settingService().navigate()

        fun providers(): Providers = Providers()

        fun getSettingService(): RouteResult<ISettingService> = settingService()

        fun getProvider(): RouteResult<ISettingService> = settingService()

        fun provide(): ISettingService = service
    }

    /** The setting service itself. */
    class Providers {
        fun settingService(): ISettingService = routes.settingService().navigate().get()
    }

    // The names callers reach this holder by.
    val instance: AccountHelper
        @JvmName("instance") get() = this

    val container: AccountHelper
        get() = this

    @JvmStatic
    fun getInstance(): AccountHelper = this

    fun getServices(): AccountHelper = this

    fun getServiceManager(): AccountHelper = this

    /** The provider registered for T. */
    inline fun <reified T> getService(): T = ARouter.getInstance().navigation(T::class.java)

    // The login service.
    fun getLoginService(): RouteResult<ILoginService> = routes.loginService().navigate()

    fun loginProvider(): RouteResult<ILoginService> = getLoginService()

    // The setting service and the login page.
    val router: Router
        get() = Router()

    fun router(): Router = Router()

    fun getPageRouter(): Router = Router()

    fun getSettingModule(): Router = Router()

    fun getAuthSceneProvider(): Router = Router()

    // The login page.
    val loginDialog: Router
        get() = Router()

    fun getLogin(): Router = Router()

    fun getLoginHandler(): Router = Router()

    fun getLoginModule(): Router = Router()

    fun getLoginHelper(): Router = Router()

    fun loginPage(): Router = Router()

    fun buildLoginRoute(): RouteCall<Void> = routes.login()

    fun toLogin(): RouteCall<Void> = routes.login()

    fun goLogin(): RouteCall<Void> = routes.login()

    // Settings, opened at the part the action names.
    fun buildAccountRoute(actionType: ActionType): RouteCall<Void> = routes.settings(actionType)

    fun handleAction(actionType: ActionType): RouteCall<Void> = routes.settings(actionType)

    // Addresses: the list, picking one when isSelect, and the editor (pageType 1 adds, 2 edits).
    fun addressPage(isSelect: Boolean): RouteCall<Void> = routes.addressList(isSelect)

    fun toAddressList(isSelect: Boolean): RouteCall<Void> = routes.addressList(isSelect)

    fun toAddressEdit(pageType: Int, address: AddressBean?, isSelect: Boolean, isFirst: Boolean): RouteCall<Void> =
        routes.addressEdit(pageType, address, isSelect, isFirst)

    fun feedbackPage(): RouteCall<Void> = routes.feedback()

    /**
     * The login's phone pages, started for a result: type 0 logs in by SMS code, type 1 binds a
     * mobile to the third-party login of loginType (whose token is the current token).
     */
    fun openBindMobile(type: Int, loginType: String) = PhonePage(type, loginType)

    class PhonePage(private val type: Int, private val loginType: String) {
        fun startForResult(activity: Activity, requestCode: Int) = activity.startActivityForResult(
            if (type == 0) Intent(activity, LoginActivity::class.java)
            else Intent(activity, BindMobileActivity::class.java).putExtra("token", app.prefs.UserManager.loginToken)
                .putExtra("loginType", LoginType.values().firstOrNull { it.type == loginType } ?: LoginType.UNKNOWN),
            requestCode)
    }

    /** The one-key login could not be had: the SMS code login takes over, with its agreement box. */
    fun finishLogin() = ActivityTracker.getContext().let {
        it.startActivity(Intent(it, LoginActivity::class.java).putExtra("key_boolean", false)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
