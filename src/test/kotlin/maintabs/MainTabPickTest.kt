package maintabs

import android.view.View
import app.model.ButtonData
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import elvilix.colorcall.privarix.screens.account.AccountActivity
import elvilix.colorcall.privarix.screens.billing.BillingActivity
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import elvilix.colorcall.privarix.screens.main.MainActivity
import host.TestBackend
import host.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A theme picked in one of Main's tabs opens the editor with what it reads; the editor's result comes back. */
@RunWith(RobolectricTestRunner::class)
class MainTabPickTest {
    /**
     * Stops Koin so each test's application can start it again.
     */
    @After fun stop() = stopKoin()

    companion object {
        // A single backend serves every test in the class. It starts before the first test and
        // stops after the last.
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    /** The photo tab on its first sub-tab (all photos, api type 0), rather than the random category it opens with. */
    private fun openAllPhotos() = openPage(0).also { it.photoFragmentLazy.value.showFirstTab() }

    /**
     * Each call takes the next started intent, so calling this twice expects two starts.
     */
    private fun MainActivity.editorStarted() = shadowOf(this).nextStartedActivityForResult.intent.also {
        assertEquals(ThemeEditorActivity::class.java.name, it.component!!.className)
    }

    @Test
    fun aFreePhotoOpensTheEditorAndLeavingItUnpaidOffersBilling() {
        val main = openAllPhotos()
        val photos = main.photoFragmentLazy.value.getPhotoViewModel()
        // The filter matches the one used by first below, so first cannot throw once the wait has
        // passed.
        waitFor { photos.snapshot().items.any { it.coins == 0 && it.tag is ButtonData } }
        val photo = photos.snapshot().items.first { it.coins == 0 && it.tag is ButtonData }
        main.selectPhoto(photo)
        val editor = main.editorStarted()
        assertEquals(photo.id, editor.getIntExtra("intent_key_media_id", -1))
        // The background type is 0 for photos and 1 for videos.
        assertEquals(0, editor.getIntExtra("intent_key_button_background_type", -1))
        assertEquals(0, editor.getIntExtra("intent_key_api_type", -1))
        assertEquals(photo.large2x, editor.getStringExtra("intent_key_image_path"))
        // The photo's tag holds the reject button and its extra holds the accept button.
        assertEquals((photo.tag as ButtonData).dataUrl, editor.getStringExtra("intent_key_button_reject_path"))
        assertEquals((photo.extra as ButtonData).dataUrl, editor.getStringExtra("intent_key_button_accept_path"))
        // Result 99 from the editor, for a photo that was not paid for, is answered by opening
        // billing.
        shadowOf(main).receiveResult(editor, 99, null)
        assertEquals(BillingActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun aPaidPhotoGoesThroughTheAccountScreenToTheEditor() {
        val main = openAllPhotos()
        val photos = main.photoFragmentLazy.value.getPhotoViewModel()
        waitFor { photos.snapshot().items.any { it.coins > 0 && it.tag is ButtonData } }
        val photo = photos.snapshot().items.first { it.coins > 0 && it.tag is ButtonData }
        main.selectPhoto(photo)
        val account = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(AccountActivity::class.java.name, account.component!!.className)
        assertTrue(account.getBooleanExtra("intent_key_open_theme", false))
        // Result 104 from the account screen continues to the editor, which carries the photo's
        // price.
        shadowOf(main).receiveResult(account, 104, null)
        assertEquals(photo.coins, main.editorStarted().getIntExtra("intent_key_theme_price", -1))
    }

    @Test
    fun thePhotoTabsSpinnerGoesOnceItsThemesAreLoaded() {
        val tab = openPage(0).photoFragmentLazy.value
        waitFor { tab.getPhotoViewModel().itemCount > 0 && tab.binding.lottieLoadingView.visibility == View.GONE }
        assertEquals(View.GONE, tab.binding.lottieLoadingView.visibility)
    }

    @Test
    fun aFreeVideoOpensTheEditorWithItsVideo() {
        val main = openPage(1)
        val videos = main.videoFragmentLazy.value.getRepository()
        waitFor { videos.snapshot().items.any { it.coins == 0 && it.rejectButton is ButtonData } }
        val video = videos.snapshot().items.first { it.coins == 0 && it.rejectButton is ButtonData }
        main.onVideoSelected(video)
        val editor = main.editorStarted()
        assertEquals(video.id, editor.getIntExtra("intent_key_media_id", -1))
        assertEquals(1, editor.getIntExtra("intent_key_button_background_type", -1))
        assertEquals(video.url, editor.getStringExtra("intent_key_video_path"))
        // For videos, the api type follows the tab's current list mode rather than being a fixed
        // value.
        assertEquals(main.videoFragmentLazy.value.currentListMode, editor.getIntExtra("intent_key_api_type", -1))
    }

    @Test
    fun aSavedThemeOpensTheEditorAndOnceTheLastIsDeletedTheTabShowsItsEmptyGroup() {
        val dao = GlobalContext.get().get<ThemeDao>()
        val id = dao.insertTheme(ThemeInfo(imagePath = "a.webp"))
        val main = openPage(2)
        val saved = main.savedFragmentLazy.value
        waitFor { saved.binding.rvSaved.adapter?.itemCount == 1 }
        assertEquals(View.GONE, saved.binding.groupEmpty.visibility)
        main.openThemeEditor(dao.getThemeById(id))
        val editor = main.editorStarted()
        assertEquals(id, editor.getLongExtra("intent_key_theme_id", -1))
        // The theme is deleted before result 108 arrives, so the tab's reload finds nothing and
        // shows its empty group.
        dao.deleteTheme(dao.getThemeById(id))
        shadowOf(main).receiveResult(editor, 108, null)
        waitFor { saved.binding.rvSaved.adapter!!.itemCount == 0 }
        assertEquals(0, saved.binding.rvSaved.adapter!!.itemCount)
        assertEquals(View.VISIBLE, saved.binding.groupEmpty.visibility)
    }
}
