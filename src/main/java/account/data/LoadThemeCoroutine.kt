package account.data

import app.utils.createRandomTheme

/**
 * Picks the contact's theme, then the user's theme, then a random one; themeResult is posted on every
 * path (the pick runs off the main thread).
 */
fun ThemeViewModel.loadThemeCoroutine(
    phoneNumber: String,
) {
    fun loadFallbackTheme() {
        val userInfo = userInfoQuery.getUserInfo()
        // A themeId of zero or less means no theme is chosen, and a missing stored theme also
        // falls back to a random one.
        if (userInfo != null && userInfo.themeId > 0) {
            val theme = themeInfoQuery.getThemeById(userInfo.themeId) ?: createRandomTheme()
            themeResult.postValue(theme)
        } else {
            val theme = createRandomTheme()
            themeResult.postValue(theme)
        }
    }
    // Load by phone number first
    val romance = contactInfoQuery.getByPhoneNumber(phoneNumber)
    if (romance == null || romance.themeId <= 0 ) {
        loadFallbackTheme()
        return
    }
    val theme = themeInfoQuery.getThemeById(romance.themeId) ?: createRandomTheme()
    themeResult.postValue(theme)
}
