package billing

import actions.ActionEvent
import actions.ActionHolder
import android.util.Pair
import android.view.View
import com.android.billingclient.api.BillingResult
import errors.ErrorDispatcher
import media.ResultSource
import popup.PopupController
import search.SearchController
import util.Platform

// Runnable that runs one of several owner/payload actions, chosen by kind.
internal class CallbackTask(
    private val owner: Any,
    private val kind: Int,
    private val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val ctl = owner as BillingController
                val br = payload as BillingResult
                // The message carries only the numeric response code, not the debug message.
                val msg = "Query purchases failure with error code: " + br.responseCode
                ctl.listener?.onError(msg)
            }
            1 -> {
                val listener = owner as SearchController.SearchResultListener
                val pair = payload as Pair<*, *>
                // Either element of the pair may be null; both are passed through unchanged.
                listener.controller.resultView.showResult(pair.first as Int?, pair.second as ResultSource.ResultId?)
            }
            2 -> {
                val handler = owner as ErrorDispatcher.ErrorHandler
                val err = payload as Exception
                val apiLevel = Platform.apiLevel
                // The report goes to the handler's target; apiLevel is read but not used.
                handler.target.report(err)
            }
            3 -> {
                (owner as ActionHolder).dispatch(payload as ActionEvent)
            }
            else -> {
                val ctl = owner as PopupController
                val anchor = payload as View
                // The popup opens below the anchor view.
                ctl.window.showAsDropDown(anchor)
            }
        }
    }
}
