/*
 * Adapts a single held object whose role depends on the constructor. Built with a Provider of a
 * Clock, get builds a ConfigStore of per-priority delay rules. Built with a Host, the accessors
 * read the Host's fields, and some first pass the component through Host.ensureInitialized or
 * Host.ensureActive. logEvent treats the same field as a SessionManager, and dispatchCall sends a
 * binder transaction to a remote service. Each method casts host to the type it needs, so calling
 * one on an instance built with another kind of object fails with ClassCastException.
 */
package app.transport.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import api.Api;

import clients.ServiceApi;

import clock.Clock;

import common.Preconditions;

import core.Priority;

import holders.Holder;

import inject.Factory;

import interceptors.EventInterceptor;

import ipc.ParcelCodec;
import ipc.ResultStub;
import ipc.ServiceHolder;
import ipc.ServiceProxy;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import measurement.AnalyticsCore;
import measurement.AppMeasurement;
import measurement.Bridge;
import measurement.ConditionalProperties;
import measurement.EventDispatcher;
import measurement.Host;
import measurement.MeasurementService;
import measurement.PackageHelper;
import measurement.SessionManager;
import measurement.WorkScheduler;

import payloads.ParcelablePayload;

import providers.Provider;

import scheduling.ConfigEntry;
import scheduling.ConfigStore;
import scheduling.TransportConfig;

import tasks.TaskCompletionSource;

import time.AnalyticsClock;
import time.TimeProvider;

public class ServiceBinder implements Factory, Holder, Api, EventDispatcher, Bridge {
    public final Object host;

    public ServiceBinder(Object host) {
        this.host = host;
    }

    // Builds the per-priority scheduling configuration.
    @Override
    public final Object get() {
        // The clock comes from the held provider, but a null clock is rejected only after all
        // three entries have been built.
        Clock clock = (Clock) ((Provider) this.host).get();
        HashMap<Priority, TransportConfig.Entry> configs = new HashMap<>();
        Priority defaultPriority = Priority.DEFAULT;
        ConfigEntry.Builder defaultBuilder = new ConfigEntry.Builder();
        Set<TransportConfig.Flag> defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        } else {
            defaultBuilder.flags = defaultFlags;
            // DEFAULT priority gets a delay of 30000 ms (30 s), a cap of 86400000 ms (24 h) and no
            // flags.
            defaultBuilder.delay = 30000L;
            defaultBuilder.maxDelay = 86400000L;
            configs.put(defaultPriority, defaultBuilder.build());
            Priority highestPriority = Priority.HIGHEST;
            ConfigEntry.Builder builder = new ConfigEntry.Builder();
            Set<TransportConfig.Flag> flags = Collections.emptySet();
            if (flags == null) {
                throw new NullPointerException("Null flags");
            } else {
                builder.flags = flags;
                // HIGHEST gets a 1000 ms delay under the same 24 h cap.
                builder.delay = 1000L;
                builder.maxDelay = 86400000L;
                configs.put(highestPriority, builder.build());
                Priority veryLowPriority = Priority.VERY_LOW;
                builder = new ConfigEntry.Builder();
                flags = Collections.emptySet();
                if (flags == null) {
                    throw new NullPointerException("Null flags");
                } else {
                    builder.flags = flags;
                    // VERY_LOW uses 24 h for both delay and cap, and its empty flag set is then
                    // replaced by one holding only DEVICE_IDLE.
                    builder.delay = 86400000L;
                    builder.maxDelay = 86400000L;
                    TransportConfig.Flag[] idleFlags = new TransportConfig.Flag[]{TransportConfig.Flag.DEVICE_IDLE};
                    flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
                    if (flags == null) {
                        throw new NullPointerException("Null flags");
                    } else {
                        builder.flags = flags;
                        configs.put(veryLowPriority, builder.build());
                        if (clock == null) {
                            throw new NullPointerException("missing required property: clock");
                        } else if (configs.keySet().size() < Priority.values().length) {
                            throw new IllegalStateException("Not all priorities have been configured");
                        } else {
                            new HashMap<>();
                            return new ConfigStore(clock, configs);
                        }
                    }
                }
            }
        }
    }

    public ServiceBinder(Host host) {
        Preconditions.checkNotNull(host);
        this.host = host;
    }

    @Override
    public final Object unwrap() {
        return this.host;
    }

    @Override
    public final TimeProvider getClock() {
        return ((Host) this.host).clock;
    }

    @Override
    public void logEvent(String type, String name, Bundle params) {
        boolean empty = TextUtils.isEmpty(type);
        SessionManager session = (SessionManager) this.host;
        long now;
        if (!empty) {
            ((Host) session.host).validate();
            throw null;
        } else {
            ((AnalyticsClock) session.getClock()).getClass();
            now = System.currentTimeMillis();
            // With an empty type, the event is logged under origin "auto" with a wall-clock
            // timestamp from System.currentTimeMillis and both boolean arguments true.
            session.logEventInternal("auto", name, params, true, true, now);
        }
    }

    @Override
    public final Context getContext() {
        return ((Host) this.host).context;
    }

    public final AnalyticsCore getAnalytics() {
        return ((Host) this.host).core;
    }

    public final MeasurementService getMeasurement() {
        return ((Host) this.host).measurementService;
    }

    /**
     * Unlike the plain getters, this getter and getConditionalUserProperty pass their component
     * through Host.ensureInitialized before returning it.
     */
    public final AppMeasurement getAppMeasurement() {
        AppMeasurement appMeasurement = ((Host) this.host).appMeasurement;
        Host.ensureInitialized(appMeasurement);
        return appMeasurement;
    }

    @Override
    public final EventInterceptor getEventInterceptor() {
        return ((Host) this.host).eventInterceptor;
    }

    public final ConditionalProperties getConditionalUserProperty() {
        ConditionalProperties properties = ((Host) this.host).conditionalProperties;
        Host.ensureInitialized(properties);
        return properties;
    }

    @Override
    public final PackageHelper getPackageManager() {
        // The package helper and the work scheduler are guarded by ensureActive instead, both here
        // and in startAdsService and getWorkManager.
        PackageHelper packageHelper = ((Host) this.host).packageHelper;
        Host.ensureActive(packageHelper);
        return packageHelper;
    }

    public void startAdsService() {
        WorkScheduler workScheduler = ((Host) this.host).workScheduler;
        Host.ensureActive(workScheduler);
        workScheduler.start();
    }

    @Override
    public final void dispatchCall(ServiceApi.Client client, TaskCompletionSource completionSource)  {
        // Marshals the request by hand: the interface token, then 1 marking that a parcelable
        // follows, then a payload with both fields null, then a ResultStub binder wrapping the
        // completion source for the service's reply.
        try {
            ServiceProxy proxy = (ServiceProxy) ((ServiceHolder) client).getService();
            ParcelablePayload payload = new ParcelablePayload(null, null);
            ResultStub resultStub = new ResultStub(completionSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(proxy.descriptor);
            int marker = ParcelCodec.marker;
            data.writeInt(1);
            payload.writeToParcel(data, 0);
            data.writeStrongBinder(resultStub);
            Parcel reply = Parcel.obtain();

            try {
                // Flag 0 makes transaction code 1 a blocking call, and readException rethrows any
                // exception the remote side wrote into the reply.
                proxy.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are returned to the pool whether or not the transaction threw.
                data.recycle();
                reply.recycle();
            }

        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException escape through rethrow without being
            // declared or wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final WorkScheduler getWorkManager() {
        WorkScheduler workScheduler = ((Host) this.host).workScheduler;
        Host.ensureActive(workScheduler);
        return workScheduler;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
