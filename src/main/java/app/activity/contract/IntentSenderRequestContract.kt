/*
 * Puts the IntentSenderRequest as an extra on an Intent with a fixed action, and hands back the
 * raw result code and returned intent as an ActivityResult without interpreting them.
 */
package app.activity.contract

import android.content.Intent
import activity.ActivityContext
import result.ActivityResult
import result.IntentSenderRequest

class IntentSenderRequestContract : ActivityResultContract<IntentSenderRequest, ActivityResult>() {

    override fun createIntent(context: ActivityContext, input: IntentSenderRequest): Intent {
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?) =
        ActivityResult(resultCode, intent)
}
