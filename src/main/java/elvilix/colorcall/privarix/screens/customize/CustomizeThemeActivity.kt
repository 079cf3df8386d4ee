/*
 * Lets the user build an incoming-call theme on a live preview (a background video or still image,
 * an avatar and call buttons), with bottom sheets for flash, vibration, ringtone and avatar photo
 * whose picks are written into themeSettings. Koin supplies the view model, DAOs, sheets and
 * dialogs. initViews registers the result launchers for the pickers and settings screens, and
 * setupListeners wires the view model's streams to handler objects that take this activity before
 * it launches the default-theme load on IO. hide and next switch the preview between the full
 * customize layout and the buttons-only view. Ads run only for users without a purchase.
 */
package elvilix.colorcall.privarix.screens.customize

import ads.AppOpenAdManager
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.picker.button.animation.ButtonAnimPickerActivity
import elvilix.colorcall.privarix.screens.picker.button.call.CalmeNexActivity
import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import analytics.AnalyticsHolder
import app.animation.ViewAnimUtils
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.PlaybackException
import app.background.VideoPlayer
import app.ui.BaseActivity
import androidx.media3.common.Player
import app.binding.CallDetailBaseBinding
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.privarix.dao.UserInfoDao
/*
import app.core.ActivityUtils
*/
import app.ads.AdGate as ActivityUtils
import app.core.launchLifecycleScope
import app.core.observeOnce
import app.core.loadImage
import app.core.hide as hideView
import app.core.launchOnIO
import app.core.show as showView
import app.customize.theme.ActivityResultHandler
import app.customize.theme.AlarmAdapterUpdater
import app.customize.theme.AvatarVisibilityCallback
import app.customize.theme.BackPressHandler
import app.customize.theme.ButtonBackgroundResultHandler
import app.customize.theme.ButtonPathResultHandler
import app.customize.theme.CallbackObserver
import app.customize.theme.CheckRingtoneAvailableCoroutine
import app.customize.theme.CustomizeThemeViewModel
import app.customize.theme.DialerResultHandler
import app.customize.theme.DownloadPathHandler
import app.customize.theme.DownloadRingtonesContinuation
import app.customize.theme.LoadDefaultThemeInfoCoroutine
import app.customize.theme.LoadFlashListContinuation
import app.customize.theme.LoadVibrateListContinuation
import app.customize.theme.PermissionResultHandler
import app.customize.theme.RegisterCallbacksCollector
import app.customize.theme.RingtoneToggleHandler
import app.customize.theme.RoleIntentFactory
import app.customize.theme.StartAlertThemeCoroutine
import app.customize.theme.ThemeActions
import app.customize.theme.ThemeAdapterUpdater
import app.customize.theme.ThemeListUpdater
import app.customize.theme.ThemeLoadObserver
import app.customize.theme.checkPermissionsThenApply
import app.customize.theme.releasePlayer
import app.flash2.FlashBottomSheet
import app.flash2.FlashHelper
import app.flash2.FlashListener
import app.helpers.ActivityLauncher
import app.model.FlashItem
import app.model.RingtoneItem
import app.model.VibrateItem
import app.model.callscreen.CustomizeThemeDialog
import app.model.callscreen.ScreenEvents
import network.NetworkUtils
import permissions.PermissionHelper
import photos.PhotoInfo
import app.ringtone.PickerListener
import app.ringtone.RingtoneBottomSheet
import app.ringtone.RingtoneSheetHelper
import dialogs2.PermissionListener
import dialogs2.SpecialPermissionDialog
import app.utils.MissionsUtil
import app.utils.isDefaultDialer
import app.utils.stopCallSounds
import telrera.BottomSheetAvatarFragment
import telrera.SettingsListener
import telrera.retryPaging
import billing.BillingPrefs
import com.daimajia.androidanimations.library.YoYo
import listeners.ResultListener
import listeners.VibrateSheetHelper
import listeners.VibrateViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.background.setLooping
import app.customize.theme.checkPermissionsThenApply
import app.customize.theme.releasePlayer
import app.customize.theme.getFlashChecked
import app.customize.theme.selectFlash
import app.customize.theme.getRingtoneEnabled
import app.customize.theme.selectRingtone
import app.customize.theme.isShowing
import app.customize.theme.showSheet
import app.customize.theme.setPeekHeight
import app.flash2.showSheet
import app.ringtone.showSheet
import app.customize.theme.showPanelU
import app.customize.theme.observe

