/*
 * Builds the remote-config fetch handler d_2 from its constructor arguments plus this component's
 * listeners set, and keeps the installations API.
 */
package app.remoteconfig;

import android.content.Context;

import codec.CoreApp;
import configapi.ConfigUpdateListener;
import handlers.ConfigUpdateHandler;
import installations.InstallationsApi;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class RemoteConfigComponent {
    public final com.google.firebase.remoteconfig.internal.d_2 fetchHandler;
    public final InstallationsApi installations;
    /**
     * The set is initialized before the constructor body runs, so d_2 receives a non-null set; it
     * keeps insertion order and ignores duplicates.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();

    public RemoteConfigComponent(CoreApp app, InstallationsApi installationsApi, com.google.firebase.remoteconfig.internal.b_2 fetcher, ConfigCache cache, Context context, String name, com.google.firebase.remoteconfig.internal.c metadata, ScheduledExecutorService scheduledExecutorService) {
        this.fetchHandler = new com.google.firebase.remoteconfig.internal.d_2(app, installationsApi, fetcher, cache, context, name, this.listeners, metadata, scheduledExecutorService);
        this.installations = installationsApi;
    }

    /**
     * This inner class is non-static, so each registration needs an enclosing component; it stores
     * the given handler typed as ConfigUpdateListener.
     */
    public final class ListenerRegistration {
        public final ConfigUpdateListener listener;

        public ListenerRegistration(ConfigUpdateHandler handler) {
            this.listener = handler;
        }
    }
}
