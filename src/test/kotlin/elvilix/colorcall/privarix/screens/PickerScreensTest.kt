package elvilix.colorcall.privarix.screens

import android.content.Intent
import androidx.media3.common.Player
import elvilix.colorcall.privarix.screens.preview.WallpaperPreviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PickerScreensTest {
    @After
    fun stop() = stopKoin()

    private inline fun <reified T> intent(vararg extras: Pair<String, Any>) =
        Intent(RuntimeEnvironment.getApplication(), T::class.java).apply {
            extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else putExtra(k, v.toString()) }
        }

    @Test
    fun previewLoopsAVideoBackground() {
        val activity = Robolectric.buildActivity(WallpaperPreviewActivity::class.java,
            intent<WallpaperPreviewActivity>("intent_key_button_background_type" to 1, "intent_key_video_path" to "file:///v.mp4")).setup().get()
        val player = activity.player!!
        assertSame(player, activity.binding.playerView.player)
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertTrue(player.isPlaying)
    }
}
