/*
 * Builds transport components from injected providers, choosing by the kind tag fixed at
 * construction: kind 0 yields a ContextRouter and any other kind a ReportSender, each created
 * afresh on every get call. A second constructor stores two configuration objects under kind 2 for
 * build, which assembles a ParamsBuilder from them and from the values later placed in the mutable
 * third and fourth fields. build expects first and second to hold the cd0 and pd0 objects given to
 * that constructor.
 */
package app.transport.dispatch;

import android.content.Context;

import clock.Clock;

import com.google.android.gms.internal.ads.cd0;
import com.google.android.gms.internal.ads.pd0;
import com.google.android.gms.internal.ads.po;

import inject.Factory;

import java.util.concurrent.Executor;

import params.ParamsBuilder;

import providers.Provider;

import scheduling.ContextRouter;
import scheduling.ReportSender;
import scheduling.Scheduler;
import scheduling.TransportConfig;

import storage.ValueProvider;

import sync.EventRegistry;

public final class ComponentFactory implements Factory {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Not final, unlike first and second: the two-argument constructor leaves third and fourth
     * null until something assigns them.
     */
    public Object third;
    public Object fourth;

    public ComponentFactory(Provider first, Provider second, Factory third, Provider fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComponentFactory(cd0 appConfig, pd0 runtimeConfig) {
        this.kind = 2;
        this.first = appConfig;
        this.second = runtimeConfig;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                Context context = (Context)((Provider)this.first).get();
                ValueProvider eventStore = (ValueProvider)((Provider)this.second).get();
                TransportConfig config = (TransportConfig)((Provider)this.third).get();
                Clock clock = (Clock)((Provider)this.fourth).get();
                return new ContextRouter(context, eventStore, config);
            }
            // Any kind other than 0 lands here, so get fetches a fresh value from each of the four
            // providers on every call.
            default:
                return new ReportSender((Executor)((Provider)this.first).get(), (ValueProvider)((Provider)this.second).get(), (Scheduler)((Provider)this.third).get(), (EventRegistry)((Provider)this.fourth).get());
        }
    }

    public final ParamsBuilder build() {
        po.k(Long.class, (Long)this.third);
        po.k(String.class, (String)this.fourth);
        return new ParamsBuilder((cd0)this.first, (pd0)this.second, (Long)this.third, (String)this.fourth);
    }
}
