/*
 * Like BillingCallback, implements several callback interfaces over one untyped target, each
 * override casting it to the type it needs. The animator callback calls show() on the
 * BillingActivity's crown, and BillingRunnable uses it as the start hook of the crown's BounceIn.
 */
package app.billing

import elvilix.colorcall.privarix.screens.billing.BillingActivity
import analytics.PlayerListener
import app.core.show
import events.ListenerSet
import player.SourceRegistry
import prefs.PrefsStore
import tasks.Task
import tasks.TaskCompletionSource
import tasks.TaskContinuation
import com.daimajia.androidanimations.library.YoYo
import android.animation.Animator

class CrownAnimationCallback(val target: Any) :
    YoYo.AnimatorCallback,
    SourceRegistry.RegistryListener,
    ListenerSet.ChangeCallback<Any?>,
    TaskContinuation<Any?, Any?>,
    PrefsStore.PrefsListener
{
    override fun call(animator: Animator)
    {
        val activity = this.target as BillingActivity
        activity.binding.ivCrown.show()
    }

    override fun invoke(listener: Any?)
    {
        listener as PlayerListener
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any?
    {
        // Copies the task outcome into the source; a failed task whose exception is null leaves
        // the source unset.
        val source = this.target as TaskCompletionSource<Any?>
        if(task.isSuccessful())
        {
            source.setResult(task.getResult())
        }
        else if(task.getException() != null)
        {
            source.setException(task.getException())
        }
        return null
    }
}
