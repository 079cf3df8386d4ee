package elvilix.colorcall.privarix.services

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.provider.CallLog
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.Phone
import app.privarix.dao.CallHistoryDao
import elvilix.colorcall.privarix.screens.call.CallActivity
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** A ringing call handed to the service opens the call screen; removed unanswered, it is logged as missed and notified. */
@RunWith(RobolectricTestRunner::class)
class AppCallServiceTest {
    @After
    fun stop() = stopKoin()

    private fun ringingCall(adapter: InCallAdapter? = null): Call {
        val call: Call = ReflectionHelpers.callConstructor(Call::class.java,
            ClassParameter.from(Phone::class.java, null), ClassParameter.from(String::class.java, "1"),
            ClassParameter.from(InCallAdapter::class.java, adapter), ClassParameter.from(String::class.java, "app"),
            ClassParameter.from(Int::class.javaPrimitiveType, 35))
        shadowOf(call).setDetails(CallDetailsBuilder.newBuilder().setState(Call.STATE_RINGING)
            .setHandle(Uri.fromParts("tel", "5551234", null)).build())
        return call
    }

    @Test
    fun theCallScreensButtonsAnswerAndRejectTheRingingCall() {
        // Telecom's side of the call, as Android hands it: it records what the app asks of the call.
        val asked = mutableListOf<String>()
        val telecom = Class.forName("com.android.internal.telecom.IInCallAdapter")
        val binder = Proxy.newProxyInstance(telecom.classLoader, arrayOf(telecom)) { _, method, _ -> asked += method.name; null }
        val call = ringingCall(ReflectionHelpers.callConstructor(InCallAdapter::class.java, ClassParameter(telecom, binder)))
        val service = Robolectric.setupService(AppCallService::class.java)
        service.onCallAdded(call)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(CallActivity::class.java, started).setup().get()

        screen.binding.backgroundImage.performClick()
        screen.binding.muteIcon.performClick()
        assertEquals(listOf("answerCall", "rejectCall"), asked.filter { it == "answerCall" || it == "rejectCall" })
    }

    @Test
    fun ringingCallOpensCallScreenAndIsLoggedAsMissed() {
        val call = ringingCall()
        val service = Robolectric.setupService(AppCallService::class.java)

        service.onCallAdded(call)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CallActivity::class.java.name, started.component!!.className)
        assertEquals("5551234", started.getStringExtra("intent_key_phone_number"))

        service.onCallRemoved(call)
        val dao = GlobalContext.get().get<CallHistoryDao>()
        var rows = dao.getCallsByNumber("5551234")
        for (i in 0 until 50) { if (rows.isNotEmpty()) break; Thread.sleep(100); rows = dao.getCallsByNumber("5551234") }
        assertEquals(CallLog.Calls.MISSED_TYPE, rows.single().type)
        val posted = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("Missed call", posted.single().extras.getString(Notification.EXTRA_TEXT))
    }
}
