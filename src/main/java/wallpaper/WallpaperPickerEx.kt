/*
 * Extension helpers for WallpaperPickerActivity that download a wallpaper chosen from the screen's
 * own list. startDownload asks the view model to fetch the selected PhotoInfo or CallModel.
 * collectDownloadStates feeds the resulting states to DownloadStateCollector, which ends in
 * openPreview or finishWithResult. Both endings read pendingIndex to choose between the image-path
 * and video-path extras.
 */
package wallpaper

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import elvilix.colorcall.privarix.screens.preview.WallpaperPreviewActivity
import android.app.Activity
import android.content.Intent
import app.core.hide
import app.core.show
import app.utils.backgroundFilePath
import billing.BillingPrefs
import model.CallModel
import photos.PhotoInfo
import androidx.transition.TransitionManager

fun WallpaperPickerActivity.updateProVersionVisibility() {
    if (BillingPrefs.isPurchased(this)) {
        binding.layoutProVersion.hide()
        binding.tvFreeVersionWarning.hide()
    } else {
        binding.layoutProVersion.show()
        binding.tvFreeVersionWarning.show()
    }
}


/**
 * Maps the selection to the local path that backgroundFilePath derives from its URL: large2x for
 * photos, url for call models. No selection, or any other type, gives an empty string.
 */
fun WallpaperPickerActivity.getBackgroundPath(): String {
    return selectedWallpaper?.let {
        when (selectedWallpaper) {
            is PhotoInfo -> backgroundFilePath(
                this,
                (selectedWallpaper as PhotoInfo).large2x
            )

            is CallModel -> backgroundFilePath(
                this,
                (selectedWallpaper as CallModel).url
            )

            else -> ""
        }
    }.orEmpty()
}

/**
 * Does nothing without a selection. An unsupported selection type closes the header it just opened
 * and shows the download error.
 */
fun WallpaperPickerActivity.startDownload() {
    selectedWallpaper?.let {
        headerViewModel.setProgress(0)
        headerViewModel.setMessage(getString(R.string.downloading))
        headerViewModel.show()
        when (selectedWallpaper) {
            is PhotoInfo -> viewModel.downloadBackground(this,
                (selectedWallpaper as PhotoInfo).large2x
            )

            is CallModel -> viewModel.downloadBackground(this,
                (selectedWallpaper as CallModel).url
            )

            else -> {
                headerViewModel.dismiss()
                showMessage(getString(R.string.can_not_download_background))
            }
        }
    }
}

fun WallpaperPickerActivity.finishWithResult(outputPath: String) {
    val intent = Intent()
    intent.putExtra(
        "intent_key_button_background_type",
        pendingIndex
    )
    intent.putExtra(
        "intent_key_local_data",
        isLoading
    )
    // A pendingIndex of 0 writes intent_key_image_path; any other value, such as 1 from
    // VideoPickCallback, writes intent_key_video_path.
    intent.putExtra(
        if (pendingIndex  == 0) "intent_key_image_path" else "intent_key_video_path",
        outputPath
    )
    setResult(Activity.RESULT_OK, intent)
    finish()
}

fun hideBottomButtons(activity: WallpaperPickerActivity) {
    // Animates the change in rootLayout so the bottom-button group appears with a transition
    // rather than at once.
    TransitionManager.beginDelayedTransition(activity.binding.rootLayout, null)
    activity.binding.groupBottomButtons.show()
}

/**
 * Passes getBackgroundPath() instead of a given path and leaves the picker open underneath the
 * preview.
 */
fun WallpaperPickerActivity.openPreview() {
    Intent(
        this,
        WallpaperPreviewActivity::class.java
    ).apply {
        putExtra(
            "intent_key_button_background_type",
            pendingIndex
        )
        putExtra(
            if (pendingIndex == 0) "intent_key_image_path" else "intent_key_video_path",
            getBackgroundPath()
        )
        startActivity(this)
    }
}

/**
 * Suspends for as long as the calling coroutine stays active, because a StateFlow never completes
 * on its own.
 */
suspend fun WallpaperPickerActivity.collectDownloadStates() {
    viewModel.state.collect(
        DownloadStateCollector(
            activity = this
        )
    )
}
