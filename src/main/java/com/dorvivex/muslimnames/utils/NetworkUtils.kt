/*
 * Answers whether the device's active network reports internet access.
 */
package com.dorvivex.muslimnames.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {
    /**
     * True when the active network reports internet access.
     */
    fun isNetworkConnected(context: Context): Boolean {
        // A missing connectivity service, no active network or no capabilities all count as
        // offline rather than failing.
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
