package elvilix.colorcall.privarix.screens

import app.privarix.dao.ThemeDao
import elvilix.colorcall.privarix.screens.picker.theme.video.VideoThemePickerActivity
import video.adapter.VideoViewHolder
import host.tap
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import host.TestBackend
import host.waitFor
import host.waitForPagingEnd

/** The online video theme picker against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class VideoThemePickerTest {
    @After fun stop() = stopKoin()

    companion object {
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    @Test
    fun listsTheServersVideosAndStoresThePickedOneAsAVideoTheme() {
        val activity = Robolectric.buildActivity(VideoThemePickerActivity::class.java).setup().get()
        waitForPagingEnd(activity.themeAdapter)
        val videos = activity.themeAdapter.snapshot().items
        assertTrue(videos.isNotEmpty())
        val tile = { (activity.binding.recyclerView.findViewHolderForAdapterPosition(2) as VideoViewHolder).binding }
        tap(tile().root)
        assertTrue(videos[2].isSelected)
        waitFor { tile().selectView.isShown }
        assertEquals(tile().ivBackground.width to tile().ivBackground.height, tile().selectView.width to tile().selectView.height)
        tap(activity.binding.tvDone) // Done
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val theme = activity.get<ThemeDao>().getThemeByKey(videos[2].url)!!
        assertEquals(1, theme.backgroundType)
        assertEquals(videos[2].image, theme.imagePath)
    }
}
