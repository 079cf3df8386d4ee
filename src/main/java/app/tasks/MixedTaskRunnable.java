/*
 * Runs one deferred job chosen by an integer tag, casting the two untyped payload fields to
 * whatever types that branch needs. The jobs include billing history, latency metrics, queues,
 * views, rendering, controllers, analytics configuration, session ids and a task engine. The
 * creator must pair each tag with payloads of the matching types, or the casts in run() throw
 * ClassCastException. Branch 8 also works with a thread waiting on the same AtomicReference, which
 * it wakes after storing a value.
 */
package app.tasks;

import reporting.EventReporter;

import adinternal.AdServices;
import adinternal.LatencyRecorder;

import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.er0;
import com.google.android.gms.internal.ads.ik1;
import com.google.android.gms.internal.ads.ju0;
import com.google.android.gms.internal.ads.mz1;
import com.google.android.gms.internal.ads.od1;
import com.google.android.gms.internal.ads.oz1;
import com.google.android.gms.internal.ads.pw;
import com.google.android.gms.internal.ads.pw0;
import com.google.android.gms.internal.ads.qr0;
import com.google.android.gms.internal.ads.sj2;
import com.google.android.gms.internal.ads.un1;
import com.google.android.gms.internal.ads.vm2;
import com.google.android.gms.internal.ads.xi2;
import com.google.android.gms.internal.ads.zk1;
import com.google.android.gms.internal.measurement.i1_2;

import controls.Controller;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import actions.Action;

import measurement.AnalyticsScope;
import measurement.Logger;
import measurement.MeasurementRuntime;
import measurement.MeasurementUtils;
import measurement.PersistedState;
import measurement.Registry;
import measurement.TaskEngine;

import sessions.SessionSupport;

import support.RequestQueueHolder;

import util.WallClock;

/** Runs one of several deferred tasks, selected by {@link #tag}. */
public final class MixedTaskRunnable implements Runnable {

    /**
     * Selects the branch in run(); any value other than 0 through 9 falls to the default
     * task-engine branch.
     */
    public final int tag;
    /**
     * First payload, whose type depends on tag.
     */
    public final Object primary;
    /**
     * Second payload; the third constructor puts the AnalyticsScope here, where branches 8 and 9
     * read it.
     */
    public final Object secondary;

