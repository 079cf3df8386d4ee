package wallpaperpicker

import ads.AppOpenAdManager
import premium.PremiumPresenter

/**
 * The wallpaper picker as its screen binding's presenter. PremiumBinding's six clicks reach it
 * through [PremiumPresenter]: Done returns the chosen background, Preview opens it first, the two
 * tabs turn the pager, the pro banner and upgrade open Billing.
 */
interface WallpaperPickerListener : PremiumPresenter {
    fun openBilling()
    fun onPermissionGranted()
    fun onPermissionDenied()
    /**
     * The ad manager may be null.
     */
    fun showAdIfAllowed(adManager: AppOpenAdManager?)
    fun selectPickerTab()
    fun selectPreviewTab()
    fun applyHomeWallpaper()
    fun applyLockWallpaper()

    override fun onDone() = applyHomeWallpaper()
    override fun onRestore() = applyLockWallpaper()
    override fun onCancel() = selectPickerTab()
    override fun onSkip() = selectPreviewTab()
    override fun onPremium() = openBilling()
    /**
     * The pro banner and the upgrade button both open Billing.
     */
    override fun onUpgrade() = openBilling()
}
