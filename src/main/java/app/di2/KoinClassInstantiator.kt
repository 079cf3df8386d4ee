/*
 * Builds fragments for the fragment manager by asking Koin for an instance of the named class, and
 * falls back to the default FragmentFactory construction when Koin resolves nothing.
 */
package app.di2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

class KoinClassInstantiator(val koin: Scope?) : FragmentFactory(),
    KoinComponent {

    override fun getKoin(): Koin =
        GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")

    @OptIn(KoinInternalApi::class)
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // The global Koin context must already be started when no scope is given, or getKoin
        // throws IllegalStateException.
        val c = Class.forName(className).kotlin
        // A given scope is used on its own; only without one the root scope is asked.
        return (if (koin != null) koin.getOrNull<Fragment>(c, null, null) else getKoin().scopeRegistry.rootScope.getOrNull<Fragment>(c, null, null))
            ?: super.instantiate(classLoader, className)
    }
}