    public MixedTaskRunnable(Object primary, int tag, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same assignments as the constructor above; only the parameter order differs.
     */
    public MixedTaskRunnable(Object primary, Object secondary, int tag) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MixedTaskRunnable(AnalyticsScope scope, Object primary, int tag) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = scope;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0: {
                // Adds a history entry built from codes 24 and 8 with the preset result, then
                // passes that same result to the listener with null as its second argument.
                final CallHistory callHistory = (CallHistory) primary;
                bc.k_2 listener = (bc.k_2) secondary;
                callHistory.getClass();
                final com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.m;
                callHistory.add(HistoryEntries.create(24, 8, result));
                listener.a(result, null);
                break;
            }
            case 1: {
                final pw0 metrics = (pw0) primary;
                // Elapsed milliseconds on the monotonic elapsedRealtime clock since the start time
                // carried in secondary; for example, a start of 1000 and a current value of 1250
                // records 250 under cld_r.
                final long l = SystemClock.elapsedRealtime() - (Long) secondary;
                AdServices.instance.clock.getClass();
                LatencyRecorder.record(metrics, "cld_r", l);
                break;
            }
            case 2: {
                final RequestQueueHolder holder = (RequestQueueHolder) primary;
                final ju0[] signals = (ju0[]) secondary;
                holder.getClass();
                // Only the first array element is used: a null first element leaves the queue
                // untouched, and an empty array throws ArrayIndexOutOfBoundsException.
                final ju0 first = signals[0];
                if (first != null) {
                    final oz1 wrapped = mz1.k(first);
                    final zk1 queue = holder.queue;
                    // Holding the queue's monitor keeps this addFirst from interleaving with other
                    // code synchronized on the same queue; the wrapped signal goes ahead of every
                    // entry already queued.
                    synchronized (queue) {
                        queue.a.addFirst(wrapped);
                    }
                }
                break;
            }
            case 3:
                final pw client = (pw) primary;
                final String url = (String) secondary;
                client.G.G.loadUrl(url);
                break;
            case 4:
                final un1 handler = (un1) primary;
                handler.a((String) secondary, null);
                break;
            case 5: {
                final qr0 presenter = (qr0) primary;
                final ViewGroup group = (ViewGroup) secondary;
                final er0 state = presenter.d;
                final View view;
                // Only the read of the view is guarded; the g() calls below run after the lock is
                // released.
                synchronized (state) {
                    view = state.o;
                }
                if (view != null) {
                    // Whether a container was supplied is passed to every report call below.
                    final boolean hasContainer = group != null;
                    // A value of 1 or 2 is reported as its decimal string, and 6 produces two
                    // reports, "2" and then "1"; any other value, or a null view, reports nothing.
                    if (state.g() == 2 || state.g() == 1) {
                        final EventReporter reporter = presenter.a;
                        final ik1 info = presenter.b;
                        final String value = String.valueOf(state.g());
                        reporter.report(info.f, value, hasContainer);
                    } else if (state.g() == 6) {
                        final EventReporter reporter = presenter.a;
                        final ik1 info = presenter.b;
                        reporter.report(info.f, "2", hasContainer);
                        reporter.report(info.f, "1", hasContainer);
                    }
                }
                break;
            }
            case 6: {
                final vm2 renderer = (vm2) primary;
                final xi2 frame = (xi2) secondary;
                renderer.getClass();
                synchronized (frame) {
                }
                final int version = od1.a;
                ((sj2) renderer.b).G.p.r(frame);
                break;
            }
            case 7:
                // The action is performed before proceed is called, so proceed runs only if
                // perform returns without throwing.
                final Controller controller = (Controller) primary;
                ((Action) secondary).perform();
                controller.proceed();
                break;
            case 8:
                // The lookup result for the scope's app id is stored while the reference's monitor
                // is held, and the finally block calls notify even when the lookup throws, so one
                // thread waiting on this reference is woken either way.
                synchronized ((AtomicReference) primary) {
                    try {
                        ((AtomicReference) primary).set(((AnalyticsScope) secondary).config().lookup(((AnalyticsScope) secondary).identity().appId(), Registry.LOOKUP_FLAG));
                    } finally {
                        ((AtomicReference) primary).notify();
                    }
                }
                break;
            case 9: {
                final AnalyticsScope component = (AnalyticsScope) secondary;
                final i1_2 receiver = (i1_2) primary;
                final SessionSupport helper = component.sessionSupport();
                Long sessionId;
                // Without analytics storage consent, the result is null and only a debug message
                // is logged.
                if (!helper.state().consent().isAnalyticsStorageGranted()) {
                    helper.logger().debug.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    final PersistedState state =
                            helper.state();
                    ((WallClock) helper.clock()).getClass();
                    // A session that is expired at the current wall-clock time also gives null, as
                    // does a stored id of 0.
                    if (state.isExpired(System.currentTimeMillis()) || helper
                                    .state().sessionId.get() == 0L) {
                        sessionId = null;
                    } else {
                        sessionId = helper.state().sessionId
                                .get();
                    }
                }
                // A known id is sent to the receiver as a long and the branch ends here; otherwise
                // the receiver is called with U(null).
                if (sessionId != null) {
                    final MeasurementRuntime runtime = (MeasurementRuntime) component.runtime;
                    final MeasurementUtils utils = runtime.utils;
                    MeasurementRuntime.requireUtils(utils);
                    utils.sendLong(receiver, sessionId);
                    break;
                }
                try {
                    receiver.U(null);
                } catch (final RemoteException e) {
                    final MeasurementRuntime runtime = (MeasurementRuntime) component.runtime;
                    final Logger logger = runtime.logger;
                    MeasurementRuntime.requireLogger(logger);
                    logger.error.log("getSessionId failed with exception", e);
                }
                break;
            }
            default:
                // Checks that the engine is initialized and that this runs on its worker thread,
                // creates the pending list on first use, appends the runnable and then runs the
                // pending tasks.
                final TaskEngine engine = (TaskEngine) primary;
                engine.verifyInitialized();
                final Runnable runnable = (Runnable) secondary;
                engine.worker().verifyWorkerThread();
                if (engine.pendingTasks == null) {
                    engine.pendingTasks = new ArrayList<>();
                }
                engine.pendingTasks.add(runnable);
                engine.runPendingTasks();
        }
    }
}
