package maintabs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.privarix.dao.ThemeDao
import photo.adapter.AdViewHolder
import app.privarix.dao.ThemeInfo
import elvilix.colorcall.privarix.screens.main.MainActivity
import host.TestBackend
import host.waitFor
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import app.main.MainPagerListener

/** The main screen's pager: each tab lists its themes once its page shows. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    /**
     * Stops Koin so each test's application can start it again.
     */
    @After fun stop() = stopKoin()

    companion object {
        @ClassRule @JvmField
        val backend = TestBackend()
    }


    @Test
    fun thePhotoTabListsTheServersPhotos() {
        val photos = openPage(0).photoFragmentLazy.value.getPhotoViewModel()
        waitFor { photos.itemCount > 0 }
        // Rows with id -1 are ad placeholders, so at least one real photo with a medium image must
        // be present.
        assertTrue(photos.snapshot().items.any { it.id != -1 && it.medium.isNotEmpty() })
    }

    @Test
    fun theVideoTabListsTheServersVideos() {
        val videos = openPage(1).videoFragmentLazy.value.getRepository()
        waitFor { videos.itemCount > 0 }
        assertTrue(videos.snapshot().items.any { it.id != -1 })
    }

    @Test
    fun theSavedTabListsTheStoredThemes() {
        GlobalContext.get().get<ThemeDao>().insertTheme(ThemeInfo(imagePath = "a.webp"))
        val saved = openPage(2).savedFragmentLazy.value
        waitFor { saved.binding.rvSaved.adapter != null }
        assertEquals(1, saved.binding.rvSaved.adapter!!.itemCount)
    }

    /** Each tab's ad placeholder (id -1) is an ad row: it loads through the ads stand-in and, on its no fill, opens nothing. */
    @Test
    fun thePhotoAndVideoTabsAdRowsLoadAndOnNoFillOpenNothing() {
        val main = openPage(0)
        val photos = main.photoFragmentLazy.value.also { it.showFirstTab() }
        // The snapshot can hold nulls for rows not loaded yet, hence the null-safe id check.
        waitFor { photos.getPhotoViewModel().snapshot().any { it?.id == -1 } }
        main.assertAdRowOpensNothing(photos.binding.recyclerView, photos.getPhotoViewModel().snapshot().indexOfFirst { it?.id == -1 })
        // Scrolling to page 1 is what fills the video tab.
        MainPagerListener(main, main.pagerBinding!!).onPageScrolled(1, 0f, 0)
        val videos = main.videoFragmentLazy.value
        waitFor { videos.getRepository().snapshot().any { it?.id == -1 } }
        main.assertAdRowOpensNothing(videos.binding.recyclerView, videos.getRepository().snapshot().indexOfFirst { it?.id == -1 })
    }

    private fun MainActivity.assertAdRowOpensNothing(list: RecyclerView, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        // Without a layout, no view holders exist and the lookup returns null. The ad row must
        // fall within the first 4000 px.
        list.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        val row = list.findViewHolderForAdapterPosition(position) as AdViewHolder
        shadowOf(Looper.getMainLooper()).idle()
        // 2 is the load state this test expects once the no fill has been handled.
        assertEquals(2, row.loadState)
        assertEquals(View.GONE, row.binding.loadingBar.visibility)
        // Every view in the row is clicked, so no clickable child at any depth may start an
        // activity.
        fun tapAll(v: View) { v.performClick(); (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { tapAll(g.getChildAt(it)) } } }
        tapAll(row.itemView)
        assertNull(shadowOf(this).nextStartedActivity)
    }

    /** The selected page's label takes the bold font, the others the medium one (the font files load as on a phone). */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSelectedTabsLabelTurnsBold() {
        val main = openPage(0)
        val tabs = main.pagerBinding!!
        val bold = main.nunitoBoldFont.value
        assertNotNull(bold)
        // The bold and medium fonts must be different objects, or the sameness checks below would
        // prove nothing.
        assertNotSame(bold, main.nunitoMediumFont)
        assertSame(bold, tabs.titleText.typeface)
        MainPagerListener(main, tabs).onPageScrolled(1, 0f, 0)
        assertSame(bold, tabs.buttonText.typeface)
        assertSame(main.nunitoMediumFont, tabs.titleText.typeface)
    }
}

/** Main with its three tab pages added, on the given page (what the pager's page callback does when it shows). */
internal fun openPage(page: Int): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // All three pages must exist before the scroll, because the scroll callback adds the page
    // content.
    waitFor { main.trialHelperLazy.value.pages.size == 3 }
    MainPagerListener(main, main.pagerBinding!!).onPageScrolled(page, 0f, 0)
    return main
}
