/*
 * Starts the app's shared services in onCreate and gives access to the single Application object
 * and to its settings. onCreate first stores itself in the companion, so every getter works from
 * then on. It then sets up the utilities, activity tracking and downloads, and the router last.
 * createParams reads the raw settings file again on each call and lets the sx.host system property
 * replace the host values.
 */
package com.sx.core.base

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sx.core.R
import com.sx.core.download.DownloadManager
import com.sx.core.manager.ActivityStackManager

/**
 * The application: holds the app's settings (res/raw/sx_settings.json) and starts the activity
 * tracking that the rest of the code reads.
 */
open class SxApplication : Application() {

    companion object {
        /**
         * A system property that points HOST (the backend's base url) elsewhere, e.g. at a server
         * on this machine.
         */
        const val HOST_PROPERTY = "sx.host"

        /**
         * Every ARouter table: arouter-api's own, then each module's root, providers and
         * interceptors. A table whose module is not in the build is skipped.
         */
        private val ROUTE_TABLES = listOf(
            "Root\$\$arouterapi", "Providers\$\$arouterapi",
            "Root\$\$bridge", "Providers\$\$bridge", "Interceptors\$\$bridge",
            "Root\$\$legendmall", "Providers\$\$legendmall", "Root\$\$ixnodex",
            "Root\$\$distribution", "Providers\$\$distribution", "Root\$\$mdescort",
            "Root\$\$user", "Root\$\$mdlottery", "Root\$\$message", "Providers\$\$message",
            "Root\$\$mine", "Providers\$\$mine", "Root\$\$mdsearch", "Root\$\$setting",
            "Root\$\$shop", "Providers\$\$shop"
        )

        /**
         * Set in onCreate; reading any getter before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: SxApplication

        // Callers use all four names for the one application.
        val instance: SxApplication
            /**
             * The getters are renamed so that their JVM names do not clash with getInstance() and
             * getApplication() below.
             */
            @JvmName("instance") get() = app

        val application: SxApplication
            @JvmName("application") get() = app

        @JvmStatic
        fun getInstance(): SxApplication = app

        @JvmStatic
        fun getApplication(): SxApplication = app
    }

    /**
     * False in each new process until setInitialized(true) is called; nothing here sets it.
     */
    private var initialized = false

    override fun onCreate() {
        super.onCreate()
        app = this
        Utils.init(this)
        ActivityStackManager.instance.init(this)
        registerActivityLifecycleCallbacks(SxActivityLifecycleCallbacks())
        DownloadManager.instance.init(this)
        initRouter()
    }

    /**
     * ARouter finds its tables by scanning the app's dex or through its Gradle plugin, neither of
     * which this host has: the tables are registered by name as that plugin does, before init,
     * so that init finds its own interceptor and autowired services.
     */
    private fun initRouter() {
        // register is not public, so it is fetched by reflection and made accessible; invoke with
        // a null receiver calls it as a static method.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // Each suffix becomes a full class name, e.g. Root$$user gives
        // com.alibaba.android.arouter.routes.ARouter$$Root$$user. Names whose class cannot be
        // loaded are dropped before register sees them.
        ROUTE_TABLES.map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }
            .filter { runCatching { Class.forName(it) }.isSuccess }
            .forEach { register.invoke(null, it) }
        ARouter.init(this)
    }

    /**
     * The settings file's values, with HOST (and the OSS endpoint) taken from the sx.host property when it is set.
     */
    fun createParams(): JsonObject {
        // use closes the stream even when parsing throws. A new JsonObject on each call means one
        // caller's edits never reach the next caller.
        val params = resources.openRawResource(R.raw.sx_settings).bufferedReader().use {
            JsonParser.parseReader(it).asJsonObject
        }
        // An unset or empty property leaves both values as the file gives them.
        System.getProperty(HOST_PROPERTY)?.takeIf { it.isNotEmpty() }?.let {
            params.addProperty("HOST", it)
            // The backend stand-in also keeps the uploaded files, as the OSS bucket does.
            params.addProperty("OSS_ENDPOINT", it)
        }
        return params
    }

    fun isInitialized(): Boolean = initialized

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }
}
