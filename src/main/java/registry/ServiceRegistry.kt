/*
 * Holds sets of interceptors and adapters and a map of factories keyed by mapping string; register
 * stores a factory under its mapping.
 */
package registry

import com.google.android.gms.internal.ads.po
import inject.Factory
import inject.Interceptor
import keys.Adapter

class ServiceRegistry(val enabled: Boolean) {

    val interceptors = HashSet<Interceptor<*>>()
    val factories = HashMap<String, Factory<*>>()
    val adapters = HashSet<Adapter>()

    constructor() : this(false)

    fun register(mapping: String, factory: Factory<*>, overwrite: Boolean) {
        // With overwrite true, an existing mapping is replaced with no report.
        if (!overwrite && factories.containsKey(mapping)) {
            // Reports the duplicate mapping and does not return
            po.c(factory, mapping)
        }
        factories[mapping] = factory
    }
}
