package account

import account.info.AccountInfoFragment
import accountpolicy.AccountPolicyFragment
import app.privarix.dao.UserInfoDao
import com.google.gson.JsonObject
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.account.AccountActivity
import host.TestBackend
import host.goOnline
import host.waitFor
import kotlinx.coroutines.runBlocking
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
import org.robolectric.util.ReflectionHelpers

/** The account screen against the server replacement: sign in (user created on 404), delete, errors. */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    /**
     * The rule runs the server replacement for every test; networkErrorEndsTheScreen stops it
     * partway through.
     */
    @get:Rule val backend = TestBackend()
    /**
     * Lazy, so the API is only built on first use inside a test, after the rule has started.
     */
    private val api by lazy { ApiFactory().createDataApi() }
    private lateinit var dao: UserInfoDao

    @Before fun setUp() {
        // The credential library asks the sign-in stand-in (sign-in, sign-out) only up to API 33.
        ReflectionHelpers.setStaticField(android.os.Build.VERSION::class.java, "SDK_INT", 33)
        goOnline()
        // This is the application's own Koin instance, so rows inserted here are the ones the
        // screen reads.
        dao = GlobalContext.get().get()
        waitFor { dao.getUserInfo() != null } // the application's own first row
    }

    @After fun stop() {
        // The email property drives sign-in; clearing it keeps it from reaching later tests.
        System.clearProperty("colorcall.signin.email")
        // Restores SDK 35 after the override in setUp. Stopping Koin lets the next test's
        // application start it again.
        ReflectionHelpers.setStaticField(android.os.Build.VERSION::class.java, "SDK_INT", 35)
        org.koin.core.context.stopKoin()
    }

    private fun open() = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
    /**
     * The screen shows its current step in frameFragment: the policy when signed out, the info
     * when signed in.
     */
    private fun shown(a: AccountActivity) = a.supportFragmentManager.findFragmentById(R.id.frameFragment)

    @Test
    fun signInCreatesTheUnknownUserAndShowsIt() {
        System.setProperty("colorcall.signin.email", "ann@example.com")
        System.setProperty("colorcall.signin.name", "Ann")
        val activity = open()
        waitFor { shown(activity) is AccountPolicyFragment }
        val policy = shown(activity) as AccountPolicyFragment
        policy.binding.ivPolicyIcon.performClick() // accept the policy
        policy.binding.layoutPolicy.performClick()
        waitFor { shown(activity) is AccountInfoFragment }
        // A 200 here shows the screen created the user on the server after its lookup found none.
        val user = runBlocking { api.getUserInfo("Bearer t", "ann@example.com") }
        assertEquals(200, user.code())
        assertEquals("Ann", dao.getUserInfo()!!.name)
        assertEquals("Ann", (shown(activity) as AccountInfoFragment).binding.tvName.text.toString())
        // The coins label mirrors the stored row, whatever its value.
        assertEquals(dao.getUserInfo()!!.coins.toString(), activity.binding.textCoins.text.toString())
    }

    @Test
    fun deleteRemovesTheUserOnTheServerAndHere() {
        // The user exists on the server with 7 coins and locally under the same id before the
        // screen opens.
        runBlocking { api.createUserInfo("Bearer t", JsonObject().apply { addProperty("userId", "bob"); addProperty("name", "Bob"); addProperty("coins", 7) }) }
        dao.insert(dao.getUserInfo()!!.apply { userId = "bob"; email = "bob"; name = "Bob" })
        val activity = open()
        waitFor { shown(activity) is AccountInfoFragment && (shown(activity) as AccountInfoFragment).isBound() }
        assertEquals("7", activity.binding.textCoins.text.toString())
        activity.onDeleteAccountConfirmed()
        waitFor { shown(activity) is AccountPolicyFragment }
        assertEquals(404, runBlocking { api.getUserInfo("Bearer t", "bob") }.code())
        // Delete empties the local row rather than removing it, so getUserInfo is still non-null.
        assertEquals("", dao.getUserInfo()!!.name)
        // After a delete the screen finishes with result code 105.
        assertEquals(105, shadowOf(activity).resultCode)
    }

    @Test
    fun storedUserUnknownToTheServerIsCleared() {
        // The server has no user with this id, so the lookup fails.
        dao.insert(dao.getUserInfo()!!.apply { userId = "gone"; email = "gone"; name = "Gone"; coins = 3 })
        val activity = open()
        waitFor { shown(activity) is AccountPolicyFragment }
        // The row is reset, with the name empty and coins at 0, and the policy step is shown.
        assertEquals("", dao.getUserInfo()!!.name)
        assertEquals(0, dao.getUserInfo()!!.coins)
    }

    @Test
    fun networkErrorEndsTheScreen() {
        dao.insert(dao.getUserInfo()!!.apply { userId = "c"; email = "c"; name = "C" })
        // With the server down, the lookup fails and the screen finishes instead of showing a
        // step.
        backend.server.stop()
        val activity = open()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
