/*
 * Sends one reset request through the shared launcher and, only when it succeeds, sets the user's
 * flag and switches the app-wide enabled state off.
 */
package com.sx.mdescort.utils

import com.sx.bridge.base.AppStateHolder
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.api.EscortApi2
import app.prefs.UserManager

object ApiRequestHelper {
    /**
     * Created once, on first use, and reused by every later request.
     */
    private val apiLazy by lazy { EscortApi2() }
    private val apiService: EscortApi2
        get() = apiLazy

    fun requestApi() {
        RequestLauncher.launchRequest({ apiService.resetAttackState() }) {
            setOnSuccess {
                UserManager.safeDeal = true
                AppStateHolder.isEnabled = false
            }
        }
    }

}
