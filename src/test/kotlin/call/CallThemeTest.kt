package call

import android.content.Intent
import android.view.View
import animation.AnimationStyle
import app.binding.CallScreenBinding
import app.callui.ivAccept
import app.callui.ivReject
import app.privarix.dao.ContactDao
import app.privarix.dao.ContactInfo
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.privarix.dao.UserInfoDao
import elvilix.colorcall.privarix.screens.call.CallActivity
import host.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.graphics.Bitmap
import android.os.Looper
import java.io.File
import java.time.Duration

/** The call screen shows the caller's contact theme over the user's current theme. */
@RunWith(RobolectricTestRunner::class)
class CallThemeTest {
    /**
     * Each test's application starts Koin again; stopping it here keeps one test's global context
     * from reaching the next.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Points the user's row at current, files a plain theme for 5551234 and opens the call screen
     * for number; returns once either theme's look has been applied.
     */
    private fun callFrom(number: String, current: ThemeInfo = ThemeInfo()): CallActivity {
        val app = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        val themes = koin.get<ThemeDao>()
        // Current theme: avatar and animated buttons; the contact's theme: neither.
        val users = koin.get<UserInfoDao>()
        waitFor { users.getUserInfo() != null } // the application's default row, written in the background
        // The current theme is inserted first so that its new id can go into the user's row.
        users.insert(users.getUserInfo()!!.copy(themeId = themes.insertTheme(current)))
        val contactTheme = themes.insertTheme(ThemeInfo(avatarEnabled = false, buttonAnimationType = AnimationStyle.NONE))
        koin.get<ContactDao>().insert(ContactInfo(themeId = contactTheme, phoneNumber = "5551234"))
        val intent = Intent(app, CallActivity::class.java).putExtra("intent_key_phone_number", number)
        val activity = Robolectric.buildActivity(CallActivity::class.java, intent).setup().get()
        // Either outcome ends the wait: an accept animation means the current theme applied, a
        // hidden avatar means the contact's did.
        waitFor { activity.acceptAnimation != null || activity.binding.avatarImage.visibility == View.GONE }
        return activity
    }

    @Test
    fun contactThemeWins() {
        // The contact's theme is stored under the number without separators (Personalize); the call comes with them.
        val activity = callFrom("555-1234")
        assertEquals(View.GONE, activity.binding.avatarImage.visibility)
        assertNull(activity.acceptAnimation)
    }

    @Test
    fun otherCallerGetsTheCurrentTheme() {
        val activity = callFrom("5559876")
        assertEquals(View.VISIBLE, activity.binding.avatarImage.visibility)
        assertNotNull(activity.acceptAnimation)
    }

    @Test
    fun theThemesButtonImagesShowThroughTheAppsGlideLoader() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        // A real 4×4 PNG on disk, so the image loader has an actual file to decode.
        fun image(name: String) = File(dir, name).apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
        val activity = callFrom("5559876", ThemeInfo(acceptButtonPath = image("accept.png"), rejectButtonPath = image("reject.png")))
        // Advances the main looper's clock by a second so delayed main-thread work runs before the
        // buttons are polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val buttons = activity.binding as CallScreenBinding
        waitFor { buttons.ivAccept.drawable != null && buttons.ivReject.drawable != null }
        assertNotNull(buttons.ivAccept.drawable)
        assertNotNull(buttons.ivReject.drawable)
    }
}
