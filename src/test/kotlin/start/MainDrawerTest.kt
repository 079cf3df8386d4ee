package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import elvilix.colorcall.privarix.ColorCallApplication
import app.binding.DrawerMenuBinding
import app.main.MainPagerListener
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.privarix.dao.UserInfo
import app.privarix.dao.UserInfoDao
import elvilix.colorcall.privarix.screens.account.AccountActivity
import elvilix.colorcall.privarix.screens.billing.BillingActivity
import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import elvilix.colorcall.privarix.screens.dailymission.DailyMissionActivity
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity
import elvilix.colorcall.privarix.screens.language.LanguageActivity
import elvilix.colorcall.privarix.screens.main.MainActivity
import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import host.TestBackend
import host.showingText
import host.waitFor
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
import presets.LevelPresets
import java.time.Duration

/** Each drawer item of Main starts its screen, and the screens' results come back through Main's handlers. */
@RunWith(RobolectricTestRunner::class)
class MainDrawerTest {
    @After fun stop() = stopKoin()

    companion object {
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Each read takes the next started intent off the queue, so every tap that starts a screen
     * must be followed by exactly one read.
     */
    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity

    /** A finger's tap on the shown view with this text: the view under it takes it (a row its label's tap). */
    private fun MainActivity.tap(label: String) =
        host.tap(window.decorView.showingText(label).firstOrNull() ?: error("no shown row '$label'"))

    /** The menu button opens the pane, which slides in as the screen draws its frames. */
    private fun MainActivity.openPane() {
        (binding as DrawerMenuBinding).menuButton.performClick()
        // Each draw on the 1×1 canvas steps the slide animation. Ten frames of 100 ms give it a
        // full second.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(10) { window.decorView.draw(frame); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    @Test
    fun theShortcutsAndThePanesRowsStartWhatTheyNameForTheStoredUser() {
        val users = GlobalContext.get().get<UserInfoDao>()
        // The application writes its own first row on start. Editing before that would find no
        // row.
        waitFor { users.getUserInfo() != null }
        // A name and e-mail make the drawer show coins, and the 250 appear as the title text.
        users.insert(users.getUserInfo()!!.apply { name = "Cat"; email = "cat@mail.example"; coins = 250 })
        val main = main()
        waitFor { main.userInfo != null }
        val drawer = main.binding as DrawerMenuBinding
        assertEquals("250", drawer.titleText.text.toString())
        assertEquals(View.VISIBLE, drawer.layoutCoins.visibility)
        mapOf("Ranking" to RankingActivity::class, "Daily missions" to DailyMissionActivity::class,
            "Daily reward" to DailyRewardActivity::class, "Language" to LanguageActivity::class,
            "Effects" to EffectIntroduceActivity::class).forEach { (label, screen) ->
            main.tap(label)
            assertEquals(screen.java.name, main.started().component!!.className)
        }
        // "Go premium" is a row in the pane, and tap fails on a row that is not shown, so the pane
        // opens first.
        main.openPane()
        assertTrue(drawer.drawerLayout.isDrawerOpen(GravityCompat.START))
        main.tap("Go premium")
        assertEquals(BillingActivity::class.java.name, main.started().component!!.className)
        main.openCustomizeTheme()
        assertEquals(CustomizeThemeActivity::class.java.name, main.started().component!!.className)
    }

    /** The shortcut strip folds and unfolds under its toggle, and the menu's Close menu folds it. */
    @Test
    fun theShortcutsToggleAndCloseMenuFoldTheStrip() {
        val main = main()
        val drawer = main.binding as DrawerMenuBinding
        // The first tap folds the strip and the second unfolds it.
        main.tap("Shortcuts")
        assertEquals(View.GONE, drawer.tabScroller.visibility)
        main.tap("Shortcuts")
        assertEquals(View.VISIBLE, drawer.tabScroller.visibility)
        // "Close menu" sits in the pane, which must be open before it can be tapped.
        main.openPane()
        main.tap("Close menu")
        assertEquals(View.GONE, drawer.tabScroller.visibility)
    }

    @Test
    fun theEffectsItemPreloadsTheEffectAdForAFreeUserAndNoFillLeavesItIdle() {
        val main = main()
        val effectAd = (main.application as ColorCallApplication).effectAdManager
        (main.binding as DrawerMenuBinding).tabStrip.performClick()
        assertEquals(1, effectAd.loadState)
        assertEquals(EffectIntroduceActivity::class.java.name, main.started().component!!.className)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, effectAd.loadState)
    }

    @Test
    fun withoutAProfileMissionsAndRewardsGoThroughTheAccountScreen() {
        val main = main()
        val drawer = main.binding as DrawerMenuBinding
        // The stored user has no name and e-mail: the drawer hides its coins.
        waitFor { drawer.layoutCoins.visibility == View.GONE }
        assertEquals(View.GONE, drawer.layoutCoins.visibility)
        drawer.menuRow2.performClick()
        // Without a profile, the started intent carries the flag that sends the account screen on
        // to missions.
        assertTrue(main.started().getBooleanExtra("intent_key_open_daily_mission", false))
        drawer.menuRow3.performClick()
        assertTrue(main.started().getBooleanExtra("intent_key_open_daily_reward", false))
    }

    @Test
    fun dailyMissionsResult102ReopensTheAccountScreenForMissions() {
        val main = main()
        // Setting a named user lets openDailyMission go straight to missions instead of the
        // account screen.
        main.userInfo = UserInfo(name = "Cat", email = "cat@mail.example")
        main.openDailyMission()
        // The result comes back on the very intent Main started, with code 102.
        shadowOf(main).receiveResult(main.started(), 102, null)
        val account = main.started()
        assertEquals(AccountActivity::class.java.name, account.component!!.className)
        assertTrue(account.getBooleanExtra("intent_key_open_daily_mission", false))
    }

    /** The saved tab, loaded with one theme, and a second theme stored while another screen is open. */
    private fun savedTabWithANewTheme(): MainActivity {
        val dao = GlobalContext.get().get<ThemeDao>()
        dao.insertTheme(ThemeInfo(imagePath = "a.webp"))
        val main = main()
        // Page index 2 must exist before the scroll below can reach the saved tab.
        waitFor { main.trialHelperLazy.value.pages.size == 3 }
        // Calling the listener directly, as if page 2 scrolled into view, triggers the saved tab's
        // first load.
        MainPagerListener(main, main.pagerBinding!!).onPageScrolled(2, 0f, 0)
        waitFor { main.savedFragmentLazy.value.binding.rvSaved.adapter?.itemCount == 1 }
        // This second theme arrives after the tab holds one item, so only a reload brings the
        // count to 2.
        dao.insertTheme(ThemeInfo(imagePath = "b.webp"))
        return main
    }

    @Test
    fun customizeResult101ReloadsTheSavedTabAnd99OffersBilling() {
        val main = savedTabWithANewTheme()
        main.openCustomizeTheme()
        shadowOf(main).receiveResult(main.started(), 101, null)
        val saved = main.savedFragmentLazy.value.binding.rvSaved
        waitFor { saved.adapter!!.itemCount == 2 }
        assertEquals(2, saved.adapter!!.itemCount)
        main.openCustomizeTheme()
        // Code 99 from the same screen starts billing instead.
        shadowOf(main).receiveResult(main.started(), 99, null)
        assertEquals(BillingActivity::class.java.name, main.started().component!!.className)
    }

    @Test
    fun dailyRewardResult103ReloadsTheSavedTab() {
        val main = savedTabWithANewTheme()
        main.userInfo = UserInfo(name = "Cat", email = "cat@mail.example")
        main.openDailyReward()
        shadowOf(main).receiveResult(main.started(), 103, null)
        val saved = main.savedFragmentLazy.value.binding.rvSaved
        waitFor { saved.adapter!!.itemCount == 2 }
        assertEquals(2, saved.adapter!!.itemCount)
    }

    @Test
    fun backFromThePermissionSettingsWithPhonePermissionsOpensTheDialer() {
        val main = main()
        main.onPrimaryAction()
        val settings = main.started()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // Permissions are granted before the result returns, because Main checks them only on the
        // way back.
        shadowOf(main.application).grantPermissions(*LevelPresets.phonePermissions)
        shadowOf(main).receiveResult(settings, 0, null)
        assertEquals(DialerActivity::class.java.name, main.started().component!!.className)
    }
}
