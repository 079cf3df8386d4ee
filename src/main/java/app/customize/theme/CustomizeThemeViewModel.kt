/*
 * Holds the theme screen's observable state: the current theme, a loading flag, avatar, background
 * and ringtone option lists each paired with an Int, an error message, and a download-state flow
 * that starts at Downloading(0).
 */
package app.customize.theme

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.model.FlashItem
import app.model.RingtoneItem
import app.model.VibrateItem
import downloader.DownloadState
import kotlinx.coroutines.flow.MutableStateFlow

class CustomizeThemeViewModel(val themeInfoQuery: ThemeDao) : ViewModel() {
    /**
     * defaultThemeInfo is this same object, so a post under either name reaches observers of both.
     */
    val themeInfo: MutableLiveData<ThemeInfo> = MutableLiveData()
    /**
     * ringtoneAvailable is this same object, so the loading flag and the ringtone check share one
     * value and overwrite each other.
     */
    val loading: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Both the pair and its list may be null here, so observers must handle each case.
     */
    val avatarOptions: MutableLiveData<Pair<Int, List<RingtoneItem?>?>?> = MutableLiveData()
    val viewState =
        MutableStateFlow<DownloadState>(DownloadState.Downloading(0))
    val errorMessage: MutableLiveData<String?> = MutableLiveData()
    val backgroundOptions: MutableLiveData<Pair<Int, List<FlashItem?>?>> = MutableLiveData()
    val ringtoneOptions: MutableLiveData<Pair<Int, List<VibrateItem?>?>> = MutableLiveData()

    /** The default-theme load's name for [themeInfo]. */
    @JvmField
    val defaultThemeInfo: MutableLiveData<ThemeInfo> = themeInfo

    /** The ringtone check's name for [loading]: whether the ringtone folder holds ringtones. */
    @JvmField
    val ringtoneAvailable: MutableLiveData<Boolean?> = loading
}
