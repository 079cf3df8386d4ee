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

class ThemeViewModel(
    val userInfoQuery: UserInfoDao,
    val themeInfoQuery: ThemeDao,
    val contactInfoQuery: ContactDao,
    val effectInfoQuery: EffectDao,
) : ViewModel()  {

    val themeResult = MutableLiveData<ThemeInfo?>()
    val themeListResult = MutableLiveData<PhotoInfo>()
    val themeLoadResult = MutableLiveData<CallModel>()
    val themeListResult2 = MutableLiveData<List<ThemeInfo?>>()
    val savedThemeResult = MutableLiveData<ThemeInfo?>()
    val effectResult = MutableLiveData<EffectInfo?>()
    val selectedThemeResult = MutableLiveData<ThemeInfo?>()


    /**
     * Emits the stored themes, seeding the defaults into the database first when it holds none.
     */
    fun loadThemes() {
        launchOnIO {
            val themeList = themeInfoQuery.getAllThemes()
            if (themeList.isNotEmpty()) {
                themeListResult2.value = themeList
            } else {
                // Default ids follow list order starting at 0, with no effect attached (effectId
                // 0); a null title becomes "Default" and a null background becomes an empty link.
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
                // Reads back after inserting so observers get the stored rows; if the read is
                // still empty, the seeded list is emitted unsaved.
                val themeList = themeInfoQuery.getAllThemes()
                if (themeList.isNotEmpty()) {
                    themeListResult2.value = themeList
                } else {
                    themeListResult2.value = emptyList
                }
            }
        }
    }

    fun loadEffects() {
        launchOnIO {
        }
    }
}
