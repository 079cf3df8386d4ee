/*
 * Holds five values for one of two unrelated roles, chosen by constructor. Built from five
 * providers, get assembles a TransportRuntime from their current values and takes the scheduler
 * from a ComponentFactory. Built from the ad objects, onClick opens a request session and stores a
 * tk0 wrapping it in the shared Slot under that slot's lock. It then passes the value of
 * session.w() to method a of the b70. onStart and onStop do nothing.
 */
package app.transport.dispatch;

import ads.pipeline.SwitchingAdapter;

import android.view.View;

import backends.BackendRegistry;

import com.google.android.gms.internal.ads.b70;
import com.google.android.gms.internal.ads.dk1;
import com.google.android.gms.internal.ads.gp0;
import com.google.android.gms.internal.ads.n81;
import com.google.android.gms.internal.ads.qd0;
import com.google.android.gms.internal.ads.s81;
import com.google.android.gms.internal.ads.tk0;
import com.google.android.gms.internal.ads.u81;
import com.google.android.gms.internal.ads.vj1;

import inject.Factory;

import java.util.concurrent.Executor;

import providers.Provider;

import requests.Request;

import scheduling.Scheduler;

import slots.Slot;

import storage.ValueProvider;

import sync.EventRegistry;

import views.ViewListener;

public final class ServiceFactory implements Factory, ViewListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ServiceFactory(Provider executorProvider, Provider backendsProvider, ComponentFactory schedulerFactory, Provider eventStoreProvider, Provider dispatcherProvider) {
        this.first = executorProvider;
        this.second = backendsProvider;
        this.third = schedulerFactory;
        this.fourth = eventStoreProvider;
        this.fifth = dispatcherProvider;
    }

    /**
     * Field order differs from parameter order: the n81 goes last, into fifth, and onClick reads
     * every field back according to this layout.
     */
    public ServiceFactory(n81 context, b70 requester, dk1 state, vj1 config, Slot slot) {
        this.first = requester;
        this.second = state;
        this.third = config;
        this.fourth = slot;
        this.fifth = context;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onClick(View view) {
        Slot slot = (Slot)this.fourth;
        dk1 state = (dk1)this.second;
        vj1 config = (vj1)this.third;
        u81 engine = ((n81)this.fifth).d;
        // The request and an s81 wrapping a SwitchingAdapter built with 10 go to c on engine's a
        // field, which returns the session.
        s81 wrapper = new s81(new SwitchingAdapter(10));
        Request request = new Request(state, config, null);
        qd0 session = engine.a.c(request, wrapper);
        tk0 sessionSlot = new tk0(7, session, 0);
        // The slot is written under its own monitor, so code that synchronizes on the same Slot
        // sees the new value.
        synchronized(slot) {
            slot.value = sessionSlot;
        }

        // w() is called only after the slot has been set, and its result goes to first, the b70
        // passed as requester.
        gp0 result = session.w();
        ((b70)this.first).a(result);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final Object get() {
        // The providers are read on every call, so each get yields a new TransportRuntime holding
        // whatever instances they supply.
        return new TransportRuntime((Executor)((Provider)this.first).get(), (BackendRegistry)((Provider)this.second).get(), (Scheduler)((Provider)this.third).get(), (ValueProvider)((Provider)this.fourth).get(), (EventRegistry)((Provider)this.fifth).get());
    }
}
