/*
 * Holds the theme editor's list and download state. Each loader runs through launchOnIO, builds
 * items from LevelPresets or a stored ThemeInfo, and posts a pair of selected index and items to a
 * LiveData. Background and ringtone-pack progress goes into MutableStateFlows through
 * downloadBackground. A block of aliases maps the editor's calls and observed names onto these
 * loaders and fields.
 */
package app.themeeditor

import network.ApiFactory
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.privarix.dao.UserInfoDao
import app.core.launchOnIO
import app.model.AnimationItem
import app.model.FlashItem
import app.model.RingtoneItem
import app.model.VibrateItem
import app.utils.downloadBackground
import app.utils.getDownloadDir
import constants.AnimationStyle
import presets.LevelPresets
import downloader.DownloadState
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ThemeEditorViewModel(private val userInfoQuery: UserInfoDao, val themeInfoQuery: ThemeDao) :
    ViewModel() {
    /**
     * Starts as Downloading(0), so collectors see a progress state before any download begins;
     * only the read-only flow below is exposed.
     */
    private val backgroundDownloadState = MutableStateFlow<DownloadState>(DownloadState.Downloading(0))
    val backgroundDownloadStateFlow = backgroundDownloadState.asStateFlow()
    val loading = MutableLiveData<Boolean>()
    /**
     * Progress of the ringtone pack zip, fed by downloadRingtones.
     */
    private val ringtonesDownloadState = MutableStateFlow<DownloadState>(DownloadState.Downloading(0))
    //Data show on screen UI
    val themeList = MutableLiveData<Pair<Int, MutableList<RingtoneItem>>>()
    val themeName = MutableLiveData<String>()
    /**
     * In each list pair, the first value is the selected item's index, or -1 when none matches.
     */
    val flashList = MutableLiveData<Pair<Int, MutableList<FlashItem>>>()
    val unlockList = MutableLiveData<Pair<Int, MutableList<VibrateItem>>>()
    val buttonAnimations = MutableLiveData<Pair<Int, MutableList<AnimationItem>>>()
    val currentTheme = MutableLiveData<ThemeInfo?>()

    fun downloadBackground(context: Context, fileUrl: String) {
        launchOnIO {
            downloadBackground(context, fileUrl, backgroundDownloadState)
        }
    }

    /**
     * The pack URL is the base URL with encoded/ringtones.zip appended directly, so baseUrl must
     * end with a slash.
     */
    fun downloadRingtones(context: Context) = launchOnIO {
        downloadBackground(context, "${ApiFactory.baseUrl()}encoded/ringtones.zip", ringtonesDownloadState)
    }

    fun loadButtonAnimations(themeId: Long = 0) {
        launchOnIO {
            // A themeId of 0 or below skips the lookup, so NORMAL is preselected; a stored style
            // absent from animationStyles leaves pos at -1.
            val theme = if (themeId > 0L) themeInfoQuery.getThemeById(themeId) else null
            val currentAnimationType = theme?.buttonAnimationType ?: AnimationStyle.NORMAL
            var pos = -1
            val animationItems = mutableListOf<AnimationItem>()
            for (i in LevelPresets.animationStyles.indices) {
                val animation = AnimationItem().apply {
                    // NONE and RUBBER_BAND get display names; every other style shows its enum
                    // name.
                    this.name = if (LevelPresets.animationStyles[i] == AnimationStyle.NONE) {
                        "None"
                    } else if (LevelPresets.animationStyles[i] == AnimationStyle.RUBBER_BAND) {
                        "Rubber Band"
                    } else {
                        LevelPresets.animationStyles[i].name
                    }
                    this.animationType = LevelPresets.animationStyles[i]
                    if (LevelPresets.animationStyles[i] == currentAnimationType) {
                        this.selected = true
                        pos = i
                    }
                }
                animationItems.add(animation)
            }
            // postValue is used because this runs in a coroutine; observers receive the pair
            // later.
            buttonAnimations.postValue(Pair(pos, animationItems))
        }
    }

    fun loadFlashList(themeId: Long = 0) {
        launchOnIO {
            val theme = if (themeId > 0L) themeInfoQuery.getThemeById(themeId) else null
            // Without a stored theme, flash type 3 is preselected. Level 0 is labelled Normal and
            // any other level n is labelled Level n, so 2 gives Level 2.
            val flashType = theme?.flashType ?: 3
            var pos = -1
            val flashList = mutableListOf<FlashItem>()
            for (i in LevelPresets.levels.indices) {
                val level = LevelPresets.levels[i]
                val flash = FlashItem().apply {
                    this.name = if (level == 0) "Normal" else "Level $level"
                    this.flashType = level
                    this.selected = flashType == level
                    if (this.selected) pos = i
                }
                flashList.add(flash)
            }
            this.flashList.postValue(Pair(pos, flashList))
        }
    }

    // The editor's calls: a stored theme, its background, the flash list, the ringtone pack, the views reported.
    val themeLoaded get() = currentTheme

    /**
     * Posts the lookup result to currentTheme, which the editor reads as themeLoaded.
     */
    fun loadTheme(themeId: Long) = launchOnIO { currentTheme.postValue(themeInfoQuery.getThemeById(themeId)) }

    fun loadBackground(context: Context, fileUrl: String) = downloadBackground(context, fileUrl)

    fun loadFlashes(themeId: Long) = loadFlashList(themeId)

    /**
     * listEvent, ringtoneList and themeColors are the same LiveData objects as flashList,
     * unlockList and themeList.
     */
    val listEvent get() = flashList

    /** The vibration levels, the stored theme's one selected (VibrateListLoader); observed as ringtoneList. */
    fun loadVibrations(themeId: Long) = launchOnIO { VibrateListLoader(themeId, this).load() }

    val ringtoneList get() = unlockList

    /** The ringtone files in the app's ringtone folder, the theme's one selected (RingtoneListLoader); observed as themeColors. */
    fun loadRingtones(activity: ThemeEditorActivity) = launchOnIO { RingtoneListLoader(activity.themeId, this, activity).load() }

    val themeColors get() = themeList

    fun loadOnlineRingtones(context: Context) = downloadRingtones(context)

    /**
     * Qualified with the package so it calls the top-level function instead of recursing into this
     * member; the same holds for postVideoView.
     */
    fun postPhotoView(photoId: Int) = launchOnIO { app.themeeditor.postPhotoView(photoId) }

    fun postVideoView(videoId: Int) = launchOnIO { app.themeeditor.postVideoView(videoId) }

    fun clearVideoCache(activity: ThemeEditorActivity, fileUrl: String) = deleteCachedFile(activity, fileUrl)

    /** The companion's file removal, called on the instance by the background's load callback. */
    fun deleteCachedFile(activity: ThemeEditorActivity, fileUrl: String) = Companion.deleteCachedFile(activity, fileUrl)

    companion object {

        // Strips the scheme, splits on slashes and deletes the file named by the last segment in
        // the download directory. For example, a URL ending in /videos/clip.mp4 removes clip.mp4;
        // a missing file is ignored.
        fun deleteCachedFile(activity: ThemeEditorActivity, fileUrl: String) {
            val tempUrl = fileUrl.replace("https://", "").replace("http://", "")
            val tokens = tempUrl.split("/")
            val downloadDir = getDownloadDir(activity)
            val file = File(downloadDir, tokens[tokens.size - 1])
            if (file.exists()) file.delete()
        }
    }
}
