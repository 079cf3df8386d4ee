// Stand-in for Firebase Remote Config's ConfigUpdate (not served): the keys an update changed.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
