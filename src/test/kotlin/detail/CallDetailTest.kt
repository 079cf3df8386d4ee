package detail

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import android.telecom.TelecomManager
import elvilix.colorcall.privarix.screens.detail.CallDetailActivity
import events.CallEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallDetailTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun showsTheMissedCallThenTheEndedCallAndMessagesAddsAndCallsBack() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        val intent = Intent(app, CallDetailActivity::class.java)
            .putExtra("intent_key_phone_number", "5551234").putExtra("intent_key_contact_name", "Ann")
        val activity = Robolectric.buildActivity(CallDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.binding
        assertEquals("Missed call", binding.callStatusText.text.toString())
        assertEquals("Ann", binding.contactNameText.text.toString())
        assertEquals("5551234", binding.phoneNumberText.text.toString())

        EventBus.getDefault().postSticky(CallEvent("5559876", "Bob", null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Call ended", binding.callStatusText.text.toString())
        assertEquals("Bob", binding.contactNameText.text.toString())

        // A finger on Message, then on Add contact: the SMS app and the contacts' insert screen for the caller.
        host.tap(binding.declineView)
        assertEquals("smsto:5559876", shadowOf(activity).nextStartedActivity.data.toString())
        host.tap((binding as app.binding.CallScreenBinding3).layoutBottomFrame)
        assertEquals("5559876", shadowOf(activity).nextStartedActivity.getStringExtra(ContactsContract.Intents.Insert.PHONE))
        host.tap(binding.acceptView)
        val telecom = app.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        assertEquals("tel:5559876", shadowOf(telecom).lastOutgoingCall.address.toString())
        assertTrue(activity.isFinishing)
    }
}
