package editor

import android.content.Intent
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import host.TestBackend
import host.waitFor
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vibration.VibrationController

/** The editor's call preview plays the theme's alert (here its vibration) until the preview closes. */
@RunWith(RobolectricTestRunner::class)
class ThemeEditorPreviewTest {
    @After fun stop() = stopKoin()

    companion object {
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    @Test
    fun thePreviewVibratesUntilTheEditorViewsReturn() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ThemeEditorActivity::class.java).putExtra("intent_key_image_path", "https://x/p.jpg")
        val activity = Robolectric.buildActivity(ThemeEditorActivity::class.java, intent).setup().get()
        activity.showEditorViews()
        waitFor { VibrationController.isPlaying }
        assertTrue(VibrationController.isPlaying)
        activity.hideEditorViews()
        assertFalse(VibrationController.isPlaying)
    }
}
