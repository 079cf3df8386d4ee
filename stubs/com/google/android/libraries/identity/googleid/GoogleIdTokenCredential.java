// Stand-in for Google ID's com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
// (not served): the account (id = e-mail, display name) carried in a custom credential's data.
package com.google.android.libraries.identity.googleid;

import android.net.Uri;
import android.os.Bundle;
import androidx.credentials.CustomCredential;

public final class GoogleIdTokenCredential extends CustomCredential {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
        "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";

    private final String id, displayName;

    public GoogleIdTokenCredential(String id, String displayName) {
        super(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data(id, displayName));
        this.id = id;
        this.displayName = displayName;
    }

    private static Bundle data(String id, String displayName) {
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putString("displayName", displayName);
        return b;
    }

    public static GoogleIdTokenCredential createFrom(Bundle data) {
        String id = data.getString("id");
        if (id == null) throw new IllegalArgumentException("The bundle holds no Google ID token credential");
        return new GoogleIdTokenCredential(id, data.getString("displayName"));
    }

    public String getId() { return id; }
    public String getDisplayName() { return displayName; }
    public Uri getProfilePictureUri() { return null; }
}
