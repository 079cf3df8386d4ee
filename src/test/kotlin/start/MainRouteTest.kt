package start

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.binding.DrawerMenuBinding
import app.binding.GalleryBinding
import app.binding.MainMenuBinding
import elvilix.colorcall.privarix.screens.billing.BillingActivity
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity
import elvilix.colorcall.privarix.screens.info.HeartCoinInfoActivity
import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity
import elvilix.colorcall.privarix.screens.language.LanguageActivity
import elvilix.colorcall.privarix.screens.main.MainActivity
import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity
import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import elvilix.colorcall.privarix.screens.start.StartActivity
import languagescreen.LanguageFragment
import org.junit.After
import org.junit.ClassRule
import host.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.telecom.TelecomManager
import presets.LevelPresets

/** The routes that end at the main screen, and the main screen's drawer and dialer-role request. */
@RunWith(RobolectricTestRunner::class)
class MainRouteTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the app's own preferences file, the one that holds the first-open flag.
     */
    private val prefs = app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * This is the application's queue, so screens started by Start, Language and Onboarding all
     * appear in it.
     */
    private fun next() = shadowOf(app).nextStartedActivity

    @After
    fun stop() = stopKoin()

    companion object {
        // The main screen's tabs fetch from the backend as soon as the pager fills.
        @ClassRule @JvmField
        val backend = TestBackend()
    }

    @Test
    fun aFirstOpenGoesThroughLanguageAndOnboardingToMain() {
        Robolectric.buildActivity(StartActivity::class.java).setup()
        // Five seconds of looper time let the splash's delayed routing run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val toLanguage = next()
        assertEquals(LanguageActivity::class.java.name, toLanguage.component!!.className)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup().get()
        idle()
        val fragment = language.supportFragmentManager.fragments.single() as LanguageFragment
        // A tall layout makes the list create its rows, so row 0 has a view holder to click.
        fragment.binding.rvPhotoList.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        idle()
        // The first row picks a language, and the image button confirms it.
        fragment.binding.rvPhotoList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (fragment.binding as GalleryBinding).imageView.performClick()
        idle()
        val toOnboarding = next()
        assertEquals(OnboardingActivity::class.java.name, toOnboarding.component!!.className)
        Robolectric.buildActivity(OnboardingActivity::class.java, toOnboarding).setup().get().checkFirstOpen()
        idle()
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun aLaterOpenWithoutPurchaseGoesToThePaywall() {
        // commit writes synchronously, so the flag is stored before Start reads it.
        prefs.edit().putBoolean("pref_key_first_open", false).commit()
        Robolectric.buildActivity(StartActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(PaywallActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun theDrawerOpensHeartCoinInfoAndBillingAndThePagerAsksForTheDialerRole() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        (main.binding as DrawerMenuBinding).subtitleText.performClick()
        idle()
        assertEquals(HeartCoinInfoActivity::class.java.name, next().component!!.className)
        (main.binding as DrawerMenuBinding).rightPanel.performClick()
        idle()
        assertEquals(BillingActivity::class.java.name, next().component!!.className)
        (main.binding as DrawerMenuBinding).menuRow4.performClick()
        idle()
        assertEquals(elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity::class.java.name, next().component!!.className)
        (main.binding as DrawerMenuBinding).topContainer.performClick()
        idle()
        assertEquals(elvilix.colorcall.privarix.screens.account.AccountActivity::class.java.name, next().component!!.className)
        (main.pagerBinding as MainMenuBinding).imageButton.performClick()
        idle()
        assertEquals("android.app.role.action.REQUEST_ROLE", next().action)
    }

    @Test
    fun asDefaultDialerThePagerAsksForPhonePermissionsThenOpensTheDialer() {
        // As default dialer, the app skips the role request and asks for permissions instead.
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        (main.pagerBinding as MainMenuBinding).imageButton.performClick()
        idle()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(LevelPresets.phonePermissions.toList(), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*LevelPresets.phonePermissions)
        (main.pagerBinding as MainMenuBinding).imageButton.performClick()
        idle()
        assertEquals(DialerActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun effectsOpenTheIntroductionFirstAndThePickerAfterIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.openIxteNex()
        val intro = next()
        assertEquals(EffectIntroduceActivity::class.java.name, intro.component!!.className)
        // Result 109 from the introduction is what moves on to the picker.
        shadowOf(main).receiveResult(intro, 109, null)
        idle()
        assertEquals(IxteNexActivity::class.java.name, next().component!!.className)
    }
}
