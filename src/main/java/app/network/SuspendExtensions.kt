/*
 * Makes a suspending caller throw the given exception after one dispatch hop instead of throwing
 * synchronously.
 */
package app.network

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * 挂起当前协程，并在 [Dispatchers.Default] 上以指定异常恢复它
 *
 * @param exception 指定的异常
 */
public suspend inline fun suspendAndThrow(exception: Exception): Unit =
    suspendCoroutineUninterceptedOrReturn {

      // The Runnable runs on Dispatchers.Default, but intercepted() resumes through the caller's
      // own dispatcher.
      Dispatchers.Default.dispatch(it.context, Runnable {
        it.intercepted().resumeWithException(exception)
      })

      // Reporting suspension stops the caller from continuing inline.
      COROUTINE_SUSPENDED
    }
