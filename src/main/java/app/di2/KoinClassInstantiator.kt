package app.di2

import app.helpers.b_2
import an.c
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ln.i_2

/**
 * When koin is null, instantiation falls back to the started application's root scope.
 */
class KoinClassInstantiator(val koin: i_2?) : FragmentFactory(),
    bn.a_2 {

    override fun a(): c =
        b_2.H ?: throw IllegalStateException("KoinApplication has not been started")

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Class.forName uses the caller's loader, not the given classLoader.
        val c = Class.forName(className).kotlin
        // A given scope is used on its own; only without one the root scope is asked.
        return (if (koin != null) koin.b(null, c, null) else a().a.d.b(null, c, null)) as Fragment?
            ?: super.instantiate(classLoader, className)
    }
}
