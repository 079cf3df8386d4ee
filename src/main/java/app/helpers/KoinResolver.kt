package app.helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

/** Resolves a fragment's view model from its Koin scope (the global one if it has none). */
@OptIn(KoinInternalApi::class)
object KoinResolver {
    fun <T : ViewModel> resolveViewModel(fragment: Fragment, clazz: KClass<T>, owner: () -> ViewModelStoreOwner): T {
        // A fragment without its own Koin scope falls back to the root scope of the started global
        // Koin.
        val scope = (fragment as? AndroidScopeComponent)?.scope ?: GlobalContext.get().scopeRegistry.rootScope
        // owner() picks the ViewModelStore, so passing the activity shares one instance between
        // its fragments.
        return resolveViewModel(clazz, owner().viewModelStore, null, fragment.defaultViewModelCreationExtras, null, scope, null)
    }
}
