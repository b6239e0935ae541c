package com.sx.legendmall.ui

import android.content.Intent
import android.widget.TextView
import app.init.AppInitializer
import app.prefs.UserManager
import app.shop.type.LoginAction
import backend.TestBackend
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.sx.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChangeLoginDialogActivityTest {

    /** The app group, as ARouter$$Root$$legendmall gives it once the home group is in the build. */
    class AppGroupRoot : IRouteRoot {
        override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
            routes["app"] = `ARouter$$Group$$app`::class.java
        }
    }

    @Test
    fun theMainScreenOpensTheChangeLoginDialogByPathAndItClosesWithTheDialog() {
        TestBackend.server
        UserManager.setLogin(false)
        UserManager.setAcceptedPrivacy(true)
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance().initApp(app)
        LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
            .apply { isAccessible = true }.invoke(null, AppGroupRoot::class.java.name)

        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent().putExtra("routerDialogType", LoginAction.CHANGE_LOGIN)).setup()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ChangeLoginDialogActivity::class.java.name, opened.component!!.className)

        val host = Robolectric.buildActivity(ChangeLoginDialogActivity::class.java, opened).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("是否需要登录其他账号?", dialog.findViewById<TextView>(R.id.title_tv).text.toString())
        dialog.findViewById<TextView>(R.id.cancel_tv).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(host.isFinishing)
        main.pause().stop().destroy()
    }
}
