package accountpolicy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import viewmodel.StoreOwner
import kotlin.reflect.KClass

/** Resolves a Koin view model for a fragment, kept in the store that [owner] names. */
@OptIn(KoinInternalApi::class)
object ViewModelResolver {
    /**
     * owner is called on every resolve, so the current store is used. The fragment supplies the
     * creation extras and its Koin scope.
     */
    fun getViewModel(fragment: Fragment, clazz: KClass<out ViewModel>, owner: () -> StoreOwner): ViewModel =
        resolveViewModel(clazz, owner().store, extras = fragment.defaultViewModelCreationExtras, scope = fragment.getKoinScope())
}
