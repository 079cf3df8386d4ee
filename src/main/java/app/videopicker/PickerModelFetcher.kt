/*
 * Returns the activity's theme downloader as the paging source, throwing via !! while it is null.
 */
package app.videopicker

import elvilix.colorcall.privarix.screens.picker.theme.video.VideoThemePickerActivity
import video.adapter.VideoPagingSource

class PickerModelFetcher(private val activity: VideoThemePickerActivity) : () -> VideoPagingSource {
    override fun invoke(): VideoPagingSource = activity.themeDownloader!!
}
