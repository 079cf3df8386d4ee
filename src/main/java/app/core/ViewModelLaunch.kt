package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs block on the IO dispatcher in this view model's scope; it is cancelled when the view model is cleared. */
fun ViewModel.launchOnIO(block: suspend () -> Unit): Job = viewModelScope.launch(Dispatchers.IO) { block() }

/** The same, for a coroutine body written out as a Java suspend lambda (a Function1 over its continuation). */
@Suppress("UNCHECKED_CAST")
fun ViewModel.launchOnIO(block: Continuation<Any?>): Job = launchOnIO(block as suspend () -> Unit)
