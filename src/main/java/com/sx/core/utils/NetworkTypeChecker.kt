/*
 * Classifies the active network by its transports into the three Int constants below.
 */
package com.sx.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkTypeChecker {
    const val NONE = 0
    const val WIFI = 1
    const val MOBILE = 2

    /**
     * NONE without a connection, WIFI on Wi-Fi or Ethernet, MOBILE otherwise.
     */
    @JvmStatic
    fun getNetworkType(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as NONE.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NONE
        return when {
            // Any transport besides Wi-Fi and Ethernet, such as cellular or Bluetooth, comes out
            // as MOBILE.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> WIFI
            else -> MOBILE
        }
    }
}
