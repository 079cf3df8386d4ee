/*
 * Shows and edits a call-screen theme: its photo or video background, answer and reject button
 * images, button animation, ringtone, vibration, flash and avatar. initViews sets the inset
 * spacers and registers a result launcher. setupListeners binds the layout to the activity,
 * attaches observers from the view models to handler objects, and reads the intent. Without a
 * stored theme id it builds the preview from intent extras; with one, it asks the editor view
 * model to load that theme. After that, user actions arrive through the listener interfaces and
 * open menus, sheets and dialogs. The mutable fields (themeId, the paths, the price) are shared
 * with the helper functions and handlers. Video playback goes through player and PlayerListener,
 * and the lifecycle overrides pause, resume and release the player.
 */
package elvilix.colorcall.privarix.screens.editor

import app.ads.AdGate as ActivityUtils
import ads.AppOpenAdManager
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import analytics.AnalyticsHolder
import android.transition.TransitionManager.beginDelayedTransition
import telrera.BottomSheetAvatarFragment
import telrera.SettingsListener
import telrera.dismissSheet
import telrera.setSelectedPhoto
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.ui.BaseActivity
import billing.BillingPrefs
import app.themes.ThemeListAdapter
import app.editor.adapter.ThemeButtonAdapter as ButtonStyleAdapter
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import constants.AnimationStyle as ThemeDefaults
import presets.LevelPresets as ThemeTags
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import app.binding.EffectDetailBinding
import dialogs.deletetheme.DeleteThemeDialog
import deletetheme.DeleteThemeDialogListener
/*
import app.core.ActivityUtils
*/
import app.core.observeOnce
import app.core.fadeIn
import app.core.fadeOut
import app.core.hide as gone
import app.core.loadImage as load
import app.core.show as visible
import app.flash2.FlashBottomSheet
import app.flash2.FlashListener
import app.flash2.selectFlash
import app.helpers.ActivityLauncher
import app.model.AnimationItem
import app.model.ButtonStyle
import app.model.FlashItem
import app.model.RingtoneItem
import app.model.VibrateItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import dialogs2.PermissionListener
import app.callback.WarningDialogItem
import photos.PhotoInfo
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.PlaybackException
import app.ringtone.PickerListener
import app.ringtone.RingtoneBottomSheet
import app.ringtone.selectRingtone
import app.ringtone.showLoading
import network.NetworkUtils
import permissions.PermissionHelper
import androidx.core.text.HtmlCompat as AdsUtil
/*
import app.themeeditor.AvatarBackgroundChangeAction
*/
import app.themeeditor.ColorListUpdater
import app.themeeditor.EffectModel
import app.themeeditor.EffectSettingsUpdater
import app.themeeditor.ListAdapterUpdater
import app.themeeditor.RingtoneListUpdater
import app.themeeditor.ThemeColorsUpdater
import app.themeeditor.ThemeDeletedHandler
import app.themeeditor.ThemeEditorBackCallback
/*
import app.themeeditor.AvatarBackgroundChangeAction as ThemeEditorImageCallback
*/
import app.themeeditor.ThemeEditorResultAction
import app.themeeditor.ThemeEditorViewModel
/*
import app.themeeditor.ThemeIdHandler
*/
import app.themeeditor.ThemeLoadResultHandler
import app.themeeditor.ThemeLoadedHandler
/*
import app.themeeditor.ToggleListHandler
*/
import app.themeeditor.applyButtonAnimation
import app.themeeditor.applyTheme
import app.themeeditor.showDialog
import app.flash2.showSheet
import app.ringtone.showSheet
/*
import themeeditor.collectEditorState
*/
import app.themeeditor.loadButtonImages
import app.themeeditor.checkInitButtonStyles as loadButtonStyles
import app.themeeditor.isSelected
import app.themeeditor.rejectPath
import app.themeeditor.acceptPath
/*
import themeeditor.playCallPreview
*/
import app.themeeditor.startAlertTheme as playCallPreview
/*
import themeeditor.registerCallbacks
*/
import app.themeeditor.registerCallbacks
import app.themeeditor.colorList
import app.themeeditor.technique
import app.themeeditor.unlockTheme
import app.callback.LoadCallback
import unlock.UnlockThemeDialog
import app.utils.MissionsUtil
import app.utils.stopCallSounds
import listeners.ResultListener
import listeners.VibrateViewModel
import listeners.selectVibration
import account.data.ThemeViewModel
import account.data.UserViewModel

