/*
 * Boolean callback for the theme screen: true shows the avatar background at once; false posts a
 * main-thread load of the empty avatar, which then shows it.
 */
package app.customize.theme

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import android.os.Handler
import android.os.Looper
import app.core.show

internal class AvatarVisibilityHandler(private val activity: CustomizeThemeActivity) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        if (flag) activity.binding.ivAvatarBackground.show() else Handler(Looper.getMainLooper()).post(ThemeUiRunnable(0, activity))
    }
}
