/*
 * Each kind casts payload to its own type, so a payload of the wrong type throws
 * ClassCastException. Kind 0 resets the avatar image. Kind 1 sends process lifecycle events. Kind
 * 2 refreshes billing. Kind 3 calls g(false) on the b_2 controls. Kind 4 starts an animator. Kind
 * 5 and any unknown kind end by throwing NullPointerException.
 */
package app.themeeditor

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.ui.b_2
import anim.AnimationHolder
import app.binding.EffectDetailBinding
import core.load
import app.core.show
import app.crypto.BillingController

// Runs one of several tasks chosen by [kind]; each kind expects its own payload type.
class EditorRunnable(
    val kind: Int,
    val payload: Any
) : Runnable {

    override fun run() {
        when (kind) {
            // The background is shown only in the load callback, so it appears after the empty
            // avatar is set.
            0 -> {
                val activity = payload as ThemeEditorActivity

                (activity.getViewBinding() as EffectDetailBinding).ivAvatar.load(R.drawable.ic_empty_avatar) {
                    (activity.getViewBinding() as EffectDetailBinding).ivAvatarBackground.show()
                }
            }
            1 -> {
                val owner = payload as ProcessLifecycleOwner
                val instance = ProcessLifecycleOwner.newInstance

                // ON_PAUSE is sent only when no resumed count remains.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }

                // ON_STOP also requires that pause was already sent, so a stop event never comes
                // before a pause event.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            2 -> {
                val billing = payload as BillingController
                BillingController.map
                billing.refresh()
            }
            3 -> {
                val controls = payload as b_2
                val hideTimeout = b_2.y0
                controls.g(false)
            }
            4 -> {
                (payload as AnimationHolder).animator.start()
            }
            5 -> {
                jl.f0_2.b(payload)
                throw NullPointerException()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
