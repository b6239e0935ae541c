/*
 * Drives ARouter navigation under Robolectric and reads the Intent that the shadow application
 * records as started. Routes are built by RouteNavigator or dispatched by RouteDispatcher. Each
 * test starts signed out with no pending postcard, after pointing ARouter's static context at this
 * test's application. ARouter passes routes through an interceptor on another thread, so
 * nextStarted polls by idling the main looper and sleeping until a start appears. The login case
 * checks that a route needing login is parked in ActivityTracker.pendingPostcard and starts its
 * page only when it is navigated again after login.
 */
package com.sx.bridge.router

import android.content.Intent
import android.os.Looper
import app.prefs.UserManager
import com.google.gson.JsonObject
import com.sx.bridge.bean.RouterBean
import com.sx.bridge.webView.WebActivity
import com.sx.core.consts.AgreementType
import com.sx.core.router.provider.ILoginService
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tracker.ActivityTracker

@RunWith(RobolectricTestRunner::class)
class RoutingTest {

    @Before
    fun loggedOut() {
        // ARouter keeps the application it was first initialised with (a process has one, a test
        // run one per test): it starts pages from this test's one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // Every test starts signed out, so a route marked needLogin is held by the interceptor
        // unless the test signs in.
        UserManager.setLogin(false)
        // Cleared so the login test's poll cannot pick up a postcard left over from an earlier
        // test.
        ActivityTracker.pendingPostcard = null
    }

    /** The next activity started, once ARouter's interceptor thread and the main looper are done. */
    private fun nextStarted(tries: Int = 1000): Intent? {
        // Runs up to tries rounds of about 10 ms, so the default of 1000 is about ten seconds.
        // Each round idles the main looper so posted work runs, then takes the oldest start the
        // shadow recorded. nextStartedActivity removes what it returns, so a later call sees the
        // next start. Returns null if nothing starts.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun aPathOpensItsActivityWithTheAutowiredExtrasInjected() {
        // The returned call is kept and only navigated after a second gotoWeb on the same route,
        // so its url, title and hideHeader must survive that second call.
        val call = RouteNavigator.getInstance().gotoWeb("https://sx.example/notice", title = "公告", hideHeader = true)
        // A later call on the same route, made before the first navigates, keeps its own extras.
        RouteNavigator.getInstance().gotoWeb("https://sx.example/other")
        call.navigate()
        // The !! fails the test if no start shows up within the poll.
        val intent = nextStarted()!!
        assertEquals(WebActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(WebActivity::class.java, intent)
        // AppCompat activities need an AppCompat theme to build their views, so one is set before
        // setup.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup runs create through resume, so the fields read below hold what autowired injection
        // put there.
        val page = controller.setup().get()
        assertEquals("https://sx.example/notice", page.url)
        assertEquals("公告", page.title)
        assertEquals(true, page.hideHeader)
    }

    @Test
    fun aProviderLookedUpByTypeAnswers() {
        // Asking by interface type returns the registered provider instead of starting a page.
        val service = ARouter.getInstance().navigation(ILoginService::class.java)
        // Only the ending of the scene text is checked.
        assertTrue(service.getSceneText(AgreementType.PRIVACY_AGREEMENT).endsWith("agreementRedirect/SERVICE_POLICY_CONFIG_CN"))
    }

    @Test
    fun aRouteNeedingLoginWaitsAtTheInterceptorAndGoesOnAfterLogin() {
        // needLogin = true makes this a route the interceptor holds while the user is signed out.
        RouteNavigator.getInstance().gotoWeb("https://sx.example/mine", needLogin = true).navigate()
        // Waits up to about ten seconds for the interceptor thread to park the postcard. Once it
        // is set, the remaining rounds return without sleeping.
        repeat(1000) { if (ActivityTracker.pendingPostcard == null) Thread.sleep(10) }
        val pending = ActivityTracker.pendingPostcard!!
        assertEquals("/web/web", pending.path)
        // The login page may open in its place; the route itself waits.
        assertNotEquals(WebActivity::class.java.name, nextStarted(30)?.component?.className)

        // The user is signed in first, so the interceptor lets the same postcard through this
        // time.
        UserManager.setLogin(true)
        // What the login page does once the user is in.
        pending.navigation(RuntimeEnvironment.getApplication())
        val intent = nextStarted()!!
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        assertEquals("https://sx.example/mine", intent.getStringExtra("url"))
    }

    @Test
    fun aDeepLinkCodeOpensItsPage() {
        val params = JsonObject().apply {
            addProperty("url", "https://sx.example/act")
            addProperty("title", "活动")
        }
        // route returns true when it handles the code. The params JSON supplies the url and title
        // extras read below.
        assertTrue(RouteDispatcher.route(RuntimeEnvironment.getApplication(), RouterBean("/browser", params)))
        val intent = nextStarted()!!
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        assertEquals("https://sx.example/act", intent.getStringExtra("url"))
        assertEquals("活动", intent.getStringExtra("title"))
    }

    @Test
    fun aSystemBrowserCodeWithoutAUrlOpensNothing() {
        // With no url in the params, route returns false, and the short 30-round poll confirms
        // that no page started.
        assertFalse(RouteDispatcher.route(RuntimeEnvironment.getApplication(), RouterBean("/browser/system", JsonObject())))
        assertNull(nextStarted(30))
    }
}
