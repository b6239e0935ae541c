/*
 * Exercises the proxy that ServiceManager builds over an annotated interface. Each method's
 * @ARPath names an ARouter route, @ARParam names turn arguments into Postcard extras, and @ARFlags
 * becomes the intent flags. navigate() returns a RouteCall, and get() reads its result. The tests
 * cover a provider found by path, a fragment route with no target, argument packing, and a method
 * with no path.
 */
package app.router

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import com.sx.core.router.annotation.ARFlags
import com.sx.core.router.annotation.ARParam
import com.sx.core.router.annotation.ARPath
import com.sx.core.router.empty.EmptyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServiceManagerTest {

    interface Routes {
        @ARPath("/arouter/service/autowired")
        fun autowired(): RouteCall<AutowiredService>

        @ARPath("/nowhere/tab")
        fun missingTab(@ARParam("index") index: Int): RouteCall<Fragment>

        fun noPath(): RouteCall<Void>

        @ARFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        @ARPath("/nowhere/page")
        fun page(
            @ARParam("id") id: Int,
            @ARParam("title") title: String?,
            @ARParam("note") note: String,
            @ARParam("on") on: Boolean
        ): RouteCall<Void>
    }

    /**
     * The proxy is built for every test, including the ones that never touch noPath. The missing
     * path must therefore be refused when the method is called, not while the proxy is built.
     */
    private val routes = ServiceManager.getInstance().getService(Routes::class.java)

    @Test
    fun providersAreFoundByPathAndByTypeOnceTheApplicationStarted() {
        // Both the lookup by path and the lookup by class rely on ARouter having been set up when
        // the test application started.
        assertTrue(routes.autowired().navigate().get() is AutowiredService)
        assertNotNull(ARouter.getInstance().navigation(AutowiredService::class.java))
    }

    @Test
    fun aFragmentRouteWithNoTargetGivesAnEmptyFragment() {
        // The route has no registered target, yet a fragment route yields an EmptyFragment rather
        // than null.
        assertTrue(routes.missingTab(1).navigate().get() is EmptyFragment)
    }

    @Test
    fun argumentsBecomeTypedExtrasAndNullOrEmptyOnesAreLeftOut() {
        var built: Postcard? = null
        // The path is not registered, so ARouter hands the proxy's postcard to onLost, where its
        // extras and flags can be read.
        routes.page(7, null, "", true).navigate(RuntimeEnvironment.getApplication(), object : NavCallback() {
            override fun onLost(postcard: Postcard?) {
                built = postcard
            }

            override fun onArrival(postcard: Postcard?) {}
        })
        val postcard = built!!
        assertEquals(7, postcard.extras.getInt("id"))
        assertTrue(postcard.extras.getBoolean("on"))
        // A null title and an empty note are both left out, not stored as null or as "".
        assertFalse(postcard.extras.containsKey("title"))
        assertFalse(postcard.extras.containsKey("note"))
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, postcard.flags)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aMethodWithoutPathIsRefused() {
        routes.noPath()
    }
}
