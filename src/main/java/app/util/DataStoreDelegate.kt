package app.util

import android.content.Context
import com.google.android.gms.internal.ads.dw0
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KProperty

/**
 * Builds one store lazily and shares it across every Context reading this delegate.
 */
class DataStoreDelegate(
    val name: String,
    val corruptionHandler: b7.a_2<d7.d_2>?,
    val produceMigrations: (Context) -> List<a7.d_2<d7.d_2>>,
    val scope: CoroutineScope,
) {
    val lock = Any()

    @Volatile
    var cachedStore: d7.b_2? = null

    operator fun getValue(thisRef: Context, property: KProperty<*>): d7.b_2 {
        // Volatile read skips the lock once built; the recheck inside stops two threads building
        // two stores.
        return cachedStore ?: synchronized(lock) {
            cachedStore ?: run {
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations(applicationContext)
                val fileProducer = d7.c(PreferencesFileProducer(applicationContext, this))
                val handler: a7.b_2<d7.d_2> = corruptionHandler ?: ak.i_2()
                val initializers = dw0.f(a7.e_2(migrations, null))
                val storeFactory = a7.q_2(fileProducer, initializers, handler, scope)
                d7.b_2(storeFactory)
            }.also { cachedStore = it }
        }
    }
}
