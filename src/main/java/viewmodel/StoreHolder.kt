package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import keys.Qualifier
import kotlin.reflect.KClass
import `in`.DefinitionParameters
import registry.ContactItemScope

/**
 * Holds everything needed to look up a view model of type T: the store it lives in, an optional
 * qualifier, and lazily built arguments.
 */
class StoreHolder<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier?,
    val defaultArgs: (() -> Bundle)?,
    val parameters: (() -> DefinitionParameters)?,
    val viewModelStore: ViewModelStore,
    val scope: ContactItemScope?,
)
