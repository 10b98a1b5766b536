/*
 * Seeds a StateFlow from one check when the object is first used, then updates it from a
 * default-network callback registered in init.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import dialog.AppContextHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the device is online now, and a flow of the changes the play pages watch to toast a
 * lost connection.
 */
object NetworkState {
    /**
     * StateFlow skips equal values, so collectors see only real changes.
     */
    private val state = MutableStateFlow(ConnectivityChecker.isConnected(AppContextHolder.appContext()))

    init {
        val cm = AppContextHolder.appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        cm?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Any default network becoming available counts as online, without a capability
                // check.
                state.value = true
            }

            override fun onLost(network: Network) {
                // On loss it rechecks rather than writing false, so a switch to another working
                // network stays true.
                state.value = ConnectivityChecker.isConnected(AppContextHolder.appContext())
            }
        })
    }

    val isAvailable: Boolean
        get() = state.value

    val networkState: StateFlow<Boolean>
        get() = state
}
