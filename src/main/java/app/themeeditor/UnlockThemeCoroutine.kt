/*
 * Unlike applyTheme, this looks the theme up only by themeId and never by image path. It also
 * leaves the user record untouched and does not finish the activity, leaving what happens next to
 * onUnlocked.
 */
package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.core.withMainContext
import app.privarix.dao.ThemeInfo

/**
 * Saves the editor state into the current theme, or a new ThemeInfo, then calls onUnlocked through
 * withMainContext.
 */
internal suspend fun unlockTheme(activity: ThemeEditorActivity, onUnlocked: () -> Unit) {
    val animations = activity.getAnimationSelector().items
    // An empty animation list gives null, leaving buttonAnimationType as stored. Otherwise the
    // entry at viewMode is used.
    val selectedAnimation = animations.takeIf { it.isNotEmpty() }?.get(activity.getAnimationSelector().viewMode)
    val ringtoneOn = activity.getRingtoneSheet().enabled
    val ringtone = activity.getRingtoneSheet().selection.current()
    val flashOn = activity.getFlashSheet().enabled
    val flash = activity.getFlashSheet().selection.current()
    val vibrateOn = activity.getVibrateSheet().enabled
    val vibrate = activity.getVibrateSheet().selection.current()
    val avatarOn = activity.getTelreRa().enabled
    val avatarUrl = activity.getTelreRa().selection?.selectedAvatarUrl
    // A themeId of -1, or an id that getTheme cannot find, starts from a fresh ThemeInfo.
    val theme = activity.themeId
        .takeIf { it != -1L }
        ?.let { activity.getThemeRepository().getTheme(it) }
        ?: ThemeInfo()

    theme.apply {
        backgroundType = activity.buttonBackgroundType
        imagePath = activity.imagePath
        videoPath = activity.videoPath
        rejectButtonPath = activity.rejectPath
        acceptButtonPath = activity.acceptPath

        // Enabled flags change only when their sheet has a selection. Without one, both the flag
        // and the type keep their stored values.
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
        // A null or empty avatar URL keeps whatever URL the theme already had.
        if (!avatarUrl.isNullOrEmpty()) {
            this.avatarUrl = avatarUrl
        }
        if (selectedAnimation != null) {
            buttonAnimationType = selectedAnimation.animationType
        }
    }

    // The id returned by insertTheme is discarded, so a theme saved here is not made the user's
    // selection.
    activity.getThemeRepository().insertTheme(theme)
    // onUnlocked runs after the insert completes, on the main context.
    withMainContext { onUnlocked() }
}
