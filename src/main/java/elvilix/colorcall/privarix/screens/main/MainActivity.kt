/*
 * Hosts the main screen, a drawer layout whose menu entries, tab pages and theme picks reach this
 * activity through the MainViewModel, dialog listener and call handler interfaces it implements.
 * initViews must run first: it assigns the ActivityLauncher fields the open methods launch, binds
 * this activity as the layout's view model, starts the consent flow and loads the banner. A photo
 * or video pick is stored in photoInfo or videoInfo, clearing the other, and then goes to the
 * editor directly, behind a loaded ad, or through AccountActivity when it has a price and userInfo
 * fails isThemeComplete. BillingPrefs.isPurchased gates consent, the banner, ad preloads, privacy
 * options and app-open ads.
 */
package elvilix.colorcall.privarix.screens.main

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.account.AccountActivity
import elvilix.colorcall.privarix.screens.billing.BillingActivity
import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import elvilix.colorcall.privarix.screens.dailymission.DailyMissionActivity
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity
import elvilix.colorcall.privarix.screens.info.HeartCoinInfoActivity
import elvilix.colorcall.privarix.screens.language.LanguageActivity
import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity
import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import analytics.AnalyticsHolder
import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ShareCompat
import androidx.core.view.GravityCompat
import androidx.transition.TransitionManager
import ads.AppOpenAdManager
import banner.BannerAdLoader
import app.ui.BaseActivity
/*
import billing.BillingHelper
*/
import consent.ConsentManager
import app.binding.DrawerBinding
import app.binding.BaseGroupBinding
import app.binding.OnboardingPagerBinding
import app.customize.theme.RoleIntentFactory as DialerRoleHelper
/*
import download.Downloaded
*/
import app.utils.isDefaultDialer
import app.utils.isThemeComplete
/*
import fonts.FontUtils
*/
import androidx.core.content.res.ResourcesCompat as FontUtils
import app.callui.StubInflateListener as InflateListener
import interstitial.InterstitialAdLoader
import app.helpers.ActivityLauncher
import ui.tabs.TabPagerAdapter as AppLifecycleTracker
import app.main.UserNameViewModel
import app.network.ui.PhotoFragment
import videos.VideoFragment
import saved.ui.SavedFragment
/*
import mainscreen.AccountLauncherCallback
*/
import mainscreen.AfterConsentAction
import app.main.MainStubInflateListener as BannerInflateListener
import mainscreen.BillingLauncherCallback
import mainscreen.ConsentResultCallback
import app.main.MainBannerListener as ContactHandler
/*
import mainscreen.CustomizeThemeLauncherCallback
import mainscreen.DailyMissionLauncherCallback
import mainscreen.DailyRewardLauncherCallback
*/
import app.main.DialerResultHandler as DefaultDialerLauncherCallback
import app.main.OpenIxteNexHandler as EffectIntroduceLauncherCallback
import mainscreen.EffectPickerLauncherCallback
/*
import mainscreen.LanguageLauncherCallback
*/
import app.main.MainScreenUtils
/*
import mainscreen.MainScreenViewModel
*/
import app.main.MainViewModel
/*
import mainscreen.PersonalizeThemeLauncherCallback
import mainscreen.PhonePermissionSettingLauncherCallback
*/
import app.main.PremiumGateLambda
/*
import mainscreen.SavedThemeEditorLauncherCallback
*/
import app.main.PermissionChainHandler as XiaomiOtherPermissionsLauncherCallback
import app.privarix.dao.ThemeInfo
import app.privarix.dao.UserInfo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import photos.PhotoInfo
/*
import preferences.AppPreferences
*/
import billing.BillingPrefs
/*
import repository.CallModelRepository
*/
import review.CallLogStore
import dialog.RuntimePermissionDialog
import dialog.DialogRuntimePermissionListener as RuntimePermissionDialogListener
/*
import settings.CallSettingsStore
*/
import dialogs2.SpecialPermissionDialog
import specialpermission.SpecialPermissionDialogListener
import themelist.CallHandler
import listeners.ImageThemeListener
import app.ads.AdGate as ActivityUtils
import app.core.observeOnce
import app.core.observe
import app.core.getPrefBoolean
import app.core.openUrl
import app.core.hide
import app.core.show
import model.CallModel
import xiaomi.XiaomiPermissionUtils
import app.model.ButtonData as Downloaded
import app.main.ResultCodeHandler as SavedThemeEditorLauncherCallback
import app.main.BillingResultHandler as ThemeEditorLauncherCallback
import app.main.MainScreenEventHandler as AccountLauncherCallback
import app.main.PurchaseResultHandler as CustomizeThemeLauncherCallback
import app.main.OpenDailyMissionHandler as DailyMissionLauncherCallback
import app.main.DismissPanelHandler as DailyRewardLauncherCallback
import app.main.PhonePermissionResultHandler as PhonePermissionSettingLauncherCallback

