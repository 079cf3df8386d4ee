package elvilix.colorcall.privarix.screens

import android.content.Intent
import host.goOnline
import androidx.media3.common.Player
import android.app.Activity
import android.os.Looper
import android.view.View
import app.ui.animpicker.AnimationPickerAdapter
import app.utils.rejectButtonUrl
import elvilix.colorcall.privarix.screens.picker.button.animation.ButtonAnimPickerActivity
import elvilix.colorcall.privarix.screens.picker.button.call.CalmeNexActivity
import elvilix.colorcall.privarix.screens.preview.WallpaperPreviewActivity
import host.tap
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
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun callButtonPickerReturnsTheChosenPair() {
        val activity = Robolectric.buildActivity(CalmeNexActivity::class.java,
            intent<CalmeNexActivity>("intent_key_button_reject_path" to rejectButtonUrl(0))).setup().get()
        assertEquals(View.VISIBLE, activity.binding.emptyGroup.visibility) // offline: nothing loaded
        goOnline()
        tap(activity.binding.titleText) // retry
        repeat(250) { if (activity.viewModel.buttons.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        val (current, styles) = activity.viewModel.buttons.value!!
        assertEquals(0, current)
        activity.selectStyle(styles[5])
        tap(activity.binding.subtitleText) // Apply
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(styles[5].buttonAcceptPath, result.getStringExtra("intent_key_button_accept_path"))
        assertEquals(styles[5].buttonRejectPath, result.getStringExtra("intent_key_button_reject_path"))
    }

    @Test
    fun animationPickerMarksTheCurrentAndReturnsTheChosenOne() {
        val activity = Robolectric.buildActivity(ButtonAnimPickerActivity::class.java,
            intent<ButtonAnimPickerActivity>("intent_key_button_anim" to "Shake")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (activity.binding.buttonAnimationList.adapter as AnimationPickerAdapter).items
        assertEquals(listOf("Shake"), rows.filter { it.selected }.map { it.name })
        activity.onActionClick(rows.first { it.name == "Tada" })
        tap(activity.binding.titleText) // Save
        assertEquals("Tada", shadowOf(activity).resultIntent.getStringExtra("intent_key_button_anim"))
    }
}
