package app.credentials

import app.credentials.exceptions.GetCredentialException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Bridges a credential callback to a coroutine that waits for a RandomSource.
 */
class GetCredentialCallback(val continuation: CancellableContinuation<RandomSource>) :
    CredentialCallback<RandomSource, GetCredentialException> {
    override fun onError(e: GetCredentialException) {
        // Resuming twice would throw, so calls made after cancellation are dropped.
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResult(result: RandomSource) {
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
