package saved.ui

import android.os.Looper
import account.data.ThemeViewModel
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import elvilix.colorcall.privarix.screens.main.MainActivity
import org.junit.After
import org.junit.ClassRule
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's saved tab lists the themes stored through ThemeDao. */
@RunWith(RobolectricTestRunner::class)
class SavedTabTest {
    @After
    fun stop() = stopKoin()

    companion object {
        // The main screen's other tabs fetch from the backend as soon as the pager fills.
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    @Test
    fun theSavedTabShowsTheStoredThemes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This theme is stored after Main is built, so only the reload below can show it.
        GlobalContext.get().get<ThemeDao>().insertTheme(ThemeInfo(imagePath = "a.webp"))
        val saved = main.scope.get<SavedFragment>()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, saved).commitNow()
        // What MainPagerListener does when the saved page first shows.
        saved.getViewModel<ThemeViewModel>().themeListResult2.observe(saved, ObserverFunctionWrapper(SavedListObserver(saved)))
        saved.reloadItems()
        // This polls up to 250 × 20 ms, about five seconds, idling the main looper so posted work
        // runs.
        repeat(250) {
            if (saved.binding.rvSaved.adapter != null) return@repeat
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        // RecyclerView only creates children once it is laid out. Without this, childCount stays
        // 0.
        saved.binding.rvSaved.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(1, saved.binding.rvSaved.adapter!!.itemCount)
        assertEquals(1, saved.binding.rvSaved.childCount)
    }
}
