// Stand-in for Google ID's com.google.android.libraries.identity.googleid.GetGoogleIdOption (not
// served): the Google ID token option of a credential request, with the constructor the app calls.
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;
import androidx.credentials.CredentialOption;
import java.util.Collections;

public class GetGoogleIdOption extends CredentialOption {
    public GetGoogleIdOption(String serverClientId, String nonce, boolean filterByAuthorizedAccounts, boolean autoSelectEnabled) {
        super(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, bundle(serverClientId, filterByAuthorizedAccounts),
            bundle(serverClientId, filterByAuthorizedAccounts), false, autoSelectEnabled, Collections.emptySet());
    }

    private static Bundle bundle(String serverClientId, boolean filterByAuthorizedAccounts) {
        Bundle b = new Bundle();
        b.putString("serverClientId", serverClientId);
        b.putBoolean("filterByAuthorizedAccounts", filterByAuthorizedAccounts);
        return b;
    }
}
