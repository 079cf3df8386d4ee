package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Tied to the fragment's lifecycle, not its view's, so jobs outlive a destroyed view.
 */
fun Fragment.launchLifecycleScopeIO(block: suspend () -> Unit) {
    lifecycleScope.launch(Dispatchers.IO) { block() }
}

fun Fragment.launchLifecycleScopeMain(block: suspend () -> Unit) {
    lifecycleScope.launch(Dispatchers.Main) { block() }
}
