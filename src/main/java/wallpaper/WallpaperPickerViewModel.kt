/*
 * Holds two progress channels for the wallpaper picker. progressLiveData receives gallery-copy
 * triples posted from the pick callbacks. A StateFlow of DownloadState is filled by
 * downloadBackground on an IO coroutine.
 */
package wallpaper

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.core.launchOnIO
import app.utils.downloadBackground as downloadBackgroundFile
import downloader.DownloadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class WallpaperPickerViewModel : ViewModel() {

    val progressLiveData = MutableLiveData<Triple<Int, Int, String>>()

    /** The gallery copy's progress under the name the picker screen observes. */
    val pendingWallpapers get() = progressLiveData

    /**
     * Starts at Downloading(0), so a fresh collector sees zero progress before any download runs.
     */
    private val mutableState = MutableStateFlow<DownloadState>(DownloadState.Downloading(0))
    val state = mutableState.asStateFlow()

    fun downloadBackground(context: Context, fileUrl: String) {
        launchOnIO {
            downloadBackgroundFile(context, fileUrl, mutableState)
        }
    }
}
