/*
 * Gives the active network Wi-Fi transport and internet capability through Robolectric's
 * ConnectivityManager shadow. It then tells every registered network callback that the network is
 * available.
 */
package com.lordarix.xingju

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The host's part for the network: the device is on Wi-Fi that reaches the internet, and says so to whoever listens. */
object HostNetwork {
    fun connect() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // With no active network there is nothing to mark, and connect returns without a change.
        val network = cm.activeNetwork ?: return
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
    }
}
