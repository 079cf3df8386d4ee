/*
 * Merges the editor's current choices of animation, ringtone, flash, vibration and avatar into a
 * stored theme and saves it. If updateSelection is set, it then points the user record at the
 * saved theme. Finally, on the main thread, it shows a toast, sets result 100 and finishes the
 * activity. The theme to edit is found first by image path, then by themeId, and otherwise a new
 * ThemeInfo is made.
 */
package app.themeeditor

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.core.withMainContext
import app.privarix.dao.ThemeInfo

internal suspend fun applyTheme(activity: ThemeEditorActivity, updateSelection: Boolean) {
    val animations = activity.getAnimationSelector().items
    // An empty animation list gives null, so the stored button animation type is left unchanged.
    val selectedAnimation = animations.takeIf { it.isNotEmpty() }?.get(activity.getAnimationSelector().viewMode)
    val ringtoneOn = activity.getRingtoneSheet().enabled
    val ringtone = activity.getRingtoneSheet().selection.current()
    val flashOn = activity.getFlashSheet().enabled
    val flash = activity.getFlashSheet().selection.current()
    val vibrateOn = activity.getVibrateSheet().enabled
    val vibrate = activity.getVibrateSheet().selection.current()
    val avatarOn = activity.getTelreRa().enabled
    val avatarUrl = activity.getTelreRa().selection?.selectedAvatarUrl
    // The image path lookup comes first, so a theme that already uses this image is reused even
    // when themeId names a different one.
    var theme = activity.getThemeRepository().findByImagePath(activity.imagePath)

    if (theme == null) {
        // A themeId of -1 means no theme was opened, and a lookup that finds nothing also falls
        // back to a new ThemeInfo.
        theme = if (activity.themeId == -1L) {
            ThemeInfo()
        } else {
            activity.getThemeRepository().getTheme(activity.themeId) ?: ThemeInfo()
        }
    }

    theme.apply {
        backgroundType = activity.buttonBackgroundType
        imagePath = activity.imagePath
        videoPath = activity.videoPath
        rejectButtonPath = activity.rejectPath
        acceptButtonPath = activity.acceptPath

        // Each enabled flag is written only together with a selection, so with no selection both
        // the stored flag and the type stay as they were.
        if (flash != null) {
            flashEnabled = flashOn
            flashType = flash.flashType
        }
        if (ringtone != null) {
            ringtoneEnabled = ringtoneOn
            ringtonePath = ringtone.path
        }
        if (vibrate != null) {
            vibrateEnabled = vibrateOn
            vibrateType = vibrate.vibrateType
        }
        avatarEnabled = avatarOn
        // A null or empty avatar URL keeps the theme's previous URL.
        if (!avatarUrl.isNullOrEmpty()) {
            this.avatarUrl = avatarUrl
        }
        if (selectedAnimation != null) {
            buttonAnimationType = selectedAnimation.animationType
        }
    }

    // The id returned by insertTheme, not the theme's earlier id, is what the user record gets.
    val themeId = activity.getThemeRepository().insertTheme(theme)
    if (updateSelection) {
        val saver = activity.themeSaver.value
        // If getUserInfo returns null, nothing is updated.
        saver.getUserInfo()?.apply {
            this.themeId = themeId
            saver.update(this)
        }
    }
    withMainContext {
        activity.showToast(activity.getString(R.string.theme_applied))
        activity.setResult(100)
        activity.finish()
    }
}
