package connection

import android.content.Context
import network.NetworkUtils
import org.koin.core.context.GlobalContext

/**
 * Tells [callback] whether the phone's active network reaches the internet (NetworkUtils' check on
 * the application context). Written from its caller, RankingInitHandler.
 */
fun checkConnection(callback: (Any?) -> Unit) =
    callback(NetworkUtils.isNetworkAvailable(GlobalContext.get().get<Context>()))
