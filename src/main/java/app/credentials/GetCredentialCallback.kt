package app.credentials

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Bridges a credential callback to a coroutine that waits for a GetCredentialResponse.
 */
class GetCredentialCallback(val continuation: CancellableContinuation<GetCredentialResponse>) :
    CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
    override fun onError(e: GetCredentialException) {
        // An inactive continuation has already been cancelled or resumed, so the exception is
        // dropped rather than resumed a second time.
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResult(result: GetCredentialResponse) {
        // The response reaches the awaiting coroutine only while it is still active; otherwise it
        // is ignored.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
