package ranking

import android.view.View
import app.privarix.dao.UserInfoDao
import com.google.gson.JsonObject
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import host.TestBackend
import host.goOnline
import host.waitFor
import kotlinx.coroutines.runBlocking
import model.Ranking
import network.ApiFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ranking screen against the server replacement: the leaderboard, the seven-day reward, errors. */
@RunWith(RobolectricTestRunner::class)
class RankingActivityTest {
    /**
     * JUnit builds a new test instance, and with it a new rule, for every test, so stopping this
     * server in one test leaves the others' servers alone.
     */
    @get:Rule val backend = TestBackend()
    /**
     * Built on first use, which comes after setUp has set the key and gone online.
     */
    private val api by lazy { ApiFactory().createDataApi() }
    private lateinit var dao: UserInfoDao

    @Before fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        (app as ColorCallApplication).callLabel = "t" // the API key setting
        goOnline()
        dao = GlobalContext.get().get()
        waitFor { dao.getUserInfo() != null } // the application's own first row
        // Ann gets more coins than bob, so she should rank first. Bob's 40 are the figure his own
        // row shows.
        for ((id, coins) in listOf("ann" to 500, "bob" to 40)) runBlocking {
            // The token carries the same "t" that setUp stores as the API key.
            api.createUserInfo("Bearer t", JsonObject().apply { addProperty("userId", id); addProperty("name", id); addProperty("coins", coins) })
        }
    }

    @After fun stop() = org.koin.core.context.stopKoin()

    private fun openAs(userId: String): RankingActivity {
        // The screen reads the stored user, so the row must hold the id before the activity is
        // built.
        dao.insert(dao.getUserInfo()!!.apply { this.userId = userId; email = userId; name = userId })
        return Robolectric.buildActivity(RankingActivity::class.java).setup().get()
    }

    @Test
    fun leaderboardListsTheServersUsersWithTheUsersOwnRow() {
        val activity = openAs("bob")
        waitFor { activity.resultLoader.value.itemCount > 0 }
        assertEquals(listOf("ann", "bob"), activity.resultLoader.value.currentList.map { (it as Ranking).userId })
        assertEquals(View.VISIBLE, activity.binding.layoutYourRanking.visibility)
        assertEquals("40", activity.binding.textSubtitle.text.toString())
    }

    @Test
    fun sevenDayRewardIsReceived() {
        val activity = openAs("bob") // second place: 200 coins on day seven
        waitFor { activity.progressState == 0 }
        waitFor { activity.binding.progressBar.progress == 7 } // the seven-day bar's animation
        assertEquals(7 to 7, activity.binding.progressBar.run { progress to max }) // day seven fills the bar
        activity.binding.lottieTreasure.performClick()
        waitFor { activity.rankingDialog.isShowing }
        // Bob's 40 plus the 200 reward gives 240, on the server and in the local row alike.
        assertEquals(240, runBlocking { api.getUserInfo("Bearer t", "bob") }.body()!!.coins)
        assertEquals(240, dao.getUserInfo()!!.coins)
        // A second claim of the same reward is refused with 410.
        assertEquals(410, runBlocking { api.receiveSevenDaysReward("Bearer t", JsonObject().apply { addProperty("userId", "bob") }) }.code())
    }

    @Test
    fun userUnknownToTheServerIsClearedAndTheScreenCloses() {
        val activity = openAs("gone")
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The row stays in place, but its user id is emptied.
        assertEquals("", dao.getUserInfo()!!.userId)
    }

    @Test
    fun networkErrorClosesTheScreen() {
        // The server is stopped before the screen opens, so its first request fails.
        backend.server.stop()
        val activity = openAs("bob")
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
