package app.di

import android.content.Context
import app.utils.NotificationHelper
import `in`.a_2
import ln.i_2

/**
 * The helper is bound to whichever Context the scope resolves.
 */
object ContextServiceProvider : Function2<i_2, a_2, NotificationHelper> {
    override fun invoke(scope: i_2, parameters: a_2): NotificationHelper {
        return NotificationHelper(scope.a(null, Context::class, null) as Context)
    }
}
