// Stand-in for credentials-play-services-auth's androidx.credentials.playservices
// CredentialProviderPlayServicesImpl (not served), the provider androidx.credentials uses up to
// API 33: it signs in one local account whose e-mail and name come from the system properties
// colorcall.signin.email and colorcall.signin.name; with none set the picker counts as cancelled.
package androidx.credentials.playservices;

import android.content.Context;
import android.os.CancellationSignal;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import java.util.concurrent.Executor;

public final class CredentialProviderPlayServicesImpl implements CredentialProvider {
    public CredentialProviderPlayServicesImpl(Context context) {}

    /**
     * This always returns true, unlike the library, which first checks Google Play services on the
     * device.
     */
    @Override public boolean isAvailableOnDevice() { return true; }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal signal, Executor executor,
            CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        String email = System.getProperty("colorcall.signin.email", "");
        String name = System.getProperty("colorcall.signin.name", email);
        executor.execute(() -> {
            if (email.isEmpty()) callback.onError(new GetCredentialCancellationException("No local account is set"));
            else callback.onResult(new GetCredentialResponse(new GoogleIdTokenCredential.Builder()
                .setId(email).setIdToken("local:" + email).setDisplayName(name).build()));
        });
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal signal, Executor executor,
            CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Not supported by the stand-in")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal signal, Executor executor,
            CredentialManagerCallback<Void, ClearCredentialException> callback) {
        // This reports success without clearing anything, whereas the library signs out through
        // Play services.
        executor.execute(() -> callback.onResult(null));
    }
}
