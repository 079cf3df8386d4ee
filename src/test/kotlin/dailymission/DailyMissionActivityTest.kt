package dailymission

import app.privarix.dao.UserInfoDao
import com.google.gson.JsonObject
import elvilix.colorcall.privarix.screens.dailymission.DailyMissionActivity
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import host.TestBackend
import host.goOnline
import host.waitFor
import org.junit.Rule

/** The mission screen against the server replacement: missions listed, a finished one claimed for its coins. */
@RunWith(RobolectricTestRunner::class)
class DailyMissionActivityTest {
    @get:Rule val backend = TestBackend()

    @After fun stop() = org.koin.core.context.stopKoin()

    @Test
    fun finishedMissionIsClaimedForItsCoins() {
        val api = ApiFactory().createDataApi()
        runBlocking {
            api.createUserInfo("Bearer t", JsonObject().apply { addProperty("userId", "u1"); addProperty("coins", 5) })
            api.postMission("Bearer t", JsonObject().apply { addProperty("userId", "u1"); addProperty("missionId", 1); addProperty("progress", 1) })
        }
        goOnline()
        val dao = GlobalContext.get().get<UserInfoDao>()
        waitFor { dao.getUserInfo() != null } // the application's own first row
        dao.insert(dao.getUserInfo()!!.apply { userId = "u1"; coins = 5 })

        val activity = Robolectric.buildActivity(DailyMissionActivity::class.java).setup().get()
        val adapter = activity.missionAdapter.value
        waitFor { adapter.itemCount > 0 }
        assertEquals(listOf(1L, 2L, 3L), adapter.items.map { it.missionId })

        activity.onCoinsItemClick(adapter.items[0])
        waitFor { runBlocking { api.fetchUserInfo("Bearer t", "u1").body()!![0].claimed } }
        assertTrue(runBlocking { api.fetchUserInfo("Bearer t", "u1").body()!![0].claimed })
        assertEquals(15, dao.getUserInfo()!!.coins)
    }
}
