package billing

import actions.ActionEvent
import actions.ActionHolder
import components.SingleProvider
import logging.RequestLog
import media.PlaybackController
import playback.PlaybackPosition
import providers.ProviderResult
import requests.RequestHandler
import timing.PerfTimer

// Runnable that runs one of several owner/payload actions, chosen by kind.
internal class PurchaseTask(
    private val owner: Any,
    private val kind: Int,
    private val payload: Any?
) : Runnable {
    /**
     * The value of kind selects both the cast applied to owner and the cast applied to payload, so
     * a mismatched pair fails with ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val ctl = owner as BillingController
                val purchases = payload as List<com.android.billingclient.api.Purchase>
                ctl.listener?.onPurchasesUpdated(purchases)
            }
            1 -> {
                val vm = owner as PlaybackController
                val pos = payload as PlaybackPosition
                // While a seek is pending, the stored position is a placeholder, but positionUs
                // below still takes the reported value.
                vm.lastPosition = if (vm.pendingSeek != null) {
                    PlaybackPosition.Placeholder(-9223372036854775807L)
                } else {
                    pos
                }
                vm.positionUs = pos.positionUs()
                // A live stream is never marked durationUnknown, even when the position equals the
                // Long.MIN_VALUE + 1 sentinel.
                vm.durationUnknown = !vm.liveStream && pos.positionUs() == -9223372036854775807L
                vm.pollIntervalType = if (vm.durationUnknown) 7 else 1
                // Only a prepared controller pushes values to its view; otherwise refresh() runs
                // instead.
                if (vm.isPrepared) {
                    vm.view.update(vm.positionUs, pos.isCompleted(), vm.durationUnknown)
                } else {
                    vm.refresh()
                }
            }
            2 -> {
                val p = owner as SingleProvider
                val res = payload as ProviderResult
                // This check runs outside the lock, so two racing calls can both pass it before
                // either sets the state.
                check(p.state === SingleProvider.UNSET) { "provide() can be called only once." }
                // The callback is taken and cleared under the lock, then invoked outside it so
                // onResult never runs while holding p.
                val cb = synchronized(p) {
                    val c = p.callback
                    p.callback = null
                    p.state = res
                    c
                }
                // If no callback was registered, this throws NullPointerException after the state
                // has been stored.
                cb!!.onResult(res)
            }
            3 -> {
                val handler = owner as RequestHandler
                val timer = payload as PerfTimer
                val log: RequestLog = RequestHandler.logger
                val result = handler.createResult(timer)
                // A null result is dropped and is never added.
                if (result != null) {
                    handler.results.add(result)
                }
            }
            else -> {
                (owner as ActionHolder).dispatch(payload as ActionEvent)
            }
        }
    }
}
