package start

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.binding.GalleryBinding
import elvilix.colorcall.privarix.screens.language.LanguageActivity
import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity
import elvilix.colorcall.privarix.screens.start.StartActivity
import languagescreen.LanguageFragment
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
import java.time.Duration

/** First open: the splash routes to the language screen, which stores the choice and goes on to onboarding, whose end clears the first-open flag. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)

    @After
    fun stop() = stopKoin()

    @Test
    fun aFirstStartRoutesToTheLanguageScreenFromStart() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Five seconds of looper time let the splash's delayed routing run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        // This flag is what sends the language screen on to onboarding after a choice.
        assertTrue(next.getBooleanExtra("intent_key_open_from_start", false))
        assertTrue(start.isFinishing)
    }

    @Test
    fun choosingALanguageStoresItAndOpensOnboarding() {
        // Without this extra, the language screen would not go on to onboarding.
        val intent = Intent(app, LanguageActivity::class.java).putExtra("intent_key_open_from_start", true)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as LanguageFragment
        // French, the fourth row, shows in the list as the screen lays it out.
        fragment.binding.rvPhotoList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        (fragment.binding as GalleryBinding).imageView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The language is stored as JSON text, so the check looks for its code field.
        assertTrue(prefs.getString("app_language", "")!!.contains("\"code\":\"fr\""))
        assertEquals(OnboardingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theEndOfOnboardingClearsTheFirstOpenFlag() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.checkFirstOpen()
        shadowOf(Looper.getMainLooper()).idle()
        // With a default of true, an unset flag fails the check, just as a flag left on does.
        assertFalse(prefs.getBoolean("pref_key_first_open", true))
    }
}
