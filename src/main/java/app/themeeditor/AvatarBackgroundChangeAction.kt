/*
 * Callback that takes a hidden flag. When it is true, the avatar background view is shown at once.
 * When it is false, EditorRunnable kind 0 is posted to the main looper, which loads the empty
 * avatar drawable and shows the background once that load finishes.
 */
package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import android.os.Handler
import android.os.Looper
import app.binding.EffectDetailBinding
import app.core.show

class AvatarBackgroundChangeAction(private val activity: ThemeEditorActivity) : (Boolean) -> Unit {

    override fun invoke(hidden: Boolean) {

        if (hidden) {
            (activity.getViewBinding() as EffectDetailBinding).ivAvatarBackground.show()
        } else {
            Handler(Looper.getMainLooper()).post(
                EditorRunnable(
                    kind = 0,
                    payload = activity
                )
            )
        }
    }
}
