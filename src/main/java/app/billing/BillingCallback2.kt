/*
 * Routes callbacks from several libraries (animation, SKU matching, tasks, events, listeners,
 * value providers) through one class whose target is cast to a different type in each method. Only
 * the methods that fit the target's real type can run; any other throws ClassCastException at its
 * cast. kind matters only to invoke, which forwards either theme state or a purchase to a
 * BillingUpdatesListener.
 */
package app.billing

import elvilix.colorcall.privarix.screens.billing.BillingActivity
import android.animation.Animator
import app.core.show
import com.daimajia.androidanimations.library.YoYo
import dispatch.Dispatcher
import events.Event
import notifier.ChangeNotifier
import notifier.ResultHandler
import player.ThemeSettings
import provider.ValueProvider
import registry.EventRegistry
import sku.SkuRecord
import sku.SkuUtils
import source.TaskSource
import tasks.ContinuationHandler
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskCompletionSource
import updates.BillingUpdates
import updates.Product
import updates.Purchase2

// kind picks the event sent by invoke: 1 = state change, any other value = purchase update
class BillingCallback2(
    val kind: Int,
    val target: Any
) :
    ChangeNotifier.NotifyCallback, YoYo.AnimatorCallback, SkuUtils.SkuMatcher,
    ResultHandler, EventRegistry.EventListener, SuccessContinuation, ContinuationHandler {
    override fun call(animator: Animator) {
        val binding = (target as BillingActivity).requireBinding()
        binding.layoutPriceMonthly.show()
    }

    /**
     * Returns 1 for a match and 0 otherwise: the other record's type must equal the product's type
     * or its alternate type, and supports must accept the product with false as its second
     * argument.
     */
    override fun matches(otherRecord: Any): Int {
        val sku = target as Product
        val other = otherRecord as SkuRecord

        return if ((other.type == sku.type || other.type == SkuUtils.alternateType(sku))
                && other.supports(sku, false)) 1 else 0
    }

    /**
     * Copies a successful result into the completion source, while a failed task with an exception
     * passes it to the source's task. A task with neither leaves the source unchanged, and the
     * method always returns null.
     */
    override fun onComplete(task: Task<Any?>): Any? {
        target as TaskCompletionSource<Any?>

        if (task.isSuccessful()) {
            target.setResult(task.getResult())
        } else if (task.getException() != null) {
            target.task.setException(task.getException())
        }

        return null
    }

    /**
     * The incoming value is only checked to be Void or null and is then ignored; the new task
     * comes from the source.
     */
    override fun toTask(value: Any?): Task<*> {
        val listener = target as TaskSource
        value as Void?

        return listener.createTask()
    }

    override fun dispatch(event: Event) {
        val listener = target as Dispatcher.DispatchListener
        listener.onEvent(event)
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            1 -> {
                target as ThemeSettings
                listener as BillingUpdates.BillingUpdatesListener
                listener.onStateChanged(target.state, target.enabled)
            }
            else -> {
                target as Purchase2
                listener as BillingUpdates.BillingUpdatesListener
                listener.onPurchaseUpdated(target)
            }
        }
    }

    override fun provide(): Any {
        return (target as ValueProvider).get()
    }
}
