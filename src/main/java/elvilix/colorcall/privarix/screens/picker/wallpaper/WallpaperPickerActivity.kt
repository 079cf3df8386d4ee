/*
 * Hosts a two-page wallpaper picker and applies the selected wallpaper to the home or lock screen.
 * setupListeners registers the gallery, crop and billing launchers. initViews wires the back
 * callback, an observer on viewModel.pendingWallpapers, a collector, the page listener and the
 * pager's pages, then calls WallpaperHelper.startLoading. The public vars (pendingIndex,
 * selectedWallpaper, isLoading, applyToLockScreen) are open to the helper objects, each built with
 * this. The launchers are lateinit, so openBilling and any launch must come after setupListeners.
 */
package elvilix.colorcall.privarix.screens.picker.wallpaper

import ads.AppOpenAdManager
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.billing.BillingActivity
import analytics.AnalyticsHolder
import android.content.Intent
import app.binding.WallpaperPickerBinding
import app.core.launchCollector
import app.core.registerBillingLauncher
import app.core.showAdThenRun
import app.helpers.ActivityLauncher
import app.loadingdialog.LoadingDialog
import app.model.user.VideoPickerFragment
import app.utils.isBackgroundDownloaded
import app.ui.BaseActivity
import billing.BillingPrefs
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia as LauncherContract
import model.CallModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pager.ActivityPagerAdapter as BillingViewModel
import photos.PhotoInfo
import picker.image.ImagePickerFragment
import wallpaperpicker.BillingResultCallback
import wallpaper.VideoPickCallback as CropResultCallback
import wallpaper.ImagePickCallback as GalleryResultCallback
import wallpaperpicker.PendingWallpaperCollector
import wallpaperpicker.PickerBackCallback
import wallpaper.ApplyProgressHandler as PickerObserverFactory
import wallpaperpicker.PickerPageChangeListener
import wallpaper.WallpaperPickerViewModel as VideoThemeSource
import wallpaperpicker.WallpaperHelper
import wallpaperpicker.WallpaperPickerListener

class WallpaperPickerActivity : BaseActivity<WallpaperPickerBinding>(), WallpaperPickerListener {

    val viewModel by viewModel<VideoThemeSource>()
    private val wallpaperRepository by inject<ImagePickerFragment>()
    private val settingsRepository by inject<VideoPickerFragment>()
    private val wallpaperAdapter by inject<BillingViewModel>()
    val headerViewModel by inject<LoadingDialog>()

    /**
     * Public mutable state, open to the callback and helper objects that receive this.
     */
    var pendingIndex: Int = 0
    var selectedWallpaper: Any? = null
    var isLoading: Boolean = false
    /**
     * Records which target the latest apply call asked for; it is set before the download check,
     * so it holds even when the permission prompt is shown instead.
     */
    var applyToLockScreen: Boolean = false

    /**
     * Assigned only in setupListeners; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var galleryLauncher: ActivityLauncher
    lateinit var cropLauncher: ActivityLauncher
    lateinit var billingLauncher: ActivityLauncher

    override val layoutId: Int get() = R.layout.activity_wallpaper_picker

    fun showMessage(message: String) = showToast(message)

    override fun setupListeners() {
        // A panel's height is set only while it is still 0, so a panel that already has a measured
        // size keeps it.
        measureHeights(false) { topHeight, bottomHeight ->
            with(binding) {
                if (topPanel.height == 0) topPanel.layoutParams.height = topHeight
                if (bottomPanel.height == 0) bottomPanel.layoutParams.height = bottomHeight
            }
        }

        // Gallery and crop both use the PickVisualMedia contract; only the result callbacks
        // differ.
        galleryLauncher = registerLauncher(
            GalleryResultCallback(this),
            LauncherContract()
        )

        cropLauncher = registerLauncher(
            CropResultCallback(this),
            LauncherContract()
        )

        // billingLauncher is the launcher openBilling uses to start BillingActivity.
        billingLauncher = registerBillingLauncher(BillingResultCallback(this))
    }

    override fun initViews() {
        onBackPressedDispatcher.addCallback(this, PickerBackCallback(this))

        viewModel.pendingWallpapers.observe(
            this, WallpaperHelper.ObserverWrapper(PickerObserverFactory(this))
        )

        launchCollector(PendingWallpaperCollector(this, null))

        val pageChangeListener = PickerPageChangeListener(this)
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        binding.presenter = this

        // Any exception while filling or attaching the adapter closes the activity through finish.
        runCatching {
            val pages = arrayListOf(
                wallpaperRepository,
                settingsRepository
            )
            // The injected adapter is cleared before adding, so it holds exactly two pages: index
            // 0 is wallpaperRepository and index 1 is settingsRepository, matching selectPickerTab
            // and selectPreviewTab.
            wallpaperAdapter.items.apply {
                clear()
                addAll(pages)
            }
            binding.viewPager.adapter = wallpaperAdapter
        }.onFailure {
            finish()
        }

        // The header text is set before startLoading is called.
        headerViewModel.binding.valueText.text = getString(R.string.wallpaper_preparing)
        WallpaperHelper.startLoading(this)

        AnalyticsHolder.analytics?.logEvent("Wallpaper_Picker_Activity_Showed", null)
    }

    override fun openBilling() {
        billingLauncher.launch(Intent(this, BillingActivity::class.java))
    }

    /**
     * Grant and denial both lead to reloadWallpapers, so the outcome does not depend on the user's
     * answer.
     */
    override fun onPermissionGranted() {
        reloadWallpapers()
    }

    override fun onPermissionDenied() {
        reloadWallpapers()
    }

    override fun showAdIfAllowed(adManager: AppOpenAdManager?) {
        // No ad for purchasers or when there is no manager; otherwise the ad is shown only if one
        // is available and none is already on screen.
        if (BillingPrefs.isPurchased(this) || adManager == null) return
        if (adManager.isAdAvailable && !adManager.isAdShowing) {
            // showLoading runs before showAdThenRun starts the ad.
            showLoading()
            showAdThenRun {
                adManager.showAdIfAvailable()
            }
        }
    }

    override fun selectPickerTab() {
        binding.viewPager.currentItem = 0
    }

    override fun selectPreviewTab() {
        binding.viewPager.currentItem = 1
    }

    override fun applyHomeWallpaper() {
        // Does nothing when no wallpaper is selected.
        val wallpaper = selectedWallpaper ?: return
        applyToLockScreen = false
        // The path comes from large2x for a PhotoInfo and from url for a CallModel.
        val path = when (wallpaper) {
            is PhotoInfo -> wallpaper.large2x
            is CallModel -> wallpaper.url
            else -> ""
        }
        // A downloaded background goes straight to setHome with a request from buildRequest;
        // otherwise the permission prompt is shown.
        if (isBackgroundDownloaded(this, path)) {
            WallpaperHelper.setHome(this, WallpaperHelper.buildRequest(this))
        } else WallpaperHelper.showPermissionPrompt(this)
    }

    override fun applyLockWallpaper() {
        val wallpaper = selectedWallpaper ?: return
        applyToLockScreen = true
        val path = when (wallpaper) {
            is PhotoInfo -> wallpaper.large2x
            is CallModel -> wallpaper.url
            else -> ""
        }
        if (isBackgroundDownloaded(this, path)) {
            // Unlike the home path, setLock gets no built request.
            WallpaperHelper.setLock(this)
        } else WallpaperHelper.showPermissionPrompt(this)
    }
}