/**
 * Implements the sheet, picker, dialog and settings listener interfaces, so each bottom sheet and
 * dialog calls back straight into this activity rather than through separate callbacks.
 */
class CustomizeThemeActivity : BaseActivity<CallDetailBaseBinding>(), ThemeActions, ScreenEvents, PickerListener,
    FlashListener, ResultListener, PermissionListener, SettingsListener {

    /**
     * Resolved by Koin for this activity; its streams are observed in setupListeners, and its IO
     * jobs load the theme, list and ringtone data.
     */
    val customizeViewModel: CustomizeThemeViewModel by viewModel()

    /**
     * Without by, inject returns a Lazy, so these three fields hold Lazy wrappers and the instance
     * is resolved only when .value is read.
     */
    val animationViewModel = inject<ThemeDao>()
    val ringtoneViewModel = inject<UserInfoDao>()
    /**
     * The by inject fields resolve their instance on first access, so a sheet or dialog is created
     * only when a handler first touches it.
     */
    val dialogViewModel: SpecialPermissionDialog by inject()
    val permissionViewModel = inject<MissionsUtil>()
    val photoSheetViewModel: BottomSheetAvatarFragment by inject()

    val flashSheetViewModel: FlashBottomSheet by inject()
    val ringtoneSheetViewModel: RingtoneBottomSheet by inject()
    val vibrateSheetViewModel: VibrateViewModel by inject()

    val bottomSheetController: CustomizeThemeDialog by inject()

    /**
     * Read from the intent in initViews, defaulting to false; when true, apply finishes without
     * setting result 99.
     */
    var openAfterInterstitial: Boolean = false
    /**
     * Released in onDestroy through releasePlayer; playerListener casts it to VideoPlayer once
     * playback is ready.
     */
    var backgroundController: ExoPlayer? = null
    var entryAnimation: YoYo.YoYoString? = null
    var exitAnimation: YoYo.YoYoString? = null

    /**
     * All selection handlers write through safe calls, so while this is null a pick only updates
     * its sheet and is not stored in the theme.
     */
    var themeSettings: ThemeInfo? = null

    var isPreviewShown: Boolean = false
    var selectedLayoutIndex: Int = 0

    lateinit var xiaomiOtherPermissionsLauncher: ActivityLauncher
    lateinit var defaultDialerLauncher: ActivityLauncher
    lateinit var wallpaperPickerLauncher: ActivityLauncher
    lateinit var calmeNexLauncher: ActivityLauncher
    lateinit var buttonAnimPickerLauncher: ActivityLauncher

    /**
     * Passed as the id to the flash and vibrate list loads.
     */
    val presetId = -1L
    /**
     * Starts empty, so onOpenCallButtons sends "" as the reject path until a value is assigned.
     */
    var buttonRejectPath = ""
    var buttonAcceptPath = ""

    /**
     * Once the video is ready it loops and the static background image is hidden; on a playback
     * error the image is loaded from imagePath instead, so the preview always falls back to a
     * still.
     */
    val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // 3 is the player's ready state
            if (state == 3) {
                backgroundController?.let { (it as VideoPlayer).setLooping(true) }
                binding.ivBackground.hideView()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // If themeSettings is still null, a null path is passed to loadImage.
            binding.ivBackground.loadImage(themeSettings?.imagePath)
        }
    }

    /** The names the customize helpers (app/customize/theme) use for this screen's members. */
    val selectedTheme get() = themeSettings
    val backgroundCallback get() = playerListener

    fun showMessage(message: String) = showToast(message)

    fun toast(message: String) = showToast(message)

    /**
     * Forwards to the base class inset listener; the callback receives the screen height and the
     * bottom navigation height, in that order.
     */
    fun applyBottomSheetHeights(shrink: Boolean, onSet: (Int, Int) -> Unit) = setInsetsListener(shrink, onSet)

    @Suppress("UNCHECKED_CAST")
    fun <T> bindingAs(): T = binding as T

    override val layoutId: Int get() {
        return R.layout.activity_customize_theme
    }

    /** The base's loading-view members under this screen's names, as the pickers use them around an app-open ad. */
    fun loadAds() = updateAdsState()

    fun showLoadingAd() = showLoading()

    /**
     * Both onStartAds and onResumeAds refresh the ad state through the same loadAds path.
     */
    override fun onStartAds() {
        loadAds()
    }

    /**
     * Acts only when the application context is a ColorCallApplication. Example: a user without a
     * purchase who did not arrive after an interstitial gets result code 99, while a purchaser, or
     * anyone opened with the extra set to true, finishes with the default result.
     */
    override fun apply() {
        (applicationContext as? ColorCallApplication)?.let {
            if (!BillingPrefs.isPurchased(this) && !openAfterInterstitial) {
                setResult(99)
            }
            finish()
        }
    }

    override fun onResumeAds() {
        loadAds()
    }

    /**
     * A purchase ends this at once. Otherwise the loading view is shown only when an ad is
     * available and not already showing, and the ad gate then runs showAdIfAvailable.
     */
    override fun showAppOpenAd(appOpenAdManager: AppOpenAdManager?) {
        if (BillingPrefs.isPurchased(this)) return
        appOpenAdManager?.let {
            if (appOpenAdManager.isAdAvailable() && !appOpenAdManager.isAdShowing()) {
                showLoadingAd()
                ActivityUtils.showAdThen(this) { appOpenAdManager.showAdIfAvailable() }
            }
        }
    }

    /**
     * When the app is not the default dialer, builds the role request: on API 29 and above through
     * RoleManager, below that with the telecom change-default-dialer action carrying this package
     * name. A successful launch returns here, and DialerResultHandler takes over from the result.
     * If the app is already the default dialer, the flow goes straight to
     * checkPermissionsThenApply.
     */
    override fun cancel() {
        if (!isDefaultDialer(this)) {
            val intent: Intent = if (Build.VERSION.SDK_INT >= 29) {
                val roleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager
                RoleIntentFactory.createDialerRoleIntent(roleManager)
            } else Intent("android.telecom.action.CHANGE_DEFAULT_DIALER").putExtra(
                "android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", packageName
            )

            // Only a failed launch falls through to the alert and the permission check
            runCatching { defaultDialerLauncher.launch(intent) }.exceptionOrNull() ?: return
            // Reached only when launching the dialer request threw.
            val message = getString(R.string.default_dialer_alert)
            showMessage(message)
        }
        checkPermissionsThenApply(this)
    }

    override fun initViews() {
        // Each height is set only while the view still measures 0. Example: a divider already laid
        // out at 12 px keeps its size, and one at 0 takes the full screen height.
        applyBottomSheetHeights(false) { screenHeight, bottomNavHeight ->
            if (binding.viewDivider.height == 0) {
                binding.viewDivider.layoutParams.height = screenHeight
            }
            if (binding.viewBottomOverlay.height == 0) {
                binding.viewBottomOverlay.layoutParams.height = bottomNavHeight
            }
        }

        // These launchers are lateinit, so launching any of them before initViews runs throws
        // UninitializedPropertyAccessException.
        xiaomiOtherPermissionsLauncher =
            ActivityUtils.registerLauncher(this, PermissionResultHandler(this))
        defaultDialerLauncher = ActivityUtils.registerLauncher(this, DialerResultHandler(this))
        wallpaperPickerLauncher =
            ActivityUtils.registerLauncher(this, ButtonBackgroundResultHandler(this))
        calmeNexLauncher =
            ActivityUtils.registerLauncher(this, ButtonPathResultHandler(this))
        buttonAnimPickerLauncher =
            ActivityUtils.registerLauncher(this, ActivityResultHandler(this))

        openAfterInterstitial = intent.getBooleanExtra("intent_key_open_after_inter_ads", false)
    }

    override fun setupListeners() {
        // Back presses go to BackPressHandler, bound to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this))

        // Each view-model stream is handed to a handler built with this activity, so the handlers
        // drive this screen's views and fields.
        customizeViewModel.themeInfo.observe(this, ThemeLoadObserver(this))
        customizeViewModel.loading.observe(this, CallbackObserver(RingtoneToggleHandler(this)))
        customizeViewModel.avatarOptions.observe(this, CallbackObserver(ThemeListUpdater(this)))

        ActivityUtils.launchCollector(this, RegisterCallbacksCollector(this))

        customizeViewModel.errorMessage.observe(this, CallbackObserver(DownloadPathHandler(this)))
        customizeViewModel.backgroundOptions.observe(this, CallbackObserver(ThemeAdapterUpdater(this)))
        customizeViewModel.ringtoneOptions.observe(this, CallbackObserver(AlarmAdapterUpdater(this)))

        // Hands this activity to the layout binding as its model.
        binding.setCallDetailModel(this)

        // Starts the default theme load on IO only after every observer above is in place.
        customizeViewModel.launchOnIO(LoadDefaultThemeInfoCoroutine(customizeViewModel))

        // The avatar sheet starts with its toggle on; onPhotoSelected copies this flag into
        // avatarEnabled.
        photoSheetViewModel.checked = true
        // Skipped silently when no analytics instance is set.
        AnalyticsHolder.analytics?.logEvent(TAG_CUSTOMIZE_THEME_ACTIVITY_SHOWED, null)
    }

    /**
     * The animate flag alone chooses the outcome. When true, the avatar is shown and loaded with
     * AvatarVisibilityCallback. When false, the avatar and its background are both hidden and
     * avatarUrl is not used.
     */
    override fun showAvatar(avatarUrl: String, animate: Boolean) {
        ViewAnimUtils.resetAnimation(
            binding.rootLayout,
            onActivity = null
        )
        if (animate) {
            binding.ivAvatar.showView()
            binding.ivAvatar.loadImage(avatarUrl, listener = AvatarVisibilityCallback(this))
        } else {
            binding.ivAvatar.hideView()
            binding.ivAvatarBackground.hideView()
        }
    }

    override fun onOpenSettings() {
        dialogViewModel.dismiss()
        xiaomiOtherPermissionsLauncher.launch(PermissionHelper.otherPermissionsIntent(this))
    }

    /**
     * Mirrors next: restores the customize controls, hides the buttons preview and stops any call
     * sounds that next started.
     */
    override fun hide() {
        ViewAnimUtils.resetAnimation(binding.rootLayout, onActivity = null)
        binding.groupExcludeButtons.showView()
        binding.layoutFullView.showView()
        binding.tvApply.showView()
        binding.includeButtonsView.hideView()
        stopCallSounds()
    }

    /**
     * Hides the customize controls and shows only the buttons view, then starts the theme alert in
     * this activity's lifecycle scope.
     */
    override fun next() {
        ViewAnimUtils.resetAnimation(
            binding.rootLayout,
            onActivity = null
        )
        binding.groupExcludeButtons.hideView()
        binding.layoutFullView.hideView()
        binding.tvApply.hideView()
        binding.includeButtonsView.showView()

        this.launchLifecycleScope(StartAlertThemeCoroutine(this))
    }

    /**
     * Closes the main options sheet first. The vibrate sheet opens only if it is not already
     * showing, and the callback passed to it launches the vibrate list load.
     */
    override fun onSelect() {
        bottomSheetController.dismiss()
        if (!vibrateSheetViewModel.isShowing()) {
            vibrateSheetViewModel.setPeekHeight(resources.getDimensionPixelSize(R.dimen._180sdp))
            vibrateSheetViewModel.showSheet(supportFragmentManager, "Bottom Sheet Vibrate") {
                customizeViewModel.launchOnIO(LoadVibrateListContinuation(presetId, customizeViewModel))
            }
        }
    }

    /**
     * The wallpaper picker's result comes back through ButtonBackgroundResultHandler.
     */
    override fun onOpen() {
        bottomSheetController.dismiss()
        wallpaperPickerLauncher.launch(Intent(this, WallpaperPickerActivity::class.java))
    }

    override fun onOpenCallButtons() {
        bottomSheetController.dismiss()
        // The current buttonRejectPath goes along as the reject-path extra.
        val intent = Intent(this, CalmeNexActivity::class.java)
        intent.putExtra("intent_key_button_reject_path", buttonRejectPath)
        calmeNexLauncher.launch(intent)
    }

    override fun onRefresh() {
        bottomSheetController.dismiss()
        // Does nothing until themeSettings is loaded; the animation type is sent as its string
        // form, next to both button paths.
        themeSettings?.let { settings ->
            val intent = Intent(this, ButtonAnimPickerActivity::class.java)
            intent.putExtra("intent_key_button_anim", settings.buttonAnimationType.toString())
            intent.putExtra("intent_key_button_accept_path", settings.acceptButtonPath)
            intent.putExtra("intent_key_button_reject_path", settings.rejectButtonPath)
            buttonAnimPickerLauncher.launch(intent)
        }
    }

    /**
     * Follows the same pattern as onSelect, but opens the flash sheet and loads the flash list.
     */
    override fun onClose() {
        bottomSheetController.dismiss()
        if (!flashSheetViewModel.isShowing()) {
            flashSheetViewModel.setPeekHeight(resources.getDimensionPixelSize(R.dimen._180sdp))
            flashSheetViewModel.showSheet(supportFragmentManager, "Bottom Sheet Flash") {
                customizeViewModel.launchOnIO(LoadFlashListContinuation(presetId, customizeViewModel))
            }
        }
    }

    /**
     * The callback checks which ringtones are available, passing this activity along for the
     * result.
     */
    override fun onOpenRingtones() {
        bottomSheetController.dismiss()
        if (!ringtoneSheetViewModel.isShowing()) {
            ringtoneSheetViewModel.setPeekHeight(resources.getDimensionPixelSize(R.dimen._180sdp))
            ringtoneSheetViewModel.showSheet(supportFragmentManager, "Bottom Sheet Ringtone") {
                customizeViewModel.launchOnIO(CheckRingtoneAvailableCoroutine(customizeViewModel, this))
            }
        }
    }

    /**
     * Shows the options sheet that every other option handler dismisses before opening its own
     * screen.
     */
    override fun reset() {
        bottomSheetController.show()
    }

    /**
     * As in each selection handler below, the sheet's toggle and the chosen value are copied into
     * themeSettings first, and then the sheet is told which item is selected.
     */
    override fun onPhotoSelected(photoInfo: PhotoInfo) {
        themeSettings?.avatarEnabled = photoSheetViewModel.checked
        themeSettings?.avatarUrl = photoInfo.medium
        binding.ivAvatar.loadImage(photoInfo.medium)
        photoSheetViewModel.selectPhoto(photoInfo)
    }

    override fun onFlashSelected(flash: FlashItem) {
        themeSettings?.flashEnabled = flashSheetViewModel.getFlashChecked()
        themeSettings?.flashType = flash.flashType
        FlashHelper.selectFlash(flashSheetViewModel, flash)
    }

    override fun onResult(vibrate: VibrateItem) {
        themeSettings?.vibrateEnabled = vibrateSheetViewModel.getVibrateChecked()
        themeSettings?.vibrateType = vibrate.vibrateType
        VibrateSheetHelper.selectVibrate(vibrateSheetViewModel, vibrate)
    }

    override fun onRingtoneSelected(ringtone: RingtoneItem) {
        themeSettings?.apply {
            ringtoneEnabled = ringtoneSheetViewModel.getRingtoneEnabled()
            ringtonePath = ringtone.path
        }
        RingtoneSheetHelper.selectRingtone(ringtoneSheetViewModel, ringtone)
    }

    /**
     * Without a connection, only a message is shown; with one, the sheet's panel is shown and the
     * download is launched on IO.
     */
    override fun downloadRingtones() {
        if (NetworkUtils.isConnected(this)) {
            RingtoneSheetHelper.showPanelU(ringtoneSheetViewModel)
            customizeViewModel.launchOnIO(DownloadRingtonesContinuation(customizeViewModel, this))
        } else {
            val message = getString(R.string.please_check_your_internet)
            showMessage(message)
        }
    }

    /**
     * Dismisses the options sheet, sets the avatar sheet's peek height and shows it, but only when
     * it is not already showing.
     */
    override fun onRetry() {
        bottomSheetController.dismiss()
        if (!photoSheetViewModel.isShowing()) {
            photoSheetViewModel.peekHeight = resources.getDimensionPixelSize(R.dimen._180sdp)
            if (!photoSheetViewModel.isShowing()) {
                photoSheetViewModel.showSheet(supportFragmentManager, "Bottom Sheet Avatar")
            }
        }
    }

    override fun onDismissed() {
        dialogViewModel.dismiss()
    }

    /**
     * Passed straight to the avatar sheet's retryPaging.
     */
    override fun onRetryPaging() {
        photoSheetViewModel.retryPaging()
    }

    override fun onDestroy() {
        // Releases the background player before the base class tears down the activity.
        releasePlayer(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        stopCallSounds()
        // Clearing the bundle first means only what the base class adds itself gets saved; call
        // sounds are stopped before that.
        outState.clear()
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Logged once from setupListeners.
         */
        private const val TAG_CUSTOMIZE_THEME_ACTIVITY_SHOWED = "Customize_Theme_Activity_Showed"
    }
}
