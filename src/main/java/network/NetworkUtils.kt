package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {
    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // There is no active network, or it went away after activeNetwork was read, so this counts
        // as offline.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // This reports what the network is set up to reach. It does not check that a request will
        // get through.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isConnected(activity: Context) = isNetworkAvailable(activity)

    @JvmStatic
    fun isOnline(activity: Context) = isNetworkAvailable(activity)
}
