package elvilix.colorcall.privarix.screens

import app.privarix.dao.ThemeDao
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
        waitFor { activity.adapter.itemCount > 0 }
        val photos = activity.adapter.snapshot().items
        assertEquals(12, photos.size)
        activity.selectPhoto(photos[3])
        tap(activity.binding.tvDone) // Done
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(photos[3].large2x, activity.get<ThemeDao>().getThemeByType(photos[3].large2x)!!.imagePath)
    }
}
