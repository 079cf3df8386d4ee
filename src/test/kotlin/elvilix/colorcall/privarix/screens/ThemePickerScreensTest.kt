package elvilix.colorcall.privarix.screens

import app.privarix.dao.ThemeDao
import app.theme.photo.PhotoViewHolder
import elvilix.colorcall.privarix.screens.picker.theme.image.ImageThemePickerActivity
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

/** The online theme pickers against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class ThemePickerScreensTest {
    @After fun stop() = stopKoin()

    companion object {
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    @Test
    fun imagePickerListsTheServersPhotosAndStoresThePickedOne() {
        val activity = Robolectric.buildActivity(ImageThemePickerActivity::class.java).setup().get()
        waitForPagingEnd(activity.adapter)
        val photos = activity.adapter.snapshot().items
        assertEquals(12, photos.size)
        val tile = { (activity.binding.recyclerView.findViewHolderForAdapterPosition(3) as PhotoViewHolder).binding }
        tap(tile().root)
        assertEquals(photos[3], activity.currentPhoto)
        waitFor { tile().line.isShown }
        val picture = tile().ivBackground
        assertEquals(picture.width to picture.height, tile().line.width to tile().line.height) // the picked tile's mark covers it
        tap(activity.binding.tvDone) // Done
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(photos[3].large2x, activity.get<ThemeDao>().getThemeByType(photos[3].large2x)!!.imagePath)
    }
}
