package wallpaper

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import app.core.launchOnIO
import app.utils.downloadBackground as downloadBackgroundFile
import com.google.android.gms.internal.ads.rc0
import downloader.DownloadState
import ml.j0_2

class WallpaperPickerViewModel : ViewModel() {

    val progressLiveData = a0_2<Triple<Int, Int, String>>()

    /**
     * Starts as Downloading(0), so collectors see zero progress before any download begins.
     */
    private val mutableState = rc0.b<DownloadState>(DownloadState.Downloading(0))
    val state = j0_2(mutableState)

    fun downloadBackground(context: Context, fileUrl: String) {
        // downloadBackgroundFile publishes its states into mutableState, which state exposes.
        launchOnIO {
            downloadBackgroundFile(context, fileUrl, mutableState)
        }
    }
}
