/*
 * A load listener that makes ivAvatarBackground visible, whatever Boolean it is given.
 */
package app.customize.effect

import app.core.show

internal class HideAvatarBackgroundAction(private val fragment: CustomizeEffectFragment) :
    (Boolean) -> Unit {

    override fun invoke(isPrefersVideo: Boolean) {
        with(fragment.binding.ivAvatarBackground) {
            show()
        }
    }
}
