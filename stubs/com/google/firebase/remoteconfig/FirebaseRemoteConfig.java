// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig (not
// served): there is no config backend here, so listeners are kept but no update ever arrives.
package com.google.firebase.remoteconfig;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> { synchronized (this) { listeners.remove(listener); } };
    }

    /** Makes the last fetched values active; nothing is ever fetched here. */
    public void activate() {}
}
