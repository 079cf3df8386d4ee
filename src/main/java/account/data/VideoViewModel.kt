/*
 * Holds the video service and the videoResult LiveData that randomVideoThemeCoroutine fills.
 */
package account.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.VideoResult
import network.RingtoneProvider

class VideoViewModel(
    val videoInterface: RingtoneProvider
) : ViewModel() {
    val videoResult = MutableLiveData<VideoResult>()
}
