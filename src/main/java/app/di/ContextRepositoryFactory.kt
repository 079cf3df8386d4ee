package app.di

import android.content.Context
import calllog.CallLogStore
import `in`.a_2
import ln.i_2

/**
 * Whatever Context the scope resolves is passed straight into the store.
 */
object ContextRepositoryFactory : Function2<i_2, a_2, CallLogStore> {
    override fun invoke(scope: i_2, parameters: a_2): CallLogStore {
        return CallLogStore(scope.a(null, Context::class, null) as Context)
    }
}
