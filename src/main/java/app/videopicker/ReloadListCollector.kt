/*
 * Pushes paging snapshots from the activity's flow into the theme adapter; collectLatest drops
 * work on a superseded snapshot.
 */
package app.videopicker

import elvilix.colorcall.privarix.screens.picker.theme.video.VideoThemePickerActivity
import kotlinx.coroutines.flow.collectLatest

class ReloadListCollector(private val activity: VideoThemePickerActivity) {
    suspend fun collect() {
        activity.flow.collectLatest { activity.getThemeAdapter().submitData(it) }
    }
}
