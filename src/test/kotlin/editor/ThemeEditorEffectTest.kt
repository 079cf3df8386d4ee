package editor

import android.content.Intent
import app.privarix.dao.EffectDao
import app.privarix.dao.EffectInfo
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import elvilix.effects.EffectKey
import host.TestBackend
import host.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A stored theme opens in the editor with its own particle effect in the preview. */
@RunWith(RobolectricTestRunner::class)
class ThemeEditorEffectTest {
    @After fun stop() = stopKoin()

    companion object {
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    @Test
    fun aStoredThemesEffectIsShownInThePreview() {
        val app = RuntimeEnvironment.getApplication()
        val first = Robolectric.buildActivity(ThemeEditorActivity::class.java, Intent(app, ThemeEditorActivity::class.java)).setup().get()
        val effectId = first.get<EffectDao>().insert(EffectInfo(objectNumber = 7, effectKey = EffectKey.RAIN))
        val id = first.get<ThemeDao>().insertTheme(ThemeInfo(imagePath = "fx.webp", effectId = effectId))
        val intent = Intent(app, ThemeEditorActivity::class.java).putExtra("intent_key_theme_id", id)
        val activity = Robolectric.buildActivity(ThemeEditorActivity::class.java, intent).setup().get()
        waitFor { activity.binding.effectView.effectSetting != null }
        assertEquals(EffectKey.RAIN, activity.binding.effectView.effectSetting!!.effectKey)
        assertEquals(7, activity.binding.effectView.effectSetting!!.objectNumber)
    }
}
