package effects

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import app.model.ButtonData
import org.robolectric.util.ReflectionHelpers
import androidx.activity.result.ActivityResult
import app.effect.ThemeResultHandler
import app.model.ColorItem
import app.prefs.EffectPreferences
import app.privarix.dao.EffectDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import host.waitFor
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A customised effect (count from the seek bar, colour from the list) saved for the dialer and for a theme. */
@RunWith(RobolectricTestRunner::class)
class CustomizeEffectTest {
    /**
     * Each test's application starts Koin again, so it is stopped here before the next test.
     */
    @After fun stop() = stopKoin()

    /**
     * Opens the screen in the mode the flag names, with a stored setting of 5 objects, then sets
     * the seek bar to 30 and picks a colour. A saved 30 can therefore only come from the seek bar,
     * never from the extra.
     */
    private fun open(flag: String): CustomizeEffectActivity {
        val intent = Intent(GlobalContext.get().get(), CustomizeEffectActivity::class.java)
            .putExtra(flag, true).putExtra("intent_key_effect_setting", """{"objectNumber":5}""")
        val activity = Robolectric.buildActivity(CustomizeEffectActivity::class.java, intent).setup().get()
        activity.binding.seekBar.progress = 30
        activity.onColorSelected(ColorItem("#F44336"))
        return activity
    }

    @Test
    fun savedForTheDialer() {
        val activity = open("intent_key_customize_for_dialer")
        // The dialer preview starts with the screen's setting once the user's theme is loaded.
        val preview = activity.getDialerEffect().binding.effectView
        // The theme loads off the main thread. Poll up to 250 times at 20 ms (about 5 s), idling
        // the main looper between tries.
        repeat(250) { if (preview.effectSetting == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(30, preview.effectSetting?.objectNumber)
        host.tap(activity.binding.tvTitle)
        val saved = EffectPreferences(activity).readEffectSetting()
        assertEquals(30, saved.objectNumber)
        assertEquals(Color.parseColor("#F44336"), saved.color)
    }

    @Test
    fun savedForAThemeChosenInThePicker() {
        val themes = GlobalContext.get().get<ThemeDao>()
        val id = themes.insertTheme(ThemeInfo(imagePath = "a.webp"))
        val activity = open("intent_key_customize_for_theme")
        // 107 is the saved-theme picker's result code, with the theme's id. Calling the handler
        // directly stands in for the picker's round trip.
        ThemeResultHandler(activity)(ActivityResult(107, Intent().putExtra("intent_key_theme_id", id)))
        host.tap(activity.binding.tvTitle)
        // Idle so the save's main-thread work runs before the DAO is read.
        shadowOf(Looper.getMainLooper()).idle()
        val effect = GlobalContext.get().get<EffectDao>().getById(themes.getThemeById(id).effectId)
        assertEquals(30, effect.objectNumber)
        assertEquals(Color.parseColor("#F44336"), effect.color)
        assertTrue(activity.isFinishing)
    }

    /** The theme picked for the preview plays its button animation on both buttons. */
    @Test
    fun aPickedThemesButtonsAnimateInThePreview() {
        val activity = open("intent_key_customize_for_theme")
        val id = GlobalContext.get().get<ThemeDao>().insertTheme(ThemeInfo(imagePath = "a.webp"))
        ThemeResultHandler(activity)(ActivityResult(107, Intent().putExtra("intent_key_theme_id", id)))
        val preview = activity.getThemeEffect()
        waitFor { preview.exitAnimation != null }
        assertNotNull(preview.exitAnimation)
        assertNotNull(preview.enterAnimation)
    }

    /** A picked video theme plays behind the preview, whose buttons load the theme's images (bundled or the backend's). */
    @Test
    fun aPickedVideoThemesVideoAndButtonsShowInThePreview() {
        val activity = open("intent_key_customize_for_theme")
        val reject = "http://127.0.0.1:1/encoded/images/color-call/buttons/reject-2.webp"
        val id = GlobalContext.get().get<ThemeDao>().insertTheme(ThemeInfo(backgroundType = 1, videoPath = "v.mp4",
            acceptButtonPath = "file:///android_asset/buttons/accept-1.webp", rejectButtonPath = reject))
        ThemeResultHandler(activity)(ActivityResult(107, Intent().putExtra("intent_key_theme_id", id)))
        val preview = activity.getThemeEffect()
        waitFor { preview.player?.isPlaying == true }
        // The view must hold the very player the preview owns, not just any player.
        assertTrue(preview.binding.playerView.player === preview.player)
        assertEquals(View.GONE, preview.binding.ivBackground.visibility)
        // The Glide request each button's loader made: the bundled path as is, the backend's through ButtonData.
        fun model(view: View) = ReflectionHelpers.getField<Any>(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model")
        // The reject loader can finish after the accept one, so wait for its tag before reading
        // either model.
        waitFor { preview.binding.ivReject.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null }
        assertEquals("file:///android_asset/buttons/accept-1.webp", model(preview.binding.ivAccept))
        assertEquals(ButtonData(reject), model(preview.binding.ivReject))
    }
}
