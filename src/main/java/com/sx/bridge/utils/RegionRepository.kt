/*
 * Talks to BridgeApi on the caller's behalf. fetchConfig stores the customer-service settings and
 * pulls the city list only when the server's area version differs from the one stored in
 * AppVersionProvider. fetchActions hands the command list for a scene to the shared CommandQueue
 * and starts it. Both methods share one lazily created api instance.
 */
package com.sx.bridge.utils

import android.content.Context
import app.prefs.UserManager
import com.sx.bridge.api.BridgeApi
import com.sx.bridge.command.CommandQueue
import com.sx.core.network.RequestLauncher
import com.sx.database.entity.City
import settings.AppVersionProvider

/**
 * The server's settings and cities for the start, and the commands it holds for a scene.
 */
object RegionRepository {
    /**
     * Created on first use and shared by both requests.
     */
    private val api by lazy { BridgeApi() }

    /**
     * Stores the customer-service settings from the server's config, then hands the server's
     * cities to onCities on the calling thread when their version is new (nothing when either
     * request fails).
     */
    suspend fun fetchConfig(onCities: (List<City>) -> Unit) {
        val config = api.fetchConfig()
        // A failed config request stops everything here, so the stored settings and the city
        // version stay as they were.
        if (!config.isSuccess) return
        config.data?.wxCustomerServiceConfig?.let {
            UserManager.setServiceCorpId(it.corpId)
            UserManager.setServiceCorpUrl(it.corpUrl)
        }
        // The cities are fetched again only when their version (areaVersion) has changed.
        val version = config.data?.areaVersion
        // If the server sends no version (null) and none is stored either, the two match and the
        // cities are not fetched.
        if (version == AppVersionProvider.areaVersion) return
        val cities = api.fetchCities()
        if (cities.isSuccess) {
            // A successful reply with no data still delivers an empty list. The version is stored
            // only after onCities returns, so if onCities throws, the next start fetches the
            // cities again.
            onCities(cities.data ?: emptyList())
            AppVersionProvider.setAreaVersion(version)
        }
    }

    /**
     * Queues the commands the server holds for the scene (LifecycleScene.scene) and runs the first;
     * each command moves the queue on when it is done.
     */
    fun fetchActions(context: Context, scene: String) {
        // The request runs through RequestLauncher with only a success handler; a failure queues
        // nothing.
        RequestLauncher.launchRequest({ api.fetchActions(scene) }) {
            onSuccess = { info ->
                val cmds = info?.cmds.orEmpty()
                if (cmds.isNotEmpty()) {
                    CommandQueue.instance.addCommands(cmds)
                    // processNext is called only when commands were added. An empty reply leaves
                    // the queue untouched.
                    CommandQueue.instance.processNext()
                }
            }
        }
    }
}
