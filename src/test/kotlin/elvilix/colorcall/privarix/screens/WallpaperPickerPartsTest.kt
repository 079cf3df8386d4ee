package elvilix.colorcall.privarix.screens

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import org.robolectric.RuntimeEnvironment
import app.imagepicker.ImagePagingSource
import app.utils.isBackgroundDownloaded
import downloader.DownloadState
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import host.TestBackend
import video.picker.adapter.VideoPagingSource
import wallpaper.WallpaperPickerViewModel
import java.io.File

/** The call background picker's sources and download, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class WallpaperPickerPartsTest {
    @After fun stop() = stopKoin()

    companion object {
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    /**
     * An error result fails here with a ClassCastException rather than an assertion.
     */
    private fun <T : Any> page(r: LoadResult<Int, T>) = r as LoadResult.Page<Int, T>

    @Test
    fun unpaidUserGetsOnePageOfVideosWithTheGalleryTileAndAdRowsThenNoMore() = runBlocking {
        // The empty first argument and the false last one give the unpaid case this test names.
        val source = VideoPagingSource("", ApiFactory().createConfigApi(), false)
        val first = page(source.load(LoadParams.Refresh(null, 20, false)))
        // Type 0 leads as the gallery tile, position 3 holds an ad row (type 2), and videos are
        // type 1.
        assertEquals(0, first.data[0].viewType)
        assertEquals(2, first.data[3].viewType)
        assertTrue(first.data.count { it.viewType == 1 } > 0)
        // An unpaid user gets one page only. The append comes back empty with a null next key,
        // which ends paging.
        val second = page(source.load(LoadParams.Append(first.nextKey!!, 20, false)))
        assertTrue(second.data.isEmpty())
        assertNull(second.nextKey)
    }

    @Test
    fun searchedPhotosComeAsAPageLedByTheGalleryTile() = runBlocking {
        val source = ImagePagingSource("", ApiFactory().createTokenApi(), "nature", false)
        val first = page(source.load(LoadParams.Refresh(null, 20, false)))
        // Index 0 is the gallery tile, and the photos follow as index 1.
        assertEquals(0, first.data[0].index)
        assertTrue(first.data.count { it.index == 1 } > 0)
    }

    private fun download(url: String): DownloadState {
        val model = WallpaperPickerViewModel()
        model.downloadBackground(RuntimeEnvironment.getApplication(), url)
        // Polls up to 250 times at 20 ms (about 5 s) while Downloading, then returns whatever
        // state it reached.
        repeat(250) { if (model.state.value is DownloadState.Downloading) Thread.sleep(20) }
        return model.state.value
    }

    @Test
    fun chosenVideoIsDownloadedAndItsPathReturned() {
        val state = download(backend.server.baseUrl() + "files/videos/101.mp4")
        // The state's text is the failure message, so a failed download shows why.
        assertTrue(state.toString(), state is DownloadState.Finished)
        assertTrue(File((state as DownloadState.Finished).outputPath).length() > 0)
    }

    @Test
    fun failedDownloadReportsFailedAndLeavesNoFile() {
        // The server replacement has no video 99999, so the request fails.
        val state = download(backend.server.baseUrl() + "files/videos/99999.mp4")
        assertTrue(state is DownloadState.Failed)
        assertFalse(isBackgroundDownloaded(RuntimeEnvironment.getApplication(), backend.server.baseUrl() + "files/videos/99999.mp4"))
    }
}
