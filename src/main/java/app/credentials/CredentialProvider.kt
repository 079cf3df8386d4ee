/*
 * Forwards get and clear credential requests to the implementation that ProviderLookup finds,
 * building a new lookup on every call. When none is found, the caller's callback gets an error
 * straight away: NoCredentialException for get, and ClearCredentialUnsupportedException for clear.
 * The cancellation signal, executor and callback are passed through unchanged.
 */
package app.credentials

import android.annotation.SuppressLint
import android.content.Context
import android.os.CancellationSignal
import app.credentials.exceptions.ClearCredentialUnsupportedException
import app.credentials.exceptions.NoCredentialException

@SuppressLint("ObsoleteSdkInt")
class CredentialProvider(private val context: Context) : CredentialProviderService {
    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal,
        executor: CredentialExecutor,
        callback: GetCredentialCallback
    ) {
        // The lookup is built from the context passed to this method, not from the constructor's
        // context.
        val lookup = ProviderLookup(context)
        val imp = lookup.find()
        // Returning here means the callback receives exactly one error and the implementation is
        // never called.
        if (imp == null) {
            callback.onError(NoCredentialException())
            return
        }

        imp.onGetCredential(
            context,
            request,
            cancellationSignal,
            executor,
            callback,
        )
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal,
        executor: CredentialExecutor,
        callback: ClearCredentialCallback
    ) {
        // Unlike the get path, this lookup uses the context given to the constructor.
        val lookup = ProviderLookup(context)
        val imp = lookup.find()
        if (imp == null) {
            callback.onError(ClearCredentialUnsupportedException())
            return
        }

        imp.onClearCredential(
            request,
            cancellationSignal,
            executor,
            callback
        )
    }
}
