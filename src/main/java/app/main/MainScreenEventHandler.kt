package app.main

import elvilix.colorcall.privarix.screens.main.MainActivity
import androidx.activity.result.ActivityResult as ResultEvent

class MainScreenEventHandler(private val activity: MainActivity) : (ResultEvent) -> Unit {

    /** Main's account launcher hands the account screen's result here. */
    override fun invoke(result: ResultEvent) = handleEvent(result)

    fun handleEvent(result: ResultEvent) {
        // Only result code 104 is handled. A missing photo takes priority over a missing video,
        // and each branch returns so at most one editor opens.
        if (result.code == 104) {
            if (activity.photoInfo == null) {
                MainScreenUtils.openThemeEditorFromCustomize(activity, false)
                return
            }

            if (activity.videoInfo == null) {
                MainScreenUtils.openThemeEditorFromPreview(activity, false)
                return
            }
        }
    }
}

/** The result's code under the name the handler reads it by. */
private val ResultEvent.code: Int get() = resultCode