// ═════════════════════════════════════════════════════════════════════════════
// MAIN ACTIVITY
// ═════════════════════════════════════════════════════════════════════════════

class MainActivity : BaseActivity<DrawerBinding>(),
    MainViewModel,
    RuntimePermissionDialogListener,
    SpecialPermissionDialogListener,
    call.CallHandler,
    ImageThemeListener,
    CallHandler {

/*
    private val vm: MainScreenViewModel by viewModel()
*/

/*
    private val callModelRepo: CallModelRepository by viewModel()
*/

/*
    private val settingsLazy         = inject<CallSettingsStore>()
    private val preferencesLazy      = inject<AppPreferences>()
    private val billingHelperLazy    = inject<BillingHelper>()
*/
    val trialHelperLazy      = inject<AppLifecycleTracker>()

    // The main screen's three tabs, which ThemeObserver adds as the pager's pages once the stored
    // user name is read (viewModelLazy), and the name it keeps.
    val photoFragmentLazy = inject<PhotoFragment>()
    val videoFragmentLazy = inject<VideoFragment>()
    val savedFragmentLazy = inject<SavedFragment>()
    val viewModelLazy = viewModel<UserNameViewModel>()
    /** The stored user's model, whose user the drawer's coins and the profile checks follow (MainStubInflateListener). */
    val serviceLazy = viewModel<account.data.UserViewModel>()
    var callLabel = ""
    /**
     * Gives the handlers the binding that BaseActivity holds.
     */
    fun mainBinding(): DrawerBinding = binding
    /**
     * Koin's inject returns a Lazy, so each dependency below is resolved on the first read of its
     * delegated property rather than when the activity is built.
     */
    val dialogLazy                   = inject<RuntimePermissionDialog>()
    val purchaseDialogLazy   = inject<SpecialPermissionDialog>()
    private val consentHelperLazy    = inject<ConsentManager>()
    val reviewManagerLazy    = inject<CallLogStore>()

/*
    private val settings         by settingsLazy
    private val preferences      by preferencesLazy
    val billingHelper            by billingHelperLazy
    private val trialHelper      by trialHelperLazy
*/
    private val dialog           by dialogLazy
    /**
     * Backs both SpecialPermissionDialogListener callbacks, each of which dismisses it before
     * doing anything else.
     */
    private val purchaseDialog   by purchaseDialogLazy
    /**
     * Read by initViews, where isReady, isBusy and pending decide how the consent flow starts.
     */
    val consentHelper            by consentHelperLazy
    private val reviewManager    by reviewManagerLazy


    // ── Fonts ─────────────────────────────────────────────────────────────────

    private val nunitoBold by lazy {
        // ResourcesCompat.getFont loads the font on the first read of nunitoBold and throws
        // Resources.NotFoundException if the resource is missing.
        FontUtils.getFont(this, R.font.nunito_bold)
    }
    /**
     * Wraps the already lazy nunitoBold in a second Lazy, so callers hold a Lazy whose value reads
     * nunitoBold and loads the font only at that point.
     */
    val nunitoBoldFont = lazy { nunitoBold }

    val nunitoMediumFont by lazy {
        FontUtils.getFont(this, R.font.nunito_medium)
    }

    // ── Ads ───────────────────────────────────────────────────────────────────

    private val adLoader by lazy {
        // Built on the first read of adLoader, which initViews makes only for users without a
        // purchase, so purchased users never create this loader.
        BannerAdLoader().apply {
            autoLoad = true
            setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            // Banner callbacks go to a ContactHandler that holds this activity.
            adListener = ContactHandler(this@MainActivity)
        }
    }

    // ── Activity Launchers ────────────────────────────────────────────────────

    lateinit var languageLauncher:              ActivityLauncher
    /**
     * Every launcher is assigned in initViews; as with any Kotlin lateinit, launching one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var savedThemeEditorLauncher:      ActivityLauncher
    lateinit var customizeThemeLauncher:        ActivityLauncher
    lateinit var personalizeThemeLauncher:      ActivityLauncher
    lateinit var phonePermissionSettingLauncher: ActivityLauncher
    lateinit var xiaomiOtherPermissionsLauncher: ActivityLauncher
    lateinit var defaultDialerLauncher:         ActivityLauncher
    lateinit var billingLauncher:               ActivityLauncher
    lateinit var accountLauncher:               ActivityLauncher
    lateinit var dailyMissionLauncher:          ActivityLauncher
    lateinit var dailyRewardLauncher:           ActivityLauncher
    lateinit var effectIntroduceLauncher:       ActivityLauncher
    lateinit var ixteNexLauncher:          ActivityLauncher
    lateinit var themeEditorLauncher:           ActivityLauncher
    /**
     * Asks for several runtime permissions in one request; initViews routes the results to
     * PhonePermissionHandler through observe.
     */
    lateinit var phonePermissionsLauncher:      androidx.activity.result.ActivityResultLauncher<Array<String>>

    // ── State ─────────────────────────────────────────────────────────────────

    var adsBinding:   BaseGroupBinding?        = null
    /**
     * Null until assigned; goToPage0, goToPage1, goToPage2 and reloadContent reach it through ?.
     * and so do nothing while it is null.
     */
    var pagerBinding: OnboardingPagerBinding? = null
    /**
     * selectPhoto sets this and clears videoInfo, and onVideoSelected does the reverse, so one
     * pick replaces the other.
     */
    var photoInfo:    PhotoInfo?               = null
    var videoInfo:    CallModel?           = null
    /**
     * Feeds the isThemeComplete checks that choose between the target screen and AccountActivity
     * in the open and pick methods.
     */
    var userInfo:     UserInfo?                = null
    var pendingText    = ""
    /**
     * Starts true, so the first toggleMenu call takes the hide branch.
     */
    var menuOpen       = true

    // ── MainViewModel Contract ────────────────────────────────────────────────

    override val layoutId: Int get() {
        // BaseActivity inflates this layout into the DrawerBinding.
        return R.layout.activity_main
    }

    override fun openBillingFromMenu() {
        // Closes the drawer at once and passes the billing launch to showAdThen as its callback;
        // openBilling launches the same intent with neither step.
        binding.drawerLayout.closeDrawers()
        ActivityUtils.showAdThen(this) {
            val intent = Intent(this, BillingActivity::class.java)
            billingLauncher.launch(intent)
        }
    }

    override fun openBilling() {
        val intent = Intent(this, BillingActivity::class.java)
        billingLauncher.launch(intent)
    }

    override fun goToPage1() {
        // Indexes 0, 1 and 2 address the three pages that ThemeObserver adds to the pager.
        pagerBinding?.viewPager?.currentItem = 1
    }

    override fun goToPage0() {
        pagerBinding?.viewPager?.currentItem = 0
    }

    override fun goToPage2() {
        pagerBinding?.viewPager?.currentItem = 2
    }

    override fun openRanking() {
        // With a complete profile RankingActivity starts directly; otherwise AccountActivity opens
        // with intent_key_open_ranking through accountLauncher, whose result goes to
        // AccountLauncherCallback.
        if (userInfo.isThemeComplete()) {
            ActivityUtils.startActivity(this, RankingActivity::class.java)
        } else {
            val intent = Intent(this, AccountActivity::class.java).apply {
                putExtra("intent_key_open_ranking", true)
            }
            accountLauncher.launch(intent)
        }
    }

    override fun openAccount() {
        ActivityUtils.startActivity(this, AccountActivity::class.java)
    }

    override fun openPermissionPage() {
        // The drawer entries share one pattern: close the drawer, then hand the real action to
        // showAdThen so it runs only when that call invokes the callback.
        binding.drawerLayout.closeDrawers()
        ActivityUtils.showAdThen(this) {
            this.openUrl("https://docs.example/color-call-permission/")
        }
    }

    override fun rateApp() {
        binding.drawerLayout.closeDrawers()
        ActivityUtils.showAdThen(this) {
            // Opens the store's details page, built from this app's packageName.
            this.openUrl("https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    override fun openLanguage() {
        binding.drawerLayout.closeDrawers()
        ActivityUtils.showAdThen(this) {
            ActivityUtils.startActivity(this, LanguageActivity::class.java)
        }
    }

    override fun openHeartCoinInfo() {
        binding.drawerLayout.closeDrawers()
        ActivityUtils.showAdThen(this) {
            ActivityUtils.startActivity(this, HeartCoinInfoActivity::class.java)
        }
    }

    override fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun openDailyMission() {
        // The launch is kept in a lambda so that the two branches below can run it either directly
        // or as the showAdThen callback.
        val openDailyMission = {
            val intent: Intent
            val launcher: ActivityLauncher
            if (userInfo.isThemeComplete()) {
                intent = Intent(this@MainActivity, DailyMissionActivity::class.java)
                launcher = dailyMissionLauncher
            } else {
                intent = Intent(this@MainActivity, AccountActivity::class.java).apply {
                    putExtra("intent_key_open_daily_mission", true)
                }
                launcher = accountLauncher
            }
            launcher.launch(intent)
        }

        // Only an open drawer adds the close and the ad step; a call made while the drawer is shut
        // launches straight away.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
            ActivityUtils.showAdThen(this) { openDailyMission() }
        } else {
            openDailyMission()
        }
    }

    override fun openDailyReward() {
        val intent: Intent
        val launcher: ActivityLauncher
        // A complete profile reaches DailyRewardActivity; otherwise AccountActivity opens with
        // intent_key_open_daily_reward, and its result returns to AccountLauncherCallback.
        if (userInfo.isThemeComplete()) {
            intent = Intent(this, DailyRewardActivity::class.java)
            launcher = dailyRewardLauncher
        } else {
            intent = Intent(this, AccountActivity::class.java).apply {
                putExtra("intent_key_open_daily_reward", true)
            }
            launcher = accountLauncher
        }
        launcher.launch(intent)
    }

    override fun openPersonalizeTheme() {
        ActivityUtils.startActivity(this, PersonalizeThemeActivity::class.java)
    }

    override fun openIxteNex() {
        val intent: Intent
        val launcher: ActivityLauncher
        // The flag defaults to false, so until it is stored as true every call shows
        // EffectIntroduceActivity; once true, IxteNexActivity opens instead.
        if (
            this.getPrefBoolean("pref_key_effect_introduce_success", false)
        ) {
            intent = Intent(this, IxteNexActivity::class.java)
            launcher = ixteNexLauncher
        } else {
            // Preload the effect ad for non-premium users before the introduction screen
            if (!BillingPrefs.isPurchased(this) && applicationContext is ColorCallApplication) {
                val app = applicationContext as ColorCallApplication
                // Loads only from the idle or failed state, so an effect ad that is loading or
                // already loaded is not requested again.
                if (!BillingPrefs.isPurchased(app) && (app.effectAdManager.isIdle() || app.effectAdManager.isFailed())) {
                    app.effectAdManager.load(app)
                }
            }
            intent = Intent(this, EffectIntroduceActivity::class.java)
            launcher = effectIntroduceLauncher
        }
        launcher.launch(intent)
    }

    override fun shareApp() {
        binding.drawerLayout.closeDrawers()
        ActivityUtils.showAdThen(this) {
            // If the chooser cannot start, the failure is caught and a toast shows instead of the
            // exception escaping.
            runCatching {
                ShareCompat.IntentBuilder(this)
                    .setType("text/plain")
                    .setChooserTitle(getString(R.string.select_app_to_share))
                    .setText("https://play.google.com/store/apps/details?id=$packageName")
                    .startChooser()
            }.onFailure {
                showToast(getString(R.string.can_not_share_app))
            }
        }
    }

    override fun sendFeedback() {
        binding.drawerLayout.closeDrawers()
        ActivityUtils.showAdThen(this) {
            val emails = arrayOf("feedback@mailhost.example")
            runCatching {
                // setPackage ties the intent to one mail app; when that app is absent,
                // startActivity throws and onFailure takes over.
                val intent = Intent("android.intent.action.SEND")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.type = "plain/text"
                intent.setPackage("com.google.android.gm")
                intent.putExtra("android.intent.extra.EMAIL", emails)
                intent.putExtra("android.intent.extra.SUBJECT", "User feedback")
                intent.putExtra("android.intent.extra.TEXT", "")
                startActivity(intent)
            }.onFailure {
                // Gmail is unavailable: fall back to any app that can send the mail
                val intent = Intent("android.intent.action.SEND")
                intent.type = "plain/text"
                intent.putExtra("android.intent.extra.EMAIL", emails)
                intent.putExtra("android.intent.extra.SUBJECT", "User feedback")
                intent.putExtra("android.intent.extra.TEXT", "")
                // resolveActivity returns null when no app handles the intent; then nothing starts
                // and no message is shown.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }
        }
    }

    override fun onDeferredInit() {
        reviewManager.requestReview()
        // Both inflate listeners are set before the inflate call so that the content listener sees
        // its own inflation; bannerStub is not inflated in this method.
        binding.bannerStub.setOnInflateListener(BannerInflateListener(this))
        binding.contentStub.setOnInflateListener(InflateListener(this, 1))
        // The ?. skips inflate when viewStub is null.
        binding.contentStub.viewStub?.inflate()
        // When analytics is null the event is not logged.
        AnalyticsHolder.analytics?.logEvent("Main_Activity_Showed", null)
    }

    override fun openPrivacyOptions() {
        binding.drawerLayout.closeDrawers()
        ActivityUtils.showAdThen(this) {
            // Only users without a purchase see the privacy options form; purchased users get just
            // the drawer close and the showAdThen step.
            if (!BillingPrefs.isPurchased(this)) {
                consentHelper.showPrivacyOptionsForm(this) { }
            }
        }
    }

    override fun toggleMenu() {
        // Open state: the button rotates to 0° and the menu hides; closed state: it rotates to
        // 180° and the menu shows, each over 250 ms.
        if (menuOpen) {
            menuOpen = false
            binding.searchButton.animate().rotation(0f).setDuration(250).start()
            // beginDelayedTransition is started before the visibility change so that the hide of
            // layoutMenu is animated under rootLayout.
            TransitionManager.beginDelayedTransition(binding.rootLayout, null)
            binding.layoutMenu.hide()
        } else {
            menuOpen = true
            binding.searchButton.animate().rotation(180f).setDuration(250).start()
            TransitionManager.beginDelayedTransition(binding.rootLayout, null)
            binding.layoutMenu.show()
        }
    }

    /**
     * Uses the same branches and extra as openDailyReward.
     */
    override fun openDailyRewardOrAccount() {
        val intent: Intent
        val launcher: ActivityLauncher
        if (userInfo.isThemeComplete()) {
            intent = Intent(this, DailyRewardActivity::class.java)
            launcher = dailyRewardLauncher
        } else {
            intent = Intent(this, AccountActivity::class.java).apply {
                putExtra("intent_key_open_daily_reward", true)
            }
            launcher = accountLauncher
        }
        launcher.launch(intent)
    }

    /**
     * Both retry callbacks rebuild the pager's pages through reloadContent.
     */
    override fun onRetry() {
        reloadContent()
    }

    override fun onRetryAlt() {
        reloadContent()
    }

    // ── Callbacks ──────────────────────────────────────────────
    override fun onVideoSelected(videoInfo: CallModel) {
        // Both states must be Downloaded; a video whose preview is downloaded but whose content is
        // not returns here and changes nothing.
        if (videoInfo.contentState !is Downloaded || videoInfo.previewState !is Downloaded) return
        photoInfo = null
        this.videoInfo = videoInfo

        val action = {
            if (applicationContext is ColorCallApplication) {
                val app = applicationContext as ColorCallApplication
                // A loaded theme ad is shown instead of opening the editor here; otherwise a new
                // interstitial load is requested unless state is 1, and the editor opens at once.
                if (app.themeAdManager.isLoaded()) {
                    app.themeAdManager.show(this)
                } else {
                    if (app.themeAdManager.state != 1) {
                        InterstitialAdLoader.load(app)
                    }
                    MainScreenUtils.openThemeEditorFromCustomize(this, false)
                }
            }
        }

        // Free items, or any item for a complete profile, go straight to the action; for example
        // price 3 with an incomplete profile opens AccountActivity with intent_key_open_theme.
        if (videoInfo.price() == 0 || userInfo.isThemeComplete()) {
            action()
        } else {
            val intent = Intent(this, AccountActivity::class.java).apply {
                putExtra("intent_key_open_theme", true)
            }
            accountLauncher.launch(intent)
        }
    }

    override fun selectPhoto(photoInfo: PhotoInfo) {
        // Follows onVideoSelected step for step, but keeps the photo, clears videoInfo and opens
        // the editor through openThemeEditorFromPreview.
        if (photoInfo.contentState !is Downloaded || photoInfo.previewState !is Downloaded) return
        videoInfo = null
        this.photoInfo = photoInfo

        val action = {
            if (applicationContext is ColorCallApplication) {
                val app = applicationContext as ColorCallApplication
                if (app.themeAdManager.isLoaded()) {
                    app.themeAdManager.show(this)
                } else {
                    if (app.themeAdManager.state != 1) {
                        InterstitialAdLoader.load(app)
                    }
                    MainScreenUtils.openThemeEditorFromPreview(this, false)
                }
            }
        }

        // Price 0 or a complete profile runs the action; any other price sends the user to
        // AccountActivity with intent_key_open_theme.
        if (photoInfo.price() == 0 || userInfo.isThemeComplete()) {
            action()
        } else {
            val intent = Intent(this, AccountActivity::class.java).apply {
                putExtra("intent_key_open_theme", true)
            }
            accountLauncher.launch(intent)
        }
    }

    override fun openThemeEditor(themeInfo: ThemeInfo) {
        val intent = Intent(this, ThemeEditorActivity::class.java).apply {
            // Passes only the saved theme's id; the editor's result returns to
            // SavedThemeEditorLauncherCallback.
            putExtra("intent_key_theme_id", themeInfo.id)
        }
        savedThemeEditorLauncher.launch(intent)
    }

    override fun openCustomizeTheme() {
        if (applicationContext is ColorCallApplication) {
            val app = applicationContext as ColorCallApplication
            // A loaded customize ad is shown instead of the launch; CustomizeThemeActivity opens
            // directly only when no ad is loaded, and nothing happens outside
            // ColorCallApplication.
            if (app.customizeAdManager.isLoaded()) {
                app.customizeAdManager.show(this)
            } else {
                val intent = Intent(this, CustomizeThemeActivity::class.java)
                customizeThemeLauncher.launch(intent)
            }
        }
    }

    // ── RuntimePermissionDialogListener ───────────────────────────────────────

    override fun onSecondaryAction() {
        // The secondary choice only closes the dialog.
        dialog.dismiss()
    }

    override fun onPrimaryAction() {
        // Closes the dialog and then opens this package's app details settings page, so the user
        // can grant phone permissions there; the return goes to
        // PhonePermissionSettingLauncherCallback.
        dialog.dismiss()
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        )
        phonePermissionSettingLauncher.launch(intent)
    }

    // ── SpecialPermissionDialogListener ───────────────────────────────────────

    override fun dismissPurchaseDialog() {
        purchaseDialog.dismiss()
    }

    override fun openXiaomiPermission() {
        purchaseDialog.dismiss()
        // Launches the intent that XiaomiPermissionUtils builds for this activity, with the result
        // going to PermissionChainHandler.
        xiaomiOtherPermissionsLauncher.launch(XiaomiPermissionUtils.createOtherPermissionsIntent(this))
    }

    // ── AppOpenAd Override ────────────────────────────────────────────────────

    override fun onLifecycleEvent(appOpenAdManager: AppOpenAdManager?) {
        val appInstance = applicationContext
        if (appInstance is ColorCallApplication) {
            val app = appInstance
            // The app-open ad is considered only without a purchase and while neither the theme
            // nor the customize manager is in state 4.
            if (!BillingPrefs.isPurchased(this) && app.themeAdManager.state != 4 && app.customizeAdManager.state != 4) {
                appOpenAdManager?.let {
                    // With an ad available and not already showing, prepareAdDisplay runs first
                    // and loadAd is handed to showAdThen as its callback.
                    if (it.isAdAvailable && !it.isAdShowing) {
                        val action = { it.loadAd() }
                        prepareAdDisplay()
                        ActivityUtils.showAdThen(this@MainActivity, action)
                    }
                }
            }
        }
    }

    // ── Setup ─────────────────────────────────────────────────────────────────

    override fun initViews() {
        applyWindowInsets(false) { statusBarHeight, navigationBarHeight ->
            if (binding.statusBarSpace.height == 0) {
                binding.statusBarSpace.layoutParams.height = statusBarHeight
            }
            if (binding.navigationBarSpace.height == 0) {
                binding.navigationBarSpace.layoutParams.height = navigationBarHeight
            }
        }
/*
        languageLauncher              = ActivityUtils.registerLauncher(this, LanguageLauncherCallback(this))
*/
        savedThemeEditorLauncher      = ActivityUtils.registerLauncher(this, SavedThemeEditorLauncherCallback(this))
        // Unlike the others, the theme editor launcher comes from observeOnce with a
        // BillingResultHandler.
        themeEditorLauncher           = this.observeOnce(ThemeEditorLauncherCallback(this))
        customizeThemeLauncher        = ActivityUtils.registerLauncher(this, CustomizeThemeLauncherCallback(this))
/*
        personalizeThemeLauncher      = ActivityUtils.registerLauncherForResult(this, PersonalizeThemeLauncherCallback(this))
*/
        phonePermissionSettingLauncher = ActivityUtils.registerLauncher(this, PhonePermissionSettingLauncherCallback(this))
        xiaomiOtherPermissionsLauncher = ActivityUtils.registerLauncher(this, XiaomiOtherPermissionsLauncherCallback(this))
        defaultDialerLauncher         = ActivityUtils.registerLauncher(this, DefaultDialerLauncherCallback(this))
        phonePermissionsLauncher      = this.observe(app.main.PhonePermissionHandler(this))
        billingLauncher               = ActivityUtils.registerLauncher(this, BillingLauncherCallback(this))
        accountLauncher               = ActivityUtils.registerLauncher(this, AccountLauncherCallback(this))
        dailyMissionLauncher          = ActivityUtils.registerLauncher(this, DailyMissionLauncherCallback(this))
        dailyRewardLauncher           = ActivityUtils.registerLauncher(this, DailyRewardLauncherCallback(this))
        effectIntroduceLauncher       = ActivityUtils.registerLauncher(this, EffectIntroduceLauncherCallback(this))
        ixteNexLauncher          = ActivityUtils.registerLauncher(this, EffectPickerLauncherCallback(this))
        // Layout bindings call the MainViewModel methods of this activity.
        binding.setViewModel(this)

        // Consent Logic
        if (!BillingPrefs.isPurchased(this)) {
            val afterConsent = AfterConsentAction(this)
            // Ready consent requests at once; idle but unready consent stores a PremiumGateLambda
            // in pending; a busy helper runs afterConsent immediately.
            if (consentHelper.isReady) {
                consentHelper.request(this, ConsentResultCallback(afterConsent))
            } else if (!consentHelper.isBusy) {
                consentHelper.pending = PremiumGateLambda(this, afterConsent)
            } else {
                afterConsent.invoke()
            }
        }

        // Purchased users never load the banner and have its container hidden.
        if (!BillingPrefs.isPurchased(this)) {
            adLoader.load(this)
        } else {
            binding.layoutAds.hide()
        }
    }

    override fun checkDefaultDialer() {
        // On API 29 and above the role intent comes from RoleManager; older versions use the
        // telecom change-default-dialer action with this package name.
        if (!isDefaultDialer(this)) {
            val intent = if (Build.VERSION.SDK_INT >= 29) {
                DialerRoleHelper.createDialerRoleIntent(getSystemService("role") as RoleManager)
            } else {
                Intent("android.telecom.action.CHANGE_DEFAULT_DIALER")
                    .putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", packageName)
            }
            // A launch that does not throw returns here; if it throws, the alert toast shows and
            // the method continues.
            runCatching { defaultDialerLauncher.launch(intent) }.exceptionOrNull() ?: return
            showToast(getString(R.string.default_dialer_alert))
        }
        // Reached when the app is already the default dialer or when the launch above failed.
        MainScreenUtils.openDialerOrRequestPermissions(this)
    }

    /** The loading cover before the app-open ad, under the name handleAppOpenAd calls it by. */
    fun prepareAdDisplay() = prepareForAd()

    /** The handlers' message line (app.main.*Handler). */
    fun showMessage(message: String) = showToast(message)

    /** Retry: the tabs reload their lists. */
    fun reloadContent() {
        // Makes the adapter rebuild its pages; this does nothing when the pager or its adapter is
        // null.
        pagerBinding?.viewPager?.adapter?.notifyDataSetChanged()
    }

    /** The drawer's binding, under the name the stub handlers (app.main) read it by. */
    val drawerBinding: DrawerBinding? get() = binding

    /** The tabs under the names the editor's start (MainScreenUtils) and its result handlers read them by. */
    val settingsLazy get() = photoFragmentLazy
    /**
     * Returns the video tab's Lazy, as settingsLazy returns the photo tab's.
     */
    val preferencesLazy get() = videoFragmentLazy
    /**
     * Resolves the saved tab on this call instead of returning its Lazy.
     */
    fun getBillingHelper() = savedFragmentLazy.value

    /** The account launcher under the name the daily missions' result handler (app.main) reads it by. */
    @JvmName("accountLauncherOf")
    fun getAccountLauncher() = accountLauncher

    companion object {
        /** The stored user's name, once read: the ranking key and the tabs follow it (ThemeObserver). */
        fun showUserName(activity: MainActivity, userName: String?) {
            // A null name is ignored; each non-null name passes to a new ThemeObserver.
            if (userName != null) app.main.ThemeObserver(activity).onChanged(userName)
        }
    }
}
