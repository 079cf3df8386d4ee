package host

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.nio.file.Path

/** The server replacement on a free loopback port, with the app's `colorcall.api.url` pointed at it. */
class TestBackend : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0, Path.of("stubs/server/catalog.json"))
        System.setProperty("colorcall.api.url", server.baseUrl())
    }

    override fun after() = server.stop()
}

/** Lets background work and the main looper run until [done], for about 5 s at most. */
fun waitFor(done: () -> Boolean) =
    repeat(250) { if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

/**
 * Waits until [adapter]'s paging has ended. Every page (the last, empty one too) redraws the list, so
 * a tile taken before then may be detached by the time it is tapped.
 */
fun waitForPagingEnd(adapter: androidx.paging.PagingDataAdapter<*, *>) {
    var ended = false
    adapter.addLoadStateListener { ended = it.append.endOfPaginationReached }
    waitFor { ended }
}

/** The run's phone has an internet-capable network (Robolectric's default network has no capabilities). */
fun goOnline() {
    val cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
}
