package app.di

import app.privarix.dao.ContactDao
import account.data.CallHistoryViewModel
import `in`.a_2
import ln.i_2

/**
 * The view model depends only on ContactDao, which is resolved without a qualifier.
 */
object ViewModelProviderFactory : Function2<i_2, a_2, CallHistoryViewModel> {
    override fun invoke(scope: i_2, parameters: a_2): CallHistoryViewModel {
        return CallHistoryViewModel(scope.a(null, ContactDao::class, null) as ContactDao)
    }
}
