package app.main

import elvilix.colorcall.privarix.screens.main.MainActivity
import events.ResultEvent

class MainScreenEventHandler(private val activity: MainActivity) {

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
