package elvilix.colorcall.privarix.screens

import android.os.Looper
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import elvilix.colorcall.privarix.screens.picker.theme.saved.SavedThemePickerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The saved-theme picker lists the stored themes; Done returns the chosen one's id as result 107. */
@RunWith(RobolectricTestRunner::class)
class SavedThemePickerTest {
    @After fun stop() = stopKoin()

    @Test
    fun listsStoredThemesAndReturnsTheChosenId() {
        val dao = GlobalContext.get().get<ThemeDao>()
        dao.insertTheme(ThemeInfo(imagePath = "a.webp"))
        val id = dao.insertTheme(ThemeInfo(imagePath = "b.webp"))
        val activity = Robolectric.buildActivity(SavedThemePickerActivity::class.java).setup().get()
        repeat(250) { if (activity.adapter.itemCount < 2) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(2, activity.adapter.itemCount)

        activity.binding.titleText.performClick()
        assertFalse(activity.isFinishing)
        activity.onThemeSelected(activity.adapter.currentList.first { it.id == id })
        activity.binding.titleText.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(107, shadowOf(activity).resultCode)
        assertEquals(id, shadowOf(activity).resultIntent.getLongExtra("intent_key_theme_id", -1))
    }
}
