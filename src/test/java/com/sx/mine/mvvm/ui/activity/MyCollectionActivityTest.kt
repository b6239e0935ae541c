/*
 * Signs a user in on the test backend, opens the collection page through RouteNavigator and polls
 * the application's queue of started activities until the route's intent shows up. It then builds
 * MyCollectionActivity from that very intent and checks that its fragment container holds a
 * fragment. The @Before step runs ahead of each test so that ARouter starts activities from this
 * test's application, which is the queue being read.
 */
package com.sx.mine.mvvm.ui.activity

import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.core.manager.LoginManager2
import com.sx.mine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MyCollectionActivityTest {

    @Before
    fun pointARouterAtThisApplication() {
        // ARouter keeps the application of the first test in the run: it starts pages from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /** My collection, opened by route, holds the collected products' list from the router. */
    @Test
    fun holdsTheCollectedProductList() {
        TestBackend.signIn("13800000095")
        RouteNavigator.getInstance().openMyCollect().navigate()
        var intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The route starts its page on a later main-looper turn, so this loop idles the looper and
        // sleeps 20 ms up to 100 times, about two seconds. If nothing arrives, intent stays null
        // and the assertion below fails.
        repeat(100) {
            if (intent != null) return@repeat
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(MyCollectionActivity::class.java.name, intent.component?.className)
        // The activity is built from the routed intent and not from a fresh one, so any extras the
        // route added reach it.
        val activity = Robolectric.buildActivity(MyCollectionActivity::class.java, intent).setup().get()
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.fragment_container))
        // Signs out so that later tests in the same process start with no user.
        LoginManager2.logout()
    }
}
