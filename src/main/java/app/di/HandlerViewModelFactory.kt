package app.di

import account.data.CallHistoryViewModel
import app.privarix.dao.ContactDao

/**
 * Builds CallHistoryViewModel from the registered ContactDao instance.
 */
object HandlerViewModelFactory : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return CallHistoryViewModel(
            p1.a(null, ContactDao::class, null)
        )
    }

}
