/*
 * Keeps the Application in one eagerly created instance. init must run before application is read,
 * because the lateinit property throws until it is set.
 */
package component

import android.app.Application

/**
 * 应用级组件：初始化时持有 Application
 */
class AppComponent private constructor() {

    lateinit var application: Application
        private set

    fun init(context: Application) {
        application = context
    }

    companion object {
        private val INSTANCE = AppComponent()

        @JvmStatic
        fun getInstance(): AppComponent = INSTANCE
    }
}
