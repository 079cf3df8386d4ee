/*
 * Resumes a waiting coroutine with Unit when clearing credentials succeeds, or with the
 * ClearCredentialException when it fails. Both paths skip the resume unless the continuation is
 * still active.
 */
package app.credentials

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.ClearCredentialException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ClearCredentialCallback(val continuation: CancellableContinuation<Unit>) :
    CredentialManagerCallback<Void?, ClearCredentialException> {
    override fun onError(e: ClearCredentialException) {
        // A continuation that was already cancelled or resumed is not resumed again, so late
        // callbacks are dropped.
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResult(result: Void?) {
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
