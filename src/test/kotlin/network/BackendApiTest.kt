package network

import com.google.gson.JsonObject
import app.utils.DownloadStore
import downloader.DownloadState
import downloader.FileDownloader
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import host.TestBackend
import java.io.File

/** The app's own client (ApiFactory and its interfaces) against the server replacement on loopback. */
class BackendApiTest {
    @After fun stopKoin() = org.koin.core.context.stopKoin()

    companion object {
        private const val AUTH = "Bearer test"
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    private fun user(id: String) = JsonObject().apply {
        addProperty("userId", id); addProperty("email", id); addProperty("name", "Ann")
        addProperty("avatarUrl", ""); addProperty("coins", 5)
    }

    private fun userId(id: String) = JsonObject().apply { addProperty("userId", id) }

    @Test
    fun photosArePagedAndAnEmptyPageEndsThem() = runBlocking {
        // The photo backend serves 12 photos on page 1, and an empty page 2 is what ends paging.
        val api = ApiFactory().createTokenApi()
        val first = api.fetchPhotos(AUTH, page = 1, size = 80, orientation = 1)
        assertEquals(200, first.code())
        assertEquals(12, first.body()!!.photos.size)
        // Image URLs point back at the loopback server, so later loads stay local.
        assertTrue(first.body()!!.photos[0].large2x.startsWith(backend.server.baseUrl()))
        assertEquals(0, api.loadPhotos(AUTH, 2, 80).body()!!.photos.size)
        // Searching "nature" returns exactly these ids, in this order.
        assertEquals(listOf(1, 4, 7, 12), api.searchPhotos(AUTH, "nature", 1, 80, 0).body()!!.photos.map { it.id })
    }

    @Test
    fun videoPagingSourceEndsAtTheFirstEmptyPage() = runBlocking {
        val source = video.adapter.VideoPagingSource("test", ApiFactory().createConfigApi())
        val first = source.load(LoadParams.Refresh(null, 80, false)) as LoadResult.Page
        // A full page of 12 gives next key 2. The empty page that follows gives null, which ends
        // paging.
        assertEquals(12 to 2, first.data.size to first.nextKey)
        val second = source.load(LoadParams.Append(2, 80, false)) as LoadResult.Page
        assertEquals(0 to null, second.data.size to second.nextKey)
    }

    @Test
    fun userCreatedThenReadThenDeleted() = runBlocking {
        val api = ApiFactory().createDataApi()
        assertEquals(200, api.createUserInfo(AUTH, user("ann")).code())
        val read = api.getUserInfo(AUTH, "ann").body()!!
        assertEquals("Ann" to 5, read.name to read.coins)
        assertEquals(200, api.deleteAccount(AUTH, userId("ann")).code())
        assertEquals(404, api.getUserInfo(AUTH, "ann").code())
    }

    @Test
    fun sevenDaysRewardIsGoneAfterItsClaimAndUnknownUsersAreNotFound() = runBlocking {
        val api = ApiFactory().createDataApi()
        api.createUserInfo(AUTH, user("cid"))
        assertEquals(200, api.receiveSevenDaysReward(AUTH, userId("cid")).code())
        // The second claim gets 410. A user who was never created gets 404.
        assertEquals(410, api.receiveSevenDaysReward(AUTH, userId("cid")).code())
        assertEquals(404, api.receiveSevenDaysReward(AUTH, userId("nobody")).code())
        // The daily reward goes through ColorRepository, built on the same Retrofit.
        val rewards = ApiFactory().buildRetrofit().create(ColorRepository::class.java)
        assertEquals(404, rewards.getDailyReward(AUTH, "nobody").code())
    }

    @Test
    fun buttonImageIsDownloadedToItsFile() = runBlocking {
        // The temp file is deleted right away, leaving a unique path with no file, so the download
        // creates it.
        val file = File.createTempFile("accept-3", ".webp").apply { delete() }
        val state = MutableStateFlow<DownloadState>(DownloadState.Downloading(0))
        FileDownloader("${ApiFactory.baseUrl()}encoded/images/color-call/buttons/accept-3.webp", file.path, DownloadStore(state, file)).start()
        // The state is read just after start returns, so the download must have finished by then.
        assertEquals(DownloadState.Finished(file.path), state.value)
        assertTrue(file.length() > 0)
    }
}
