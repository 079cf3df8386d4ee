package elvilix.colorcall.privarix.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.edit
import android.view.View
import app.imagepicker.ImagePickerAdapter
import app.model.user.VideoPickerFragment
import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import elvilix.colorcall.privarix.screens.preview.WallpaperPreviewActivity
import host.TestBackend
import host.tap
import host.waitFor
import server.BackendServer
import java.net.URI
import java.nio.file.Path
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import photo.adapter.AdViewHolder
import picker.image.ImagePickerFragment
import java.io.File
import java.time.Duration

/** The call background picker against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class WallpaperPickerTest {
    @After fun stop() = stopKoin()

    companion object {
        // Shared by every test in the class. The retry test restarts its server on the same port,
        // so the rest still reach the same base URL.
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    /** A paid user's photo page lists the whole catalogue (an unpaid one gets a random category). */
    private fun paid() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("BillingPreferences", Context.MODE_PRIVATE).edit { putBoolean("key_in_app_purchased", true) }

    private fun open() = Robolectric.buildActivity(WallpaperPickerActivity::class.java).setup().get()

    /**
     * The first fragment of type F, or null until it is added.
     */
    private inline fun <reified F> WallpaperPickerActivity.page() =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    /**
     * Null-safe, so waitFor can poll before the fragment or its list exists.
     */
    private fun WallpaperPickerActivity.photos() = page<ImagePickerFragment>()?.binding?.rvPhoto?.adapter as ImagePickerAdapter?

    private fun WallpaperPickerActivity.videos() = page<VideoPickerFragment>()?.getAdapter()

    @Test
    fun bothTabsListTheServersPhotosAndVideos() {
        paid()
        val activity = open()
        // More than one item, because the gallery tile is always first. One photo past it shows
        // the page loaded.
        waitFor { (activity.photos()?.itemCount ?: 0) > 1 }
        assertTrue(activity.photos()!!.snapshot().items.count { it.index == 1 } > 5)
        // On this screen the skip button moves to the videos tab.
        activity.binding.skipButton.performClick()
        waitFor { (activity.videos()?.itemCount ?: 0) > 1 }
        val videos = activity.videos()!!.snapshot().items
        assertEquals(0, videos[0].viewType)
        assertTrue(videos.any { it.viewType == 1 && it.url.isNotEmpty() })
    }

    @Test
    fun anUnpaidUsersVideoPageHasAdRowsThatEndAsNoFill() {
        val activity = open()
        activity.binding.skipButton.performClick()
        waitFor { (activity.videos()?.itemCount ?: 0) > 1 }
        val grid = activity.page<VideoPickerFragment>()!!.binding.listRecycler
        val ad = activity.videos()!!.snapshot().items.indexOfFirst { it.viewType == 2 }
        // Scroll so the ad row is bound. Its state 2 is the no-fill end this test names.
        grid.scrollToPosition(ad)
        waitFor { (grid.findViewHolderForAdapterPosition(ad) as? AdViewHolder)?.state == 2 }
        assertEquals(2, (grid.findViewHolderForAdapterPosition(ad) as AdViewHolder).state)
    }

    @Test
    fun aPickedPhotoIsDownloadedAndItsPathReturnedOnDone() {
        paid()
        val activity = open()
        waitFor { (activity.photos()?.itemCount ?: 0) > 1 }
        val photo = activity.photos()!!.snapshot().items.first { it.index == 1 }
        activity.page<ImagePickerFragment>()!!.onPhotoSelected(photo)
        assertEquals(photo, activity.selectedWallpaper)
        tap(activity.binding.doneButton) // Done
        // the download's end returns the path half a second later
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.isFinishing }
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Background type 0 is the photo case, where the video case uses 1.
        assertEquals(0, result.getIntExtra("intent_key_button_background_type", -1))
        assertTrue(File(result.getStringExtra("intent_key_image_path")!!).isFile)
    }

    @Test
    fun aPickedVideoIsDownloadedThenOpensInThePreview() {
        val activity = open()
        activity.binding.skipButton.performClick()
        waitFor { (activity.videos()?.itemCount ?: 0) > 1 }
        val video = activity.videos()!!.snapshot().items.first { it.viewType == 1 }
        activity.page<VideoPickerFragment>()!!.onVideoSelected(video)
        assertEquals(video, activity.selectedWallpaper)
        tap(activity.binding.title) // a spot with no control: nothing opens (the root's premium click is covered)
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // The restore button acts as Preview here.
        tap(activity.binding.restoreButton) // Preview
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shadowOf(activity).peekNextStartedActivity() != null }
        // This takes the intent that the peek above found.
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperPreviewActivity::class.java.name, preview.component!!.className)
        assertTrue(File(preview.getStringExtra("intent_key_video_path")!!).isFile)
    }

    @Test
    fun aGalleryPhotoIsCopiedAndItsPathReturned() {
        val activity = open()
        waitFor { activity.page<ImagePickerFragment>() != null }
        activity.page<ImagePickerFragment>()!!.openGallery()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // 200 000 bytes of a repeating pattern, so the byte-for-byte compare below shows the copy
        // is whole.
        val picked = File.createTempFile("own", ".jpg").apply { writeBytes(ByteArray(200_000) { it.toByte() }) }
        // Feeds the gallery's answer back as the result of the pick intent the fragment started.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.isFinishing }
        val copy = File(shadowOf(activity).resultIntent.getStringExtra("intent_key_image_path")!!)
        assertTrue(copy.readBytes().contentEquals(picked.readBytes()))
    }

    @Test
    fun thePhotoPagesRetryButtonLoadsThePhotosAgain() {
        paid()
        // The server can't be reached: the page shows its message and Retry.
        val port = URI(backend.server.baseUrl()).port
        backend.server.stop()
        val activity = open()
        val page = { activity.page<ImagePickerFragment>()?.binding }
        waitFor { page()?.groupNoInternet?.visibility == View.VISIBLE }
        assertTrue(page()!!.retryButton.isShown)
        // The new server goes back into the rule's field, so later tests and the rule's own
        // cleanup use it.
        backend.server = BackendServer.start(port, Path.of("stubs/server/catalog.json"))
        tap(page()!!.retryButton)
        waitFor { (activity.photos()?.itemCount ?: 0) > 1 }
        assertTrue(activity.photos()!!.snapshot().items.count { it.index == 1 } > 5)
        // Once the photos are in, the Retry button hides again.
        assertTrue(!page()!!.retryButton.isShown)
    }
}
