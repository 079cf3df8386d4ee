package dailymission

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.binding.ProgressItemBinding
import app.privarix.dao.MissionDao
import app.privarix.dao.UserInfoDao
import elvilix.colorcall.privarix.R
import com.google.gson.JsonObject
import elvilix.colorcall.privarix.screens.dailymission.DailyMissionActivity
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The mission screen against the server replacement: missions listed in their rows, a finished one claimed for its coins once. */
@RunWith(RobolectricTestRunner::class)
class DailyMissionActivityTest {
    @get:Rule val backend = TestBackend()

    @After fun stop() = org.koin.core.context.stopKoin()

    private val api by lazy { ApiFactory().createDataApi() }

    /** User u1 (5 coins, mission 1 finished) on the server and in user_info; the screen open on its missions. */
    private fun openMissions(online: Boolean = true): DailyMissionActivity {
        runBlocking {
            api.createUserInfo("Bearer t", JsonObject().apply { addProperty("userId", "u1"); addProperty("coins", 5) })
            api.postMission("Bearer t", JsonObject().apply { addProperty("userId", "u1"); addProperty("missionId", 1); addProperty("progress", 1) })
        }
        if (online) goOnline()
        val dao = GlobalContext.get().get<UserInfoDao>()
        waitFor { dao.getUserInfo() != null } // the application's own first row
        dao.insert(dao.getUserInfo()!!.apply { userId = "u1"; coins = 5 })
        val activity = Robolectric.buildActivity(DailyMissionActivity::class.java).setup().get()
        waitFor { activity.getBinding().recyclerView.findViewHolderForAdapterPosition(1) != null || activity.getBinding().quaternaryText.isShown }
        return activity
    }

    private fun DailyMissionActivity.row(position: Int) =
        getBinding().recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

    private fun claimOf(row: View) = (row.getTag(R.id.dataBinding) as ProgressItemBinding).tvTitle

    @Test
    fun rowsShowEachMissionAndOnlyAFinishedOneCanBeClaimed() {
        val activity = openMissions()
        waitFor { activity.getBinding().secondaryText.text.toString() == "5" } // the stored user's coins
        assertEquals("5", activity.getBinding().secondaryText.text.toString())
        val finished = activity.row(0)
        assertEquals("Set a call theme", finished.requireViewById<TextView>(R.id.tvDescription).text.toString())
        assertEquals("10", finished.requireViewById<TextView>(R.id.tvCoins).text.toString())
        val unfinished = activity.row(1)
        val bar = unfinished.requireViewById<ProgressBar>(R.id.progressBar)
        assertEquals(0 to 3, bar.progress to bar.max)
        assertEquals(listOf(true, false), listOf(finished, unfinished).map { claimOf(it).isEnabled })
    }

    @Test
    fun finishedMissionIsClaimedForItsCoinsOnce() {
        val activity = openMissions()
        claimOf(activity.row(0)).performClick()
        waitFor { runBlocking { api.fetchUserInfo("Bearer t", "u1").body()!![0].claimed } }
        assertTrue(runBlocking { api.fetchUserInfo("Bearer t", "u1").body()!![0].claimed })
        val dao = GlobalContext.get().get<UserInfoDao>()
        assertEquals(15, dao.getUserInfo()!!.coins)
        assertEquals(15, runBlocking { api.getUserInfo("Bearer t", "u1").body()!!.coins })
        waitFor { !claimOf(activity.row(0)).isEnabled }
        assertEquals(false to "15", claimOf(activity.row(0)).isEnabled to activity.getBinding().secondaryText.text.toString())
        assertTrue(GlobalContext.get().get<MissionDao>().findByMissionId(1)!!.claimed) // the stored mission too
    }

    @Test
    fun offlineTheMessageAndRetryShowAndRetryListsTheMissionsOnceOnline() {
        val activity = openMissions(online = false)
        val retry = activity.getBinding().quaternaryText
        assertTrue(retry.isShown)
        assertEquals("Please check your internet connection", activity.getBinding().primaryText.text.toString())
        goOnline()
        host.tap(retry)
        waitFor { activity.getBinding().recyclerView.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Set a call theme", activity.row(0).requireViewById<TextView>(R.id.tvDescription).text.toString())
        assertFalse(retry.isShown)
    }
}
