package wallpaperpicker

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.viewpager2.widget.ViewPager2
import app.core.ScreenJob
import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import kotlin.coroutines.Continuation
import wallpaper.collectDownloadStates
import wallpaper.updateProVersionVisibility

/** Back closes the picker. */
class PickerBackCallback(private val activity: WallpaperPickerActivity) : OnBackPressedCallback(true) {
    /**
     * The callback is enabled from construction, so back always finishes the picker instead of the
     * default handling.
     */
    override fun handleOnBackPressed() = activity.finish()
}

/** Marks the tab of the page shown (cancel: photos, skip: videos). */
class PickerPageChangeListener(private val activity: WallpaperPickerActivity) : ViewPager2.OnPageChangeCallback() {
    /**
     * Exactly one tab is marked for positions 0 and 1; any other position clears both.
     */
    override fun onPageSelected(position: Int) {
        activity.binding.cancelButton.isSelected = position == 0
        activity.binding.skipButton.isSelected = position == 1
    }
}

/** Back from Billing: a purchase hides the pro banner and the free-version warning. */
class BillingResultCallback(private val activity: WallpaperPickerActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or failed return leaves the banner and warning as they were.
        if (result.resultCode == Activity.RESULT_OK) activity.updateProVersionVisibility()
    }
}

/** Feeds the download's states to the screen while it lives (the continuation is unused). */
class PendingWallpaperCollector(
    private val activity: WallpaperPickerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : ScreenJob {
    /**
     * This suspends for as long as collectDownloadStates keeps collecting.
     */
    override suspend fun run() = activity.collectDownloadStates()
}
