package app.activity.contract

import android.content.Intent
import activity.ActivityContext

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: ActivityContext, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Default null means no result is known without launching the intent.
     */
    open fun getSynchronousResult(context: ActivityContext, input: I): ContractResult<O>? = null
    class ContractResult<T>(val value: T)
}
