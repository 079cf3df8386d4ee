package app.credentials2

import elvilix.colorcall.privarix.screens.account.AccountActivity
import android.content.Context
import android.net.Uri
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/** This class manages communication between your app and Google Sign-In APIs/SDKs when doing
 * a Google ID sign-in directly in application code. */
class CredentialManager(
    activity: AccountActivity
) {
    /**
     * Handles successful sign-in using a Google ID.
     */
    var onSuccess: ((id: String, displayName: String?, profilePictureUri: Uri?) -> Unit)? = null

    /**
     * A general handler for errors thrown when requesting credentials, or when processing a
     * returned credential.
     */
    var onError: ((e: Throwable) -> Unit)? = null

    /**  A handler for when no sign-in credentials were returned. */
    var onNoCredential: (() -> Unit)? = null

    val context: Context = activity

    val credentialClient: androidx.credentials.CredentialManager by lazy {
        androidx.credentials.CredentialManager.create(context)
    }

    /* OPTIONAL parameters */
    var filterAuthorizedAccounts = true
    var autoSelect = true
    var serverClientId: String = ""
    val appName = "Sample Studio"

    fun createCredentialRequest(): GetCredentialRequest {
        (serverClientId.length > 0) || throw IllegalArgumentException("serverClientId should not be empty")
        val googleIdOption = GetGoogleIdOption(
            serverClientId, appName, filterAuthorizedAccounts, null, null, false, autoSelect
        )

        // The request holds exactly one option, the Google ID option built above.
        return GetCredentialRequest(listOf(googleIdOption).toList())
    }


    /**
     * The main entry point to start the sign-in flow.
     *
     * Requests a credential and hands the result to the success or error handlers. When no
     * account is available, the request is repeated without the authorized-accounts filter.
     */
    suspend fun signIn() {
        try {
            val result = credentialClient.getCredential(context, createCredentialRequest())
            // show Android signin dialog
            handleCredentialResult(result, onSuccess, onError)
        } catch (ex: Throwable) {
            // The retry call clears both flags for good, so later signIn calls on this instance
            // run unfiltered with no auto-select.
            if (ex is NoCredentialException) {
                // No matching account: retry without the authorized-accounts filter
                signInWithoutFilterAuthAccounts()
            } else if (ex is GetCredentialCancellationException) {
                // A cancelled picker ends the flow with no retry, and onError is not called.
                onNoCredential?.invoke()
            } else {
                // Every other failure, including the empty-id IllegalArgumentException, goes to
                // onError; a null handler drops it silently.
                onError?.invoke(ex)
            }
        }
    }

    suspend fun signInWithoutFilterAuthAccounts() {
        // Both settings stay changed after this returns; nothing here restores them.
        this.filterAuthorizedAccounts = false
        this.autoSelect = false
        try {
            val result = credentialClient.getCredential(context, createCredentialRequest())
            // show Android signin dialog
            handleCredentialResult(result, onSuccess, onError)
        } catch (ex: Throwable) {
            // The second attempt does not retry or tell apart no-credential failures: every error
            // goes to onError.
            onError?.invoke(ex)
        }
    }

    /** Signs out: clears the credential state the provider keeps for this app. */
    suspend fun signOut() = credentialClient.clearCredentialState(androidx.credentials.ClearCredentialStateRequest())

    companion object {
        /**
         * Parses the returned credential and passes the Google ID data to onSuccess,
         * or reports an error to onError.
         */
        fun handleCredentialResult(
            result: GetCredentialResponse,
            onSuccess: ((id: String, displayName: String?, profilePictureUri: Uri?) -> Unit)?,
            onError: ((e: Throwable) -> Unit)?,
        ) {
            val credential = result.credential
            // Password and public-key credentials count as errors; only the Google ID token custom
            // type reaches onSuccess.
            when (credential) {
                is PublicKeyCredential -> {
                    onError?.invoke(Throwable("PublicKeyCredential available"))
                }
                is PasswordCredential -> {
                    onError?.invoke(Throwable("PasswordCredential available"))
                }
                // GoogleIdTokenCredential case
                is CustomCredential -> {
                    // The type is compared as an exact string, so any other custom credential type
                    // goes to the error branch.
                    if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                        try {
                            // A parse failure here is caught below and reported through onError,
                            // never thrown to the caller.
                            val googleIdTokenCredential = GoogleIdTokenCredential
                                .createFrom(credential.data)
                            onSuccess?.invoke(
                                googleIdTokenCredential.id,
                                googleIdTokenCredential.displayName,
                                googleIdTokenCredential.profilePictureUri
                            )
                        } catch (e: Throwable) {
                            onError?.invoke(e)
                        }
                    } else {
                        onError?.invoke(Throwable("Unexpected type of credential"))
                    }
                }
                else -> {
                    // Catch any unrecognized credential type here.
                    onError?.invoke(Throwable("Unexpected type of credential"))
                }
            }
        }
    }
}

/** Clears the saved credential state (the account screen's name for clearCredentialState). */
suspend fun androidx.credentials.CredentialManager.clearCredentials(request: androidx.credentials.ClearCredentialStateRequest) =
    clearCredentialState(request)
