package elvilix.colorcall.privarix.screens

import android.content.Intent
import host.goOnline
import androidx.media3.common.Player
import android.app.Activity
import android.os.Looper
import android.view.View
import app.ui.animpicker.AnimationPickerAdapter
import app.utils.acceptButtonUrl
import app.utils.rejectButtonUrl
import android.graphics.drawable.BitmapDrawable
import elvilix.colorcall.privarix.screens.picker.button.animation.ivAccept
import elvilix.colorcall.privarix.screens.picker.button.animation.ivReject
import host.TestBackend
import host.waitFor
import elvilix.colorcall.privarix.screens.picker.button.animation.ButtonAnimPickerActivity
import elvilix.colorcall.privarix.screens.picker.button.call.CalmeNexActivity
import elvilix.colorcall.privarix.screens.preview.WallpaperPreviewActivity
import host.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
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

    /**
     * A per-test rule, unlike the class rules elsewhere, so each test gets its own server
     * replacement.
     */
    @get:Rule val backend = TestBackend()

    /**
     * Int values go in as ints and every other value as its string, so a Long or Boolean extra
     * would arrive as a String.
     */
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
        // Polls up to 250 times at 20 ms (about 5 s), idling the main looper between tries.
        repeat(250) { if (activity.viewModel.buttons.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // The first value is the current row's index, asserted 0 for the rejectButtonUrl(0) passed
        // in the intent.
        val (current, styles) = activity.viewModel.buttons.value!!
        assertEquals(0, current)
        // A lambda, not a value: the holder at position 5 is looked up again after the tap, as the
        // rebind may give the row a new view.
        val row = { activity.binding.recyclerView.findViewHolderForAdapterPosition(5)!!.itemView }
        tap(row())
        assertTrue(row().isSelected) // the picked row's mark
        tap(activity.binding.subtitleText) // Apply
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The expected paths come from the list the screen loaded, so the test holds whatever the
        // catalogue serves.
        assertEquals(styles[5].buttonAcceptPath, result.getStringExtra("intent_key_button_accept_path"))
        assertEquals(styles[5].buttonRejectPath, result.getStringExtra("intent_key_button_reject_path"))
    }

    /** The theme's call buttons, from the server replacement, are the ones the picked animation plays on. */
    @Test
    fun animationPickerMarksTheCurrentAndReturnsTheChosenOne() {
        val activity = Robolectric.buildActivity(ButtonAnimPickerActivity::class.java, intent<ButtonAnimPickerActivity>(
            "intent_key_button_anim" to "Shake", "intent_key_button_reject_path" to rejectButtonUrl(3),
            "intent_key_button_accept_path" to acceptButtonUrl(3))).setup().get()
        // Both buttons load from the server replacement. Wait until each holds a bitmap.
        waitFor { activity.binding.ivReject.drawable is BitmapDrawable && activity.binding.ivAccept.drawable is BitmapDrawable }
        assertTrue(activity.binding.ivReject.drawable is BitmapDrawable && activity.binding.ivAccept.drawable is BitmapDrawable)
        val rows = (activity.binding.buttonAnimationList.adapter as AnimationPickerAdapter).items
        assertEquals(listOf("Shake"), rows.filter { it.selected }.map { it.name })
        // Picks the row through the screen's callback rather than a tap on the list.
        activity.onActionClick(rows.first { it.name == "Tada" })
        tap(activity.binding.titleText) // Save
        assertEquals("Tada", shadowOf(activity).resultIntent.getStringExtra("intent_key_button_anim"))
    }
}
