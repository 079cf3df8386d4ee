package elvilix.colorcall.privarix.services

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.provider.CallLog
import android.view.View
import app.flash.FlashController
import app.player.RingtonePlayer
import app.privarix.dao.CallHistoryDao
import app.privarix.dao.ContactDao
import app.privarix.dao.ContactInfo
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.privarix.dao.UserInfoDao
import app.service.CallSettingsApplier
import app.utils.stopCallSounds
import elvilix.colorcall.privarix.screens.call.CallActivity
import host.Telecom
import host.waitFor
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import vibration.VibrationController

/**
 * A ringing call handed to the service rings with its caller's alerts and opens the call screen, whose buttons and
 * keypad work the call through Telecom and which follows Telecom's answers; the call is logged as it ended.
 */
@RunWith(RobolectricTestRunner::class)
class AppCallServiceTest {
    @After
    fun stop() = stopKoin()

    @Before
    fun mediaFramework() {
        // The phone's media framework decodes the sound it is given (Robolectric's player has no decoder) and tells a
        // packaged asset by its place in the app's package.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1500, 0) }
        // The transform describes a packaged asset by its offset, so the check below can match the
        // bundled tone by that offset.
        DataSource.setFileDescriptorTransform { _, offset -> "package offset $offset" }
        // The player is shared static state. Clearing it keeps one test's player out of the next.
        RingtonePlayer.player = null
    }

    private fun assertPlaysTheBundledTone() {
        val tone = RuntimeEnvironment.getApplication().assets.openFd("ringtones/mystic_call.mp3")
        assertEquals(DataSource.toDataSource("package offset ${tone.startOffset}"), shadowOf(RingtonePlayer.player).dataSource)
        assertTrue(RingtonePlayer.player!!.isPlaying)
    }

    /** Telecom's side of a ringing call from 5551234, handed to the app's service as Android hands it. */
    private fun ring() = Telecom(Robolectric.setupService(AppCallService::class.java), "5551234").also { it.service.onCallAdded(it.call) }

    /** The call screen that the service opened. */
    private fun screen(): CallActivity = Robolectric.buildActivity(CallActivity::class.java,
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

    private fun loggedType(): Int {
        val dao = GlobalContext.get().get<CallHistoryDao>()
        // Logging runs in the background. single() then requires exactly one entry for the call.
        waitFor { dao.getCallsByNumber("5551234").isNotEmpty() }
        return dao.getCallsByNumber("5551234").single().type
    }

    private fun notified(service: AppCallService) =
        shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun anAnsweredCallShowsTheOngoingViewAndTheFarEndsHangUpClosesTheScreen() {
        val telecom = ring()
        val screen = screen()
        // On the ringing screen a tap on the background image answers.
        screen.binding.backgroundImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // answerCall(0) asks for an audio-only answer, as 0 is VideoProfile.STATE_AUDIO_ONLY.
        assertEquals(listOf("answerCall(0)"), telecom.asked)
        assertEquals("Ongoing call", screen.binding.titleText.text.toString())
        assertEquals(View.VISIBLE, screen.binding.controlsGroup.visibility)
        telecom.hangUp()
        assertTrue(screen.isFinishing)
        assertEquals(CallLog.Calls.INCOMING_TYPE, loggedType())
    }

    @Test
    fun aRejectedCallIsLoggedAsRejectedAndNotNotifiedAsMissed() {
        val telecom = ring()
        // On the ringing screen the mute icon rejects.
        screen().binding.muteIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("rejectCall(false,null)"), telecom.asked)
        assertEquals(CallLog.Calls.REJECTED_TYPE, loggedType())
        // A rejected call leaves no notification: neither the ringing one nor a missed-call one.
        assertEquals(emptyList<Notification>(), notified(telecom.service))
    }

    @Test
    fun theInCallKeypadSendsAKeysToneToTheCall() {
        val telecom = ring()
        val screen = screen()
        // The action row opens the keypad.
        screen.binding.actionRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.dialPadHelper!!.keyFive.performClick()
        // One key press gives a tone start and then a stop.
        assertEquals(listOf("playDtmfTone(5)", "stopDtmfTone"), telecom.asked)
    }

    @Test
    fun theCallersOwnThemeGivesTheRingingAlerts() {
        // Clears call sounds, vibration and flash left from earlier work, so the alerts seen here
        // are this call's.
        stopCallSounds()
        val koin = GlobalContext.get()
        val themes = koin.get<ThemeDao>()
        val users = koin.get<UserInfoDao>()
        waitFor { users.getUserInfo() != null } // the application's default row, written in the background
        // The user's theme turns vibration off, while the caller's contact theme leaves it on and
        // turns flash off. Vibration playing shows the contact's theme wins.
        users.insert(users.getUserInfo()!!.copy(themeId = themes.insertTheme(ThemeInfo(ringtoneEnabled = false, vibrateEnabled = false))))
        koin.get<ContactDao>().insert(ContactInfo(themeId = themes.insertTheme(ThemeInfo(ringtoneEnabled = false, flashEnabled = false)), phoneNumber = "5551234"))
        ring().alertsStart()
        assertTrue(VibrationController.isPlaying)
        assertEquals(false, FlashController.shouldDecrement)
    }

    @Test
    fun aThemeWithNoRingtoneOfItsOwnPlaysTheFallbackTone() {
        // The applier runs directly with a theme that has no ringtone of its own, and flash and
        // vibration are off so only the tone is in play.
        CallSettingsApplier(Robolectric.setupService(AppCallService::class.java))(ThemeInfo(flashEnabled = false, vibrateEnabled = false))
        shadowOf(Looper.getMainLooper()).idle()
        assertPlaysTheBundledTone()
    }

    @Test
    fun aCallWithNoStoredThemeRingsTheBundledToneUnderTheScreensRandomTheme() {
        stopCallSounds()
        ring().alertsStart()
        assertPlaysTheBundledTone()
        // The screen shows a random theme: its accept button plays the theme's animation.
        val screen = screen()
        // The random theme loads asynchronously before the accept animation exists.
        waitFor { screen.acceptAnimation != null }
        assertTrue(screen.acceptAnimation != null)
    }

    @Test
    fun ringingCallOpensCallScreenAndIsLoggedAsMissed() {
        val telecom = ring()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CallActivity::class.java.name, started.component!!.className)
        assertEquals("5551234", started.getStringExtra("intent_key_phone_number"))
        // The ringing call's notification reopens the call screen on the caller's number.
        val reopens = shadowOf(notified(telecom.service).single().contentIntent).savedIntent
        assertEquals(CallActivity::class.java.name, reopens.component!!.className)
        assertEquals("5551234", reopens.getStringExtra("intent_key_phone_number"))

        telecom.hangUp()
        // An unanswered call that ends is logged as missed, and its notification becomes the
        // single missed-call one.
        assertEquals(CallLog.Calls.MISSED_TYPE, loggedType())
        assertEquals("Missed call", notified(telecom.service).single().extras.getString(Notification.EXTRA_TEXT))
    }
}
