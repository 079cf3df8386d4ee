@file:JvmName("FlowUtils")

package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Runs a compiled suspend body (a coroutine lambda class such as LanguageListLoader) on the main
 * thread in the scope of the fragment's view, so it is cancelled with the view.
 */
@Suppress("UNCHECKED_CAST")
fun launchInViewLifecycle(fragment: Fragment, block: Function1<Continuation<Unit>, Any?>) {
    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { (block as suspend () -> Unit)() }
}

/**
 * Tied to the fragment's lifecycle, not its view's, so jobs outlive a destroyed view.
 */
fun Fragment.launchLifecycleScopeIO(block: suspend () -> Unit) {
    lifecycleScope.launch(Dispatchers.IO) { block() }
}

fun Fragment.launchLifecycleScopeMain(block: suspend () -> Unit) {
    lifecycleScope.launch(Dispatchers.Main) { block() }
}

/** Runs [block] on the main thread in the fragment's lifecycle scope (the personalize pages' loaders). */
fun flowScope(fragment: Fragment, block: () -> Unit) {
    fragment.lifecycleScope.launch(Dispatchers.Main) { block() }
}
