/*
 * Holds the DAOs and LiveData results behind the theme screens; extension functions and action
 * classes read the DAO fields and write the results. loadThemes returns the stored themes, seeding
 * a default set first when the table is empty, and loadEffects resolves the user's current theme.
 * loadThemes posts its list with postValue from a launched block, so it may arrive after the call
 * returns.
 */
package account.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.privarix.dao.ContactDao
import app.privarix.dao.EffectDao
import app.privarix.dao.EffectInfo
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.privarix.dao.UserInfoDao
import app.core.launchOnIO
import photos.PhotoInfo
import model.CallModel

class ThemeViewModel(
    @JvmField
    val userInfoQuery: UserInfoDao,
    @JvmField
    val themeInfoQuery: ThemeDao,
    @JvmField
    val contactInfoQuery: ContactDao,
    @JvmField
    val effectInfoQuery: EffectDao,
) : ViewModel()  {

    /**
     * Written by loadThemeCoroutine on every path.
     */
    @JvmField
    val themeResult = MutableLiveData<ThemeInfo?>()
    @JvmField
    val themeListResult = MutableLiveData<PhotoInfo>()
    @JvmField
    val themeLoadResult = MutableLiveData<CallModel>()
    @JvmField
    val themeListResult2 = MutableLiveData<List<ThemeInfo>>()
    /**
     * Set by saveEffectSettingCoroutine: the theme, or null when it or its effect was missing.
     */
    @JvmField
    val savedThemeResult = MutableLiveData<ThemeInfo?>()
    @JvmField
    val effectResult = MutableLiveData<EffectInfo?>()
    @JvmField
    val selectedThemeResult = MutableLiveData<ThemeInfo?>()

    /** The theme editor reads a deleted theme from the same result. */
    val themeDeleted get() = selectedThemeResult
    /** The theme editor reads the theme's effect from the same result. */
    val themeEffects get() = effectResult

    /** Drops the theme's effect and the theme itself, then publishes it (null when it was gone). */
    fun deleteTheme(themeId: Long) = launchOnIO(DeleteThemeAction(themeId, this, null))


    fun loadThemes() {
        launchOnIO {
            val themeList = themeInfoQuery.getAllThemes()
            if (themeList.isNotEmpty()) {
                themeListResult2.postValue(themeList as List<ThemeInfo>)
            } else {
                // Seeding: each default entry becomes a theme whose id is its index (0, 1, 2, ...)
                // with no effect (0L), "Default" for a null title and an empty link for a null
                // background.
                val emptyList = defaultPrivaRix().mapIndexed { index, data ->
                    ThemeInfo(
                        id = index.toLong(),
                        themeName = data.title ?: "Default",
                        effectId = 0L,
                        primaryColor = data.primaryColor,
                        link = data.background ?: "",
                        mediaType = data.mediaType
                    )
                }
                themeInfoQuery.insertAll(emptyList)
                // Re-reads so the posted list holds what the DAO stored; if the read is still
                // empty, the built list is posted instead.
                val themeList = themeInfoQuery.getAllThemes()
                if (themeList.isNotEmpty()) {
                    themeListResult2.postValue(themeList as List<ThemeInfo>)
                } else {
                    themeListResult2.postValue(emptyList)
                }
            }
        }
    }

    fun loadEffects() {
        launchOnIO {
            // The user's current theme, or a random one when there is none (LoadThemeFallbackAction's rule).
            LoadThemeAction(userInfoQuery.getUserInfo()?.themeId ?: 0L, this@ThemeViewModel, null).invoke(null)
        }
    }
}
