package dialer

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.telecom.TelecomManager
import app.dialer.pad.DialPadFragment
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val telecom = app.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    @After
    fun stop() = stopKoin()

    private fun open(): DialerActivity {
        val activity = Robolectric.buildActivity(DialerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun typedNumberIsPlacedThroughTelecom() {
        shadowOf(telecom).setDefaultDialerPackage(app.packageName)
        shadowOf(app).grantPermissions(*presets.LevelPresets.phonePermissions)
        val activity = open()
        val pad = activity.supportFragmentManager.findFragmentById(R.id.layoutFragment) as DialPadFragment
        pad.binding.toolbar.keyFive.performClick()
        pad.binding.toolbar.keyOne.performClick()
        pad.binding.toolbar.keyHash.performClick()
        assertEquals("51#", pad.binding.etPhoneNumber.text.toString())
        pad.binding.ivCall.performClick()
        assertEquals("tel:51%23", shadowOf(telecom).lastOutgoingCall.address.toString())
    }

    @Test
    fun withoutPermissionARefusalOffersSettingsAndTheGrantDials() {
        shadowOf(telecom).setDefaultDialerPackage(app.packageName)
        val activity = open()
        activity.callNumber("555")
        assertTrue(activity.phonePermissionRequested)
        assertTrue(shadowOf(telecom).allOutgoingCalls.isEmpty())
        PhonePermissionCallback(activity).invoke(mapOf(Manifest.permission.CALL_PHONE to false))
        assertTrue(activity.permissionSettingsDialog.value.isShowing)
        assertFalse(activity.isFinishing)
        // Granted later (from settings), the waiting number is dialled.
        shadowOf(app).grantPermissions(*presets.LevelPresets.phonePermissions)
        PhonePermissionCallback(activity).invoke(mapOf(Manifest.permission.CALL_PHONE to true))
        assertEquals("tel:555", shadowOf(telecom).lastOutgoingCall.address.toString())
    }

    @Test
    fun refusingTheDialerRoleClosesTheDialer() {
        val activity = open()
        val roleRequest = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(roleRequest.intent, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
    }
}
