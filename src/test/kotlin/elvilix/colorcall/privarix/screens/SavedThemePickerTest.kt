package elvilix.colorcall.privarix.screens

import android.os.Looper
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.theme.saved.SavedThemeViewHolder
import elvilix.colorcall.privarix.screens.picker.theme.saved.SavedThemePickerActivity
import host.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
        // Ten themes fill more than one screenful, so the last row starts unbound.
        repeat(10) { dao.insertTheme(ThemeInfo(imagePath = "$it.webp")) }
        val activity = Robolectric.buildActivity(SavedThemePickerActivity::class.java).setup().get()
        repeat(250) { if (activity.adapter.itemCount < 10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(10, activity.adapter.itemCount)

        tap(activity.binding.titleText) // Done, with nothing picked
        // Done with nothing picked keeps the screen open and returns no result.
        assertFalse(activity.isFinishing)
        // The last row lies below the first screenful: the list scrolls to it, and a tap on its tile picks it.
        val list = activity.binding.recyclerView
        val last = activity.adapter.itemCount - 1
        val id = activity.adapter.currentList[last].id
        // Asserting null first proves the last row is off screen, so the scroll below is what
        // binds it.
        assertNull(list.findViewHolderForAdapterPosition(last))
        list.scrollToPosition(last)
        // Idle up to 50 times for the layout pass that the scroll posts.
        repeat(50) { if (list.findViewHolderForAdapterPosition(last) == null) shadowOf(Looper.getMainLooper()).idle() }
        val tile = list.findViewHolderForAdapterPosition(last) as SavedThemeViewHolder
        tap(tile.itemView)
        assertTrue(tile.binding.ivReject.bottom <= tile.itemView.height) // the tile's call buttons show in its row
        tap(activity.binding.titleText)
        assertTrue(activity.isFinishing)
        assertEquals(107, shadowOf(activity).resultCode)
        // The -1 default keeps a missing extra from matching a real id.
        assertEquals(id, shadowOf(activity).resultIntent.getLongExtra("intent_key_theme_id", -1))
    }
}
