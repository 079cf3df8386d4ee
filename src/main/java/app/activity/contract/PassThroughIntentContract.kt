/*
 * Launches the given Intent unchanged and returns the raw result code and returned intent as an
 * ActivityResult.
 */
package app.activity.contract

import android.content.Intent
import activity.ActivityContext
import result.ActivityResult

class PassThroughIntentContract : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: ActivityContext, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?) =
        ActivityResult(resultCode, intent)
}
