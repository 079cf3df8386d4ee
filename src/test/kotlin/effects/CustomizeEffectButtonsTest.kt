package effects

import android.content.Intent
import androidx.activity.result.ActivityResult
import app.effect.ThemeResultHandler
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import host.waitFor
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The theme picked for the effect screen's preview plays its button animation on both buttons. */
@RunWith(RobolectricTestRunner::class)
class CustomizeEffectButtonsTest {
    @After fun stop() = stopKoin()

    @Test
    fun aPickedThemesButtonsAnimateInThePreview() {
        val intent = Intent(GlobalContext.get().get(), CustomizeEffectActivity::class.java)
            .putExtra("intent_key_customize_for_theme", true)
        val activity = Robolectric.buildActivity(CustomizeEffectActivity::class.java, intent).setup().get()
        val id = GlobalContext.get().get<ThemeDao>().insertTheme(ThemeInfo(imagePath = "a.webp"))
        ThemeResultHandler(activity)(ActivityResult(107, Intent().putExtra("intent_key_theme_id", id)))
        val preview = activity.getThemeEffect()
        waitFor { preview.exitAnimation != null }
        assertNotNull(preview.exitAnimation)
        assertNotNull(preview.enterAnimation)
    }
}
