package app.utils

import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The call screen's reading of a Call: its state, whether it is active, and its timer text. */
@RunWith(RobolectricTestRunner::class)
class CallUtilTest {
    @After
    fun stop() = stopKoin()

    /**
     * Call has no public constructor, so reflection builds one with no phone or adapter, and the
     * shadow's details supply the state and connect time.
     */
    private fun call(state: Int, connectedAt: Long): Call = ReflectionHelpers.callConstructor(Call::class.java,
        ClassParameter.from(Phone::class.java, null), ClassParameter.from(String::class.java, "1"),
        ClassParameter.from(InCallAdapter::class.java, null), ClassParameter.from(String::class.java, "app"),
        ClassParameter.from(Int::class.javaPrimitiveType, 35)).also {
        shadowOf(it).setDetails(CallDetailsBuilder.newBuilder().setState(state).setConnectTimeMillis(connectedAt).build())
    }

    @Test
    fun ringingCallIsNotActiveAndItsTimerStaysAtZero() {
        val ringing = call(Call.STATE_RINGING, 0L)
        assertEquals(Call.STATE_RINGING, getCallState(ringing))
        assertFalse(ringing.isCallActive())
        // A call that is not active shows zero whatever its connect time.
        assertEquals("00:00:00", ringing.formatCallDuration())
    }

    @Test
    fun activeCallCountsFromItsConnectTime() {
        // 3,725,000 ms is 1 h 2 min 5 s, hence 01:02:05. The assertion holds only if it runs
        // within the same second.
        val active = call(Call.STATE_ACTIVE, System.currentTimeMillis() - 3_725_000L)
        assertTrue(active.isCallActive())
        assertEquals("01:02:05", active.formatCallDuration())
    }
}
