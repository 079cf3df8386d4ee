package dailyreward

import android.net.ConnectivityManager
import app.model.DailyRewardResult
import app.privarix.dao.UserInfoDao
import com.google.gson.JsonObject
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.picker.theme.image.ImageThemePickerActivity
import elvilix.colorcall.privarix.screens.picker.theme.video.VideoThemePickerActivity
import network.ColorRepository
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import host.TestBackend
import host.goOnline
import host.waitFor
import kotlinx.coroutines.runBlocking
import network.ApiFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The daily-reward screen against the server replacement: the day's state, the lucky box, ads, unlocks, errors. */
@RunWith(RobolectricTestRunner::class)
class DailyRewardActivityTest {
    /**
     * A fresh backend per test, so each test signs its user in anew.
     */
    @get:Rule val backend = TestBackend()
    private val api by lazy { ApiFactory().createDataApi() }
    private lateinit var dao: UserInfoDao

    @Before fun setUp() {
        goOnline()
        // The API key the reward requests send (the app's hidden setting, empty under Robolectric).
        (RuntimeEnvironment.getApplication() as ColorCallApplication).callLabel = "t"
        dao = GlobalContext.get().get()
        waitFor { dao.getUserInfo() != null } // the application's own first row
    }

    @After fun stop() = org.koin.core.context.stopKoin()

    /**
     * Writes the user to the server (unless onServer is false) and into the local row; userId
     * doubles as the email.
     */
    private fun signIn(userId: String, coins: Int, onServer: Boolean = true) {
        if (onServer) runBlocking { api.createUserInfo("Bearer t", JsonObject().apply {
            addProperty("userId", userId); addProperty("name", "Ann"); addProperty("email", userId); addProperty("coins", coins) }) }
        dao.insert(dao.getUserInfo()!!.apply { this.userId = userId; email = userId; name = "Ann"; this.coins = coins })
    }

    private fun open() = Robolectric.buildActivity(DailyRewardActivity::class.java).setup().get()
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun luckyBoxCoinsGoToTheServerAndTheUserRow() {
        signIn("ann", 5)
        val activity = open()
        // The ad handler is set once the day's state has loaded; the tests use it as the ready
        // signal.
        waitFor { activity.rewardAdHandler != null }
        assertFalse(activity.rewardAdHandler!!.isLocked())
        assertTrue(activity.binding.subtitleText.isEnabled)
        activity.binding.subtitleText.performClick() // open the lucky box
        // The box's result arrives in navigationTarget.
        waitFor { activity.navigationTarget != null }
        assertTrue(activity.binding.subtitleText.isEnabled.not())
        // Replaced with a known 30 coins: 5 plus 30 gives the 35 checked below.
        activity.navigationTarget = DailyRewardResult(0, 30)
        activity.loadingDialog.binding.titleText.performClick() // claim
        waitFor { runBlocking { api.getUserInfo("Bearer t", "ann").body()!!.coins } == 35 }
        assertEquals(35, runBlocking { api.getUserInfo("Bearer t", "ann").body()!!.coins })
        assertEquals(35, dao.getUserInfo()!!.coins)
        waitFor { activity.binding.keypadText.text.toString() == "35" } // the balance shows once the user row is read back
        assertEquals("35", activity.binding.keypadText.text.toString())
    }

    @Test
    fun theDaysStateShowsFromTheServer() {
        signIn("ann", 5)
        // The day's state is written straight to the server through ColorRepository before the
        // screen opens.
        runBlocking { ApiFactory().buildRetrofit().create(ColorRepository::class.java).updateDailyReward("Bearer t", JsonObject().apply {
            addProperty("userId", "ann"); addProperty("elreRexOpened", true); addProperty("watchAdsCount", 5); addProperty("randomImageThemeUnlocked", true) }) }
        val activity = open()
        waitFor { activity.rewardAdHandler != null }
        with(activity.binding) {
            assertFalse(subtitleText.isEnabled) // the lucky box was opened today
            assertEquals(activity.getString(R.string.watch_ads_with_count, "5"), footerText.text.toString())
            // optionLayout3 is the ad option tapped in watchingAnAdFailsAsNoFill.
            assertFalse(optionLayout3.isEnabled)
            assertFalse(optionLayout1.isEnabled)
            assertTrue(optionLayout2.isEnabled)
        }
    }

    @Test
    fun watchingAnAdFailsAsNoFill() {
        signIn("ann", 5)
        val activity = open()
        waitFor { activity.rewardAdHandler != null }
        activity.binding.optionLayout3.performClick()
        // No rewarded ad fills under test; the user sees a toast and keeps 5 coins.
        assertEquals(activity.getString(R.string.reward_ad_not_available_message), toast())
        assertEquals(5, dao.getUserInfo()!!.coins)
    }

    @Test
    fun aCoinPackShowsItsPriceAndATapAsksForThatPack() {
        signIn("ann", 5)
        val activity = open()
        // All three products must load before the first one's price is read.
        waitFor { activity.productSkus.size == 3 }
        assertEquals(activity.productSkus[0]!!.productDetails!!.oneTimePurchaseOfferDetails.formattedPrice,
            activity.binding.statusText.text.toString())
        activity.binding.endText.performClick() // buy 300
        waitFor { ShadowLog.getLogsForTag("BillingStandIn").isNotEmpty() }
        // The billing log line names the product before its ':'.
        assertEquals("purchase flow for buy_300_heart_coins", ShadowLog.getLogsForTag("BillingStandIn").last().msg.substringBefore(':'))
    }

    @Test
    fun luckyBoxThemesOpenThePickers() {
        signIn("ann", 5)
        val activity = open()
        waitFor { activity.rewardAdHandler != null }
        // navigationTarget's first value picks the picker: 1 opens the image one, 2 the video one.
        activity.navigationTarget = DailyRewardResult(1, 0)
        activity.navigateToThemePicker()
        assertEquals(ImageThemePickerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.navigationTarget = DailyRewardResult(2, 0)
        activity.navigateToThemePicker()
        assertEquals(VideoThemePickerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aUserTheServerDoesNotKnowClosesTheScreen() {
        signIn("gone", 5, onServer = false)
        val activity = open()
        waitFor { activity.isFinishing }
        // A local user missing on the server gets a toast and the screen closes.
        assertEquals(activity.getString(R.string.user_not_exits_on_server), toast())
    }

    @Test
    fun aRewardThatIsGoneClosesTheScreen() {
        signIn("ann", 5)
        val activity = open()
        waitFor { activity.rewardAdHandler != null }
        activity.rewardAdHandler!!.watchCount = 99 // more ads than the day allows: the server answers 410
        activity.binding.subtitleText.performClick()
        waitFor { activity.isFinishing }
        assertEquals(activity.getString(R.string.reward_not_found), toast())
    }

    @Test
    fun offlineShowsTheRetryGroupUntilTheNetworkIsBack() {
        signIn("ann", 5)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Empty network capabilities make the active network count as offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val activity = open()
        waitFor { activity.binding.groupNoInternet.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.VISIBLE, activity.binding.groupNoInternet.visibility)
        // Running setUp again brings the network back before the retry.
        setUp()
        activity.binding.actionText.performClick() // retry
        waitFor { activity.rewardAdHandler != null }
        assertNotNull(activity.rewardAdHandler)
    }
}
