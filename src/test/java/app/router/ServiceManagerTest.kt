package app.router

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import com.sx.core.router.annotation.ARParam
import com.sx.core.router.annotation.ARPath
import com.sx.core.router.empty.EmptyFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceManagerTest {

    interface Routes {
        @ARPath("/arouter/service/autowired")
        fun autowired(): RouteCall<AutowiredService>

        @ARPath("/nowhere/tab")
        fun missingTab(@ARParam("index") index: Int): RouteCall<Fragment>

        fun noPath(): RouteCall<Void>
    }

    private val routes = ServiceManager.getInstance().getService(Routes::class.java)

    @Test
    fun providersAreFoundByPathAndByTypeOnceTheApplicationStarted() {
        assertTrue(routes.autowired().navigate().get() is AutowiredService)
        assertNotNull(ARouter.getInstance().navigation(AutowiredService::class.java))
    }

    @Test
    fun aFragmentRouteWithNoTargetGivesAnEmptyFragment() {
        assertTrue(routes.missingTab(1).navigate().get() is EmptyFragment)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aMethodWithoutPathIsRefused() {
        routes.noPath()
    }
}
