package viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import viewmodel3.VIEW_MODEL_KEY

/**
 * Obtains `ViewModel`s from a [ViewModelStore], creating missing ones with the given [Factory].
 */
class ViewModelProvider constructor(
    val store: ViewModelStore,
    val factory: Factory,
    val extras: CreationExtras
) {

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val viewModel = store[key]
        // isInstance is false for null, so viewModel is non-null inside this branch.
        if (modelClass.isInstance(viewModel)) {
            (factory as? OnRequeryFactory)?.onRequery(viewModel!!)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // A model of another class under the same key is replaced by put below.
        val mutableExtras = MutableCreationExtras(extras)
        // The key is written so the factory can read it from the extras.
        mutableExtras[VIEW_MODEL_KEY] = key
        // Falls back to the older create methods when the factory does not implement the newer ones
        return try {
            factory.create(modelClass, mutableExtras)
        } catch (e: AbstractMethodError) {
            try {
                @Suppress("DeprecatedCallableAddReplaceWith", "UNCHECKED_CAST", "DEPRECATION")
                factory.create(modelClass.java, mutableExtras)
            } catch (e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }.also { store.put(key, it) }
    }
}
