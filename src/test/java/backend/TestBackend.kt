package backend

import com.sx.core.base.SxApplication

/**
 * One backend stand-in for the whole test run, as the app has one backend: services that
 * RetrofitClient builds keep the base url they were built with.
 */
object TestBackend {
    val server: MallServer by lazy {
        MallServer("").start().also { System.setProperty(SxApplication.HOST_PROPERTY, it.baseUrl()) }
    }
}
