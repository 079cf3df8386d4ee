package wallpaperpicker

import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import wallpaper.ApplyProgressHandler
import wallpaper.FunctionObserverWrapper
import wallpaper.finishWithResult
import wallpaper.getBackgroundPath
import wallpaper.openPreview
import wallpaper.startDownload
import wallpaper.updateProVersionVisibility

/**
 * The wallpaper picker's steps under the names the screen calls (the bodies are in package wallpaper):
 * Done returns the chosen file's path, Preview opens it; a file not on the device yet is
 * downloaded first, and the download's end does the same (DownloadStateCollector).
 */
object WallpaperHelper {
    /**
     * Wraps the progress handler so it can be registered as an observer.
     */
    fun ObserverWrapper(handler: ApplyProgressHandler) = FunctionObserverWrapper(handler)

    /** The opening state: the pro banner and the free-version warning for an unpaid user. */
    fun startLoading(activity: WallpaperPickerActivity) = activity.updateProVersionVisibility()

    /**
     * Returns the chosen background's path as a String.
     */
    fun buildRequest(activity: WallpaperPickerActivity): String = activity.getBackgroundPath()

    /**
     * The path given becomes the screen's result.
     */
    fun setHome(activity: WallpaperPickerActivity, path: String) = activity.finishWithResult(path)

    fun setLock(activity: WallpaperPickerActivity) = activity.openPreview()

    /**
     * This only starts the download; when it ends, the download-state collector takes over, not
     * this call.
     */
    fun showPermissionPrompt(activity: WallpaperPickerActivity) = activity.startDownload()
}
