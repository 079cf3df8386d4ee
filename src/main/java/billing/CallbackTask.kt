package billing

import com.android.billingclient.api.BillingResult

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
        }
    }
}
