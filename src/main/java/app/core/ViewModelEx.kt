package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs [block] in this view model's scope on the IO dispatcher.
 */
fun ViewModel.viewModelScopeIO(block: suspend () -> Unit) {
  // Work launched here is cancelled when the view model is cleared, and it runs on the IO
  // dispatcher instead of the main thread.
  viewModelScope.launch(Dispatchers.IO) { block() }
}
