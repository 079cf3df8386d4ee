package elvilix.colorcall.privarix.screens.picker.wallpaper

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import app.binding.WallpaperPickerBinding
import app.helpers.ActivityLauncher
import wallpaper.startDownload

/** The screen's panel heights come from the window insets (top and bottom bars). */
fun WallpaperPickerActivity.measureHeights(shrink: Boolean, onSet: ((Int, Int) -> Unit)?) = setInsetsListener(shrink, onSet)

/** A gallery launcher (photo or video); the pages launch it with a PickVisualMediaRequest. */
@Suppress("UNCHECKED_CAST")
fun WallpaperPickerActivity.registerLauncher(callback: ActivityResultCallback<Uri?>, contract: PickVisualMedia): ActivityLauncher =
    registerForActivityResult(contract, callback) as ActivityLauncher

/**
 * The unchecked cast never fails by itself. A launcher registered for another input type fails
 * only when it is launched with a PickVisualMediaRequest.
 */
@Suppress("UNCHECKED_CAST")
val WallpaperPickerActivity.imagePickerLauncher get() = galleryLauncher as ActivityResultLauncher<PickVisualMediaRequest>

/**
 * The video launcher is the stored cropLauncher, so it must also be registered with a
 * PickVisualMedia contract.
 */
@Suppress("UNCHECKED_CAST")
val WallpaperPickerActivity.videoPickerLauncher get() = cropLauncher as ActivityResultLauncher<PickVisualMediaRequest>

/** After the permission answer the chosen background is fetched (then returned or previewed). */
fun WallpaperPickerActivity.reloadWallpapers() = startDownload()

/** The top and bottom panels, under the names the screen measures them by. */
val WallpaperPickerBinding.topPanel get() = topView

val WallpaperPickerBinding.bottomPanel get() = bottomView
