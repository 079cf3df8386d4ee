/*
 * Holds the inputs to resolve a view model of type T: its class, an optional qualifier, optional
 * lazy args and parameters, the store, and an optional saved-state owner.
 */
package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import androidx.savedstate.SavedStateRegistryOwner

class StoreHolder<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier?,
    val defaultArgs: (() -> Bundle)?,
    val parameters: (() -> ParametersHolder)?,
    val viewModelStore: ViewModelStore,
    val scope: SavedStateRegistryOwner?,
)
