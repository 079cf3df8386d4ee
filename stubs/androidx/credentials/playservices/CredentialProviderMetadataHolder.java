// Stand-in for credentials-play-services-auth's CredentialProviderMetadataHolder (not served): the
// service whose manifest meta-data tells androidx.credentials which provider class to load.
package androidx.credentials.playservices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CredentialProviderMetadataHolder extends Service {
    @Override public IBinder onBind(Intent intent) { return null; }
}
