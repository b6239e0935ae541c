package interceptor

import account.AccountHelper
import android.content.Context
import app.prefs.UserManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import tracker.ActivityTracker

/**
 * The login interceptor: a route opened with needLogin while logged out is kept as
 * ActivityTracker.pendingPostcard, the login page opens instead, and LoginViewModel takes the
 * route once the user has logged in.
 */
@Interceptor(priority = 1)
class BridgeInterceptor : IInterceptor {

    companion object {
        /** The extra that marks a route as one that needs a logged-in user. */
        const val NEED_LOGIN = "needLogin"
    }

    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (postcard.extras.getBoolean(NEED_LOGIN) && !UserManager.isLogin) {
            // A fresh postcard: ARouter marks this one as interrupted, and would stop it again.
            ActivityTracker.pendingPostcard = ARouter.getInstance().build(postcard.path)
                .with(postcard.extras).withFlags(postcard.flags)
            callback.onInterrupt(null)
            AccountHelper.toLogin().navigate()
        } else {
            callback.onContinue(postcard)
        }
    }
}
