package host

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.Phone
import elvilix.colorcall.privarix.services.AppCallService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.lang.reflect.Proxy

/**
 * Telecom's side of one incoming call, as Android runs it (host part): a ringing call from [number] that records
 * what the app asks of it (`answerCall`, `rejectCall`, `playDtmfTone(5)`, ...) and answers as the network would,
 * on the main thread's next turn: an answered call turns active, a rejected or ended one is hung up.
 */
class Telecom(val service: AppCallService, private val number: String) {
    val asked = mutableListOf<String>()
    val call: Call
    private var connectedAt = 0L

    init {
        // The adapter interface is hidden, so it is loaded by name and stood in for by a proxy
        // that records each call.
        val adapter = Class.forName("com.android.internal.telecom.IInCallAdapter")
        val binder = Proxy.newProxyInstance(adapter.classLoader, arrayOf(adapter)) { _, method, args ->
            asked += method.name + (args?.drop(1)?.takeIf { it.isNotEmpty() }?.joinToString(",", "(", ")") ?: "")
            when (method.name) {
                "answerCall" -> Handler(Looper.getMainLooper()).post { state(Call.STATE_ACTIVE) }
                "rejectCall", "disconnectCall" -> Handler(Looper.getMainLooper()).post { hangUp() }
            }
            // Every recorded method returns nothing.
            null
        }
        call = ReflectionHelpers.callConstructor(Call::class.java,
            ClassParameter.from(Phone::class.java, null), ClassParameter.from(String::class.java, "1"),
            ClassParameter.from(InCallAdapter::class.java, ReflectionHelpers.callConstructor(InCallAdapter::class.java, ClassParameter(adapter, binder))),
            ClassParameter.from(String::class.java, service.packageName), ClassParameter.from(Int::class.javaPrimitiveType, 35))
        state(Call.STATE_RINGING)
    }

    /** The call moves to [state] (connected from now when it turns active) and its callbacks hear of it. */
    fun state(state: Int) {
        // An answered call keeps its connect time through later states. A call never answered
        // keeps 0.
        if (state == Call.STATE_ACTIVE) connectedAt = System.currentTimeMillis()
        shadowOf(call).setDetails(CallDetailsBuilder.newBuilder().setState(state).setHandle(Uri.fromParts("tel", number, null))
            .setConnectTimeMillis(connectedAt).build())
        // Details are set first, so callbacks that hear of the change read the new state.
        shadowOf(call).triggerStateChanged(state)
    }

    /** The call rings until its alerts start: the service's alert job ends, and the main thread takes the theme's pick. */
    fun alertsStart() = apply {
        // The !! throws if the service started no alert job for the call.
        kotlinx.coroutines.runBlocking { service.notificationJob!!.join() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The call ends (the far end hangs up, or as the app asked): disconnected, then removed from the service. */
    fun hangUp() {
        state(Call.STATE_DISCONNECTED)
        // The service is told of the removal only after the call shows as disconnected.
        service.onCallRemoved(call)
    }
}