/**
 * Implements the listener interfaces so the bound layout, the bottom sheets and the dialogs all
 * report back to this one activity.
 */
class ThemeEditorActivity : BaseActivity<EffectDetailBinding>(), EffectModel, PickerListener,
    FlashListener, ResultListener, SettingsListener, PermissionListener, LoadCallback,
    DeleteThemeDialogListener {

    /**
     * Koin view models, created lazily on first access.
     */
    val callViewModel: ThemeViewModel by viewModel()
    val editorViewModel: ThemeEditorViewModel by viewModel()

    val settingsViewModel: UserViewModel by viewModel()

    /**
     * Koin injections resolve lazily, when each property is first read.
     */
    val styleSelector: ButtonStyleAdapter by inject()
    val animationSelector: ThemeListAdapter by inject()

    val ringtoneSheet: RingtoneBottomSheet by inject()
    val flashSheet: FlashBottomSheet by inject()
    val vibrateSheet: VibrateViewModel by inject()
    val telreRa: BottomSheetAvatarFragment by inject()

    val themeRepository: ThemeDao by inject()
    /**
     * No "by" is used, so this holds a Lazy<UserInfoDao> and the value must be read through
     * .value.
     */
    val themeSaver = inject<UserInfoDao>()

    val permissionDialog: WarningDialogItem by inject()
    val analyticsTracker: MissionsUtil by inject()
    val premiumDialog: DeleteThemeDialog by inject()
    private val unlockDialog: UnlockThemeDialog by inject()

    /**
     * Assigned in initViews, so requestOtherPermissions and defaultDialerLauncher work only after
     * initViews has run; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var xiaomiOtherPermissionsLauncher: ActivityLauncher
    private lateinit var otherPermissionsLauncher: ActivityLauncher
    /** The default-dialer request of [requestDefaultDialer]: its result goes to ThemeEditorResultAction. */
    val defaultDialerLauncher get() = xiaomiOtherPermissionsLauncher

    /**
     * Set from the intent in setupListeners, before the menus and handlers read it.
     */
    var openAfterInterstitial = false
    /**
     * -1L means no stored theme. showEditorViews and hideEditorViews treat only a positive id as
     * stored.
     */
    var themeId = -1L
    var mediaId = -1
    /**
     * Filled from the "intent_key_theme_price" extra and used as the coin price: any value above 0
     * shows the price views and sends applying through the unlock dialog.
     */
    var flashAnimation = 0
    var themeCategory = ""
    /**
     * 0 selects imagePath as the background and the photo-view report; 1 selects videoPath and the
     * video-view report.
     */
    var buttonBackgroundType = 0
    var apiType = 2
    var imagePath = ""
    var videoPath = ""
    var rejectPath = ""
    var acceptPath = ""
    val animationTechnique: Techniques = ThemeDefaults.NONE
    /**
     * Stays null until something assigns it, so every use goes through ?. and becomes a no-op
     * without a player.
     */
    var player: ExoPlayer? = null
    var ringtoneAnimation: YoYo.YoYoString? = null
    var vibrateAnimation: YoYo.YoYoString? = null
    /**
     * A single instance is kept so onDestroy can remove the same listener object.
     */
    val playerListener = PlayerListener()

    override val layoutId get() = R.layout.activity_theme_editor

    /** Messages of the editor and its helpers. */
    fun showError(message: String) = showToast(message)

    fun showMessage(message: String) = showToast(message)

    fun showAdLoading() = showLoading()

    /** Spacer heights from the system bar insets (BaseActivity's listener). */
    fun configureSheetHeights(shrink: Boolean, onSet: (Int, Int) -> Unit) = setInsetsListener(shrink, onSet)

    /**
     * Sizes the spacer views and registers the result launcher that requestOtherPermissions and
     * defaultDialerLauncher use.
     */
    override fun initViews() {
        configureSheetHeights(false) { statusBarHeight, navigationBarHeight ->
            binding.run {
                // A spacer is sized only while its measured height is still 0. For example, a
                // status bar inset of 63 is applied to a spacer that has not been laid out yet,
                // and later inset callbacks leave a spacer that already has a height alone.
                if (viewStatusBar.height == 0) viewStatusBar.layoutParams.height = statusBarHeight
                if (viewNavigationBar.height == 0) viewNavigationBar.layoutParams.height = navigationBarHeight
            }
        }
        xiaomiOtherPermissionsLauncher =
            ActivityUtils.registerForResult(this, ThemeEditorResultAction(this))
/*
        otherPermissionsLauncher =
            this.observeOnce(AvatarBackgroundChangeAction(this))
*/
    }

    /**
     * Observers are attached before the intent is read and loading starts, so the handlers are
     * ready when loadBackground or loadTheme posts its results.
     */
    override fun setupListeners() {
        // set view model
        binding.setListener(this)
        // on back pressed callback
        onBackPressedDispatcher.addCallback(this, ThemeEditorBackCallback(this))

        callViewModel.themeEffects.observe(this, Observer(EffectSettingsUpdater(this)))
        callViewModel.themeDeleted.observe(this, Observer(ThemeDeletedHandler(this)))
        settingsViewModel.loadResult.observe(this, Observer(ThemeLoadResultHandler(this)))
        editorViewModel.themeLoaded.observe(this, Observer(ThemeLoadedHandler(this)))
        editorViewModel.themeColors.observe(this, Observer(ThemeColorsUpdater(this)))
/*
        editorViewModel.themeIdEvent.observe(this, Observer(ThemeIdHandler(this)))
        editorViewModel.toggleEvent.observe(this, Observer(ToggleListHandler(this)))
*/
        editorViewModel.listEvent.observe(this, Observer(ListAdapterUpdater(this)))
        editorViewModel.ringtoneList.observe(this, Observer(RingtoneListUpdater(this)))
        editorViewModel.colorList.observe(this, Observer(ColorListUpdater(this)))

        ActivityUtils.repeatOnStarted(this) { registerCallbacks(this@ThemeEditorActivity) }

/*
        ActivityUtils.repeatOnStarted(this) { collectEditorState(this@ThemeEditorActivity) }
*/

        // check theme id, if id is set load the stored theme
        openAfterInterstitial = intent.getBooleanExtra("intent_key_open_after_inter_ads", false)
        themeId = intent.getLongExtra("intent_key_theme_id", -1L)
        Log.i("ThemeEditor", "themeId: $themeId")

        // New theme: every field comes from the intent extras, with defaults for missing ones (-1,
        // 0, 2 or an empty string). For example, buttonBackgroundType 1 passes videoPath to
        // loadBackground instead of imagePath.
        if (themeId == -1L) {
            mediaId = intent.getIntExtra("intent_key_media_id", -1)
            flashAnimation = intent.getIntExtra("intent_key_theme_price", 0)
            themeCategory = intent.getStringExtra("intent_key_theme_category").orEmpty()
            buttonBackgroundType = intent.getIntExtra("intent_key_button_background_type", 0)
            apiType = intent.getIntExtra("intent_key_api_type", 2)
            imagePath = intent.getStringExtra("intent_key_image_path").orEmpty()
            videoPath = intent.getStringExtra("intent_key_video_path").orEmpty()
            rejectPath = intent.getStringExtra("intent_key_button_reject_path").orEmpty()
            acceptPath = intent.getStringExtra("intent_key_button_accept_path").orEmpty()
            editorViewModel.loadBackground(
                this@ThemeEditorActivity,
                if (buttonBackgroundType == 0) imagePath else videoPath
            )
            // A new theme starts without an avatar; showAvatar or onPhotoSelected makes it visible
            // later.
            binding.ivAvatar.gone()
            // For example, a price of 50 shows tvPrice, sets tvPriceValue to "50" and shows the
            // coin layout. A price of 0 leaves all three untouched.
            if (flashAnimation > 0) {
                binding.tvPrice.visible()
                binding.tvPriceValue.text = flashAnimation.toString()
                binding.layoutCoins.visible()
            }

            loadButtonImages()
            applyButtonAnimation(AnimationItem(technique = animationTechnique))
            // report the view of the photo or video background and update missions
            when (buttonBackgroundType) {
                0 -> {
                    editorViewModel.postPhotoView(mediaId)
                    if (apiType == 1) analyticsTracker.checkUpdateMission(
                        this@ThemeEditorActivity,
                        17L
                    )
                    // The category is compared with the lowercased tag, so it matches only if the
                    // extra was already lowercase.
                    if (themeCategory == ThemeTags.TAGS[9].lowercase()) analyticsTracker.checkUpdateMission(
                        this@ThemeEditorActivity,
                        23L
                    )
                    if (themeCategory == ThemeTags.TAGS[5].lowercase()) analyticsTracker.checkUpdateMission(
                        this@ThemeEditorActivity,
                        21L
                    )
                }

                1 -> {
                    editorViewModel.postVideoView(mediaId)
                    analyticsTracker.checkUpdateMission(this@ThemeEditorActivity, 15L)
                    if (apiType == 1) analyticsTracker.checkUpdateMission(
                        this@ThemeEditorActivity,
                        18L
                    )
                }
            }
            analyticsTracker.checkUpdateMission(this@ThemeEditorActivity, 9L)
        } else {
            // Stored theme: the fields are filled later, when ThemeLoadedHandler receives
            // editorViewModel.themeLoaded.
            editorViewModel.loadTheme(themeId)
        }
        // analytics is nullable, so the event is dropped when it has not been set.
        AnalyticsHolder.analytics?.logEvent("Theme_Editor_Activity_Showed", null)
    }

    /**
     * Starts loading the styles in a main-thread task and fades the list in straight away. The
     * bottom menu becomes INVISIBLE rather than GONE, so it keeps its space.
     */
    override fun showStyleMenu() {
        ActivityUtils.launchOnMain(this@ThemeEditorActivity) {
            loadButtonStyles(this@ThemeEditorActivity)
        }
        binding.layoutBottomMenu.fadeOut(visibility = View.INVISIBLE)
        binding.rvButtonStyle.fadeIn()
        binding.ivCloseButtonStyles.fadeIn()
    }

    override fun hideStyleMenu() {
        binding.ivCloseButtonStyles.fadeOut()
        binding.rvButtonStyle.fadeOut()
        binding.layoutBottomMenu.fadeIn()
    }

    override fun showAnimationMenu() {
        // Animations load only while the list has no adapter, so later openings reuse the list
        // that is already filled.
        if (binding.rvButtonAnimation.adapter == null) editorViewModel.loadButtonAnimations(themeId)
        binding.layoutBottomMenu.fadeOut(visibility = View.INVISIBLE)
        binding.rvButtonAnimation.fadeIn()
        binding.ivCloseButtonAnimation.fadeIn()
    }

    override fun hideAnimationMenu() {
        binding.ivCloseButtonAnimation.fadeOut()
        binding.rvButtonAnimation.fadeOut()
        binding.layoutBottomMenu.fadeIn()
    }

    /**
     * Returns early if the sheet is already attached and checks isAdded again before show. Any
     * exception from reading the dimension or showing the sheet becomes an unknown_error toast.
     */
    override fun showTelreRa() {
        if (telreRa.isAdded) return
        kotlin.runCatching {
            telreRa.peekHeight = resources.getDimensionPixelSize(R.dimen._180sdp)
            if (telreRa.isAdded.not()) telreRa.show(
                supportFragmentManager,
                "Bottom Sheet Avatar"
            )
        }.onFailure { showError(getString(R.string.unknown_error)) }
    }

    /**
     * Hides the editor controls to preview the full call screen, then starts the call preview in a
     * main-thread task. beginDelayedTransition with null animates these visibility changes using
     * the platform's default transition.
     */
    override fun showEditorViews() {
        beginDelayedTransition(binding.layoutContainer, null)
        binding.groupExcludeButtons.gone()
        binding.layoutFullView.gone()
        // Only a stored theme (positive id) has a delete control to hide. hideEditorViews shows it
        // again with the same check.
        if (themeId > 0L) binding.layoutDelete.gone()
        binding.tvApply.gone()
        if (flashAnimation > 0) {
            binding.tvPrice.gone()
            binding.layoutCoins.gone()
        }
        binding.includeButtonsView.visible()
        ActivityUtils.launchOnMain(this@ThemeEditorActivity) {
            playCallPreview(this@ThemeEditorActivity)
        }
    }

    /**
     * Undoes showEditorViews with the same price and id checks, then stops the preview's sounds.
     */
    override fun hideEditorViews() {
        beginDelayedTransition(binding.layoutContainer, null)
        binding.groupExcludeButtons.visible()
        binding.layoutFullView.visible()
        if (themeId > 0L) binding.layoutDelete.visible()
        binding.tvApply.visible()
        if (flashAnimation > 0) {
            binding.tvPrice.visible()
            binding.layoutCoins.visible()
        }
        binding.includeButtonsView.gone()
        stopCallSounds()
    }

    /**
     * Same guards as showTelreRa. The lambda passed to showSheet loads the ringtone list for the
     * sheet.
     */
    override fun showRingtoneSheet() {
        if (ringtoneSheet.isAdded) return
        kotlin.runCatching {
            ringtoneSheet.peekHeight = resources.getDimensionPixelSize(R.dimen._180sdp)
            ringtoneSheet.showSheet(
                supportFragmentManager,
                "Bottom Sheet Ringtone"
            ) { editorViewModel.loadRingtones(this@ThemeEditorActivity) }
        }.onFailure { showError(getString(R.string.unknown_error)) }
    }

    /**
     * Vibrations are loaded by themeId, so a new theme passes -1.
     */
    override fun showVibrateSheet() {
        if (vibrateSheet.isAdded) return
        kotlin.runCatching {
            vibrateSheet.peekHeight = resources.getDimensionPixelSize(R.dimen._180sdp)
            vibrateSheet.showSheet(
                supportFragmentManager,
                "Bottom Sheet Vibrate"
            ) { editorViewModel.loadVibrations(themeId) }
        }.onFailure { showError(getString(R.string.unknown_error)) }

    }

    /**
     * Like showVibrateSheet, flashes are requested with the current themeId.
     */
    override fun showFlashSheet() {
        if (flashSheet.isAdded) return
        kotlin.runCatching {
            flashSheet.peekHeight = resources.getDimensionPixelSize(R.dimen._180sdp)
            flashSheet.showSheet(
                supportFragmentManager,
                "Bottom Sheet Flash"
            ) { editorViewModel.loadFlashes(themeId) }
        }.onFailure { showError(getString(R.string.unknown_error)) }

    }

    /**
     * A free theme (price 0) is applied at once. A priced theme whose imagePath is already saved
     * in themeRepository is applied without charging again. Otherwise the unlock dialog opens with
     * its labels and price message filled in.
     */
    override fun showUnlockDialogIfNeeded() {
        when {
            flashAnimation == 0 -> applyTheme()
            imagePath.isNotEmpty() -> {
                val existing = themeRepository.findByImagePath(imagePath)
                if (existing != null) {
                    applyTheme()
                    return
                }

                unlockDialog.apply {
                    binding.labelThree.text = getString(R.string.unlock_theme)
                    binding.labelTwo.text = getString(R.string.unlock)
                    // The price goes into the unlock_theme_message string as text. For example, 50
                    // becomes "50", and HtmlCompat parses the result in legacy mode so the
                    // string's markup is rendered.
                    binding.labelMessage.text = AdsUtil.fromHtml(
                        getString(R.string.unlock_theme_message, "$flashAnimation"), Html.FROM_HTML_MODE_LEGACY
                    )
                }.show()
            }
        }
    }

    /**
     * When isOnline is false, both the avatar and its background are hidden.
     */
    override fun showAvatar(avatarUrl: String, isOnline: Boolean) {
        beginDelayedTransition(binding.layoutContainer, null)
        if (isOnline) {
            binding.ivAvatar.visible()
/*
            binding.ivAvatar.load(avatarUrl, listener = ThemeEditorImageCallback(this))
*/
        } else {
            binding.ivAvatar.gone()
            binding.ivAvatarBackground.gone()
        }
    }

    override fun dismissTelreRa() {
        telreRa.dismissSheet()
    }

    override fun dismissPermissionDialog() {
        permissionDialog.dismiss()
    }

    override fun deleteTheme() {
        callViewModel.deleteTheme(themeId)
    }

    override fun showPremiumDialog() {
        premiumDialog.showDialog()
    }

    /**
     * Needs a connection. When online, the ringtone sheet shows its loading state while the online
     * ringtones load; otherwise an internet-check toast is shown.
     */
    override fun saveTheme() {
        if (NetworkUtils.isConnected(this@ThemeEditorActivity)) {
            ringtoneSheet.showLoading()
            editorViewModel.loadOnlineRingtones(this@ThemeEditorActivity)
        } else {
            showError(getString(R.string.please_check_your_internet))
        }
    }

    /**
     * Finishes only when the application context is ColorCallApplication. For users who have not
     * purchased, and unless the screen was opened after an interstitial, result code 99 is set
     * before finishing.
     */
    override fun closeEditor() {
        val app = applicationContext
        if (app is ColorCallApplication) {
            if (BillingPrefs.isPurchased(this@ThemeEditorActivity).not() && openAfterInterstitial.not()) setResult(99)
            finish()
        }
    }

    /**
     * onPremiumDialogDismissed also dismisses premiumDialog, while onPremiumDialogCancel and
     * onLoadFailure dismiss unlockDialog.
     */
    override fun onDeleteThemeDialogDismiss() = premiumDialog.dismiss()

    override fun onPremiumDialogDismissed() = premiumDialog.dismiss()

    override fun onPremiumDialogCancel() = unlockDialog.dismiss()

    override fun onLoadFailure() = onPremiumDialogCancel()

    /** Retries the avatar list's failed page. */
    fun retry() {
        // Does nothing when the avatar sheet has no adapter yet.
        telreRa.adapter?.retry()
    }

    /**
     * The app-open ad is shown only to users who have not purchased, only when one is available
     * and not already showing. The loading view appears first, then show runs on the main thread.
     */
    override fun onLifecycleEvent(value: AppOpenAdManager?) {
        if (BillingPrefs.isPurchased(this@ThemeEditorActivity)) return
        if (value != null && value.isAdAvailable() && value.isAdShowing().not()) {
            showAdLoading()
            ActivityUtils.runOnMainThread(this@ThemeEditorActivity) { value.show() }
        }
    }

    /**
     * onRetry and onRetryRequested both lead to the same avatar-list retry.
     */
    override fun onRetry() {
        retry()
    }

    override fun onRetryRequested() = retry()

    override fun onFlashSelected(flash: FlashItem) {
        flashSheet.selectFlash(flash)
    }

    /**
     * Loads the photo's medium image into the avatar view and marks the photo as selected in the
     * avatar sheet.
     */
    override fun onPhotoSelected(photoInfo: PhotoInfo) {
        binding.ivAvatar.load(photoInfo.medium)
        telreRa.setSelectedPhoto(photoInfo)
        analyticsTracker.checkUpdateMission(this@ThemeEditorActivity, 7L)
    }

    override fun onResult(vibrate: VibrateItem) {
        vibrateSheet.selectVibration(vibrate)
    }

    override fun onRingtoneSelected(ringtone: RingtoneItem) {
        ringtoneSheet.selectRingtone(ringtone)
        analyticsTracker.checkUpdateMission(this@ThemeEditorActivity, 6L)
    }

    /**
     * Keeps a single selection, found with indexOf and so by equality. For example, with item 2
     * selected, tapping item 5 clears and redraws item 2, marks and redraws item 5, applies the
     * animation and checks mission 11. Tapping item 5 again, or an item that is not in the list
     * (-1), changes nothing.
     */
    override fun onAnimationSelected(animation: AnimationItem) {
        animationSelector.apply {
            val position = items.indexOf(animation)
            if (position > -1 && selectedPosition != position) {
                if (selectedPosition > -1) {
                    items[selectedPosition].isSelected = false
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = position
                animation.isSelected = true
                notifyItemChanged(position)
                this@ThemeEditorActivity.applyButtonAnimation(animation)
                analyticsTracker.checkUpdateMission(this@ThemeEditorActivity, 11L)
                // Choosing MISSION_ANIMATION also checks mission 25, on top of mission 11.
                if (animation.technique == ThemeDefaults.MISSION_ANIMATION) {
                    analyticsTracker.checkUpdateMission(
                        this@ThemeEditorActivity,
                        25L
                    )
                }
            }
        }
    }

    /**
     * Same single-selection rule as onAnimationSelected. A new choice also replaces rejectPath and
     * acceptPath, so loadButtonImages redraws the buttons from the chosen style.
     */
    override fun onButtonStyleSelected(buttonStyle: ButtonStyle) {
        styleSelector.apply {
            val position = items.indexOf(buttonStyle)
            if (position > -1 && selectedPosition != position) {
                if (selectedPosition > -1) {
                    items[selectedPosition].isSelected = false
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = position
                buttonStyle.isSelected = true
                notifyItemChanged(position)
                this@ThemeEditorActivity.rejectPath = buttonStyle.rejectPath
                this@ThemeEditorActivity.acceptPath = buttonStyle.acceptPath
                this@ThemeEditorActivity.loadButtonImages()
                analyticsTracker.checkUpdateMission(this@ThemeEditorActivity, 2L)
            }
        }
    }

    /**
     * The permission dialog is dismissed before the intent from PermissionHelper is launched; the
     * result is handled by ThemeEditorResultAction.
     */
    override fun requestOtherPermissions() {
        permissionDialog.dismiss()
        xiaomiOtherPermissionsLauncher.launch(PermissionHelper.xiaomiOtherPermissionsIntent(this@ThemeEditorActivity))
    }

    /**
     * Closes the unlock dialog and shows the fullscreen loading view, then runs unlockTheme in a
     * main-thread task.
     */
    override fun onLoadSuccess() {
        unlockDialog.dismiss()
        binding.layoutLoadingFullscreen.visible()
        ActivityUtils.launchOnMain(this@ThemeEditorActivity) {
            unlockTheme(this@ThemeEditorActivity)
        }
    }

    /**
     * Reacts to the video player: starts playback once it is ready and reports errors.
     */
    inner class PlayerListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // 3 is Player.STATE_READY in media3. Playback starts and the still background is
            // hidden so the video shows through.
            if (playbackState == 3) {
                player?.setPlayWhenReady(true)
                binding.ivBackground.gone()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // Every error is sent to Crashlytics. Only error code 2008 also clears this video's
            // cache and shows the load_background_error toast.
            FirebaseCrashlytics.getInstance().recordException(error)
            if (error.errorCode == 2008) {
                editorViewModel.clearVideoCache(this@ThemeEditorActivity, videoPath)
                showError(getString(R.string.load_background_error))
            }
        }
    }

    /**
     * Playback is paused while the activity is in the background and resumed in onResume.
     */
    override fun onPause() {
        player?.setPlayWhenReady(false)
        super.onPause()
    }

    override fun onResume() {
        player?.setPlayWhenReady(true)
        super.onResume()
    }

    /**
     * The listener is removed first, then the player is stopped and released. Detaching it from
     * the view and nulling the reference makes any later player?. call a no-op.
     */
    override fun onDestroy() {
        player?.removeListener(playerListener)
        player?.stop()
        player?.release()
        binding.playerView.setPlayer(null)
        player = null
        super.onDestroy()
    }

    /**
     * Stops preview sounds when state is saved. clear runs before super, so only entries already
     * in the bundle are dropped, and super still writes its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        stopCallSounds()
        outState.clear()
        super.onSaveInstanceState(outState)
    }
}
