/*
 * Packs a kind code and two payload objects into one Runnable. run() switches on the kind, casts
 * first and second to the types that case expects, and does that case's work: loading an ad,
 * finishing a sign-in, passing a result to a listener, a flag-gated view call, completing a target
 * from a Future, applying a player update, setting a conditional measurement property, setting up
 * the upload controller, or chaining a task continuation. The two constructors differ only in
 * argument order, so a caller must pair each kind with objects of the types its case casts to, or
 * run() throws ClassCastException.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.ak2;
import com.google.android.gms.internal.ads.bl2;
import com.google.android.gms.internal.ads.d00;
import com.google.android.gms.internal.ads.h02;
import com.google.android.gms.internal.ads.io;
import com.google.android.gms.internal.ads.kz1;
import com.google.android.gms.internal.ads.lx;
import com.google.android.gms.internal.ads.mz1;
import com.google.android.gms.internal.ads.n80;
import com.google.android.gms.internal.ads.oq2;
import com.google.android.gms.internal.ads.rx0;
import com.google.android.gms.internal.ads.uj2;
import com.google.android.gms.internal.ads.vj2;
import com.google.android.gms.internal.ads.w10;
import com.google.android.gms.internal.ads.wk2;
import com.google.android.gms.internal.ads.xn1;
import com.google.android.gms.internal.ads.xv;
import com.google.android.gms.internal.ads.yn;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import api.BaseAdBinding;
import api.ConnectionSetup;
import api.SignInCallback;

import auth.SignInReply;

import checks.StateChecks;

import common.AccountAccessor;
import common.AccountAccessorProxy;
import common.ThemeConverters;
import common.Validate;

import config.AdClientConfig;

import connection.ConnectionStatus;

import app.helpers.KoinResolver;

import logging.AdLogger;

import measurement.ConditionalPropertyParcel;
import measurement.EventParcel;
import measurement.LongPreference;
import measurement.MeasurementConfig;
import measurement.MeasurementDatabase;
import measurement.MeasurementFlag;
import measurement.MeasurementFrontend;
import measurement.MeasurementService;
import measurement.Registry;
import measurement.UploadController;
import measurement.UploadMonitor;
import measurement.UploadQueue;
import measurement.UploadReceiver;
import measurement.UploadScheduler;
import measurement.UploadState;
import measurement.UploadValidator;
import measurement.UserAttributeParcel;
import measurement.ViewConfig;

import signin.SignInClientBuilder;

import tasks.ContinuationListener;
import tasks.ExecutorHolder;
import tasks.ProductItem;
import tasks.ResultTask;
import tasks.TaskExecutionException;

import time.WallClock;

// Runs one of several unrelated callbacks, chosen by kind.
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(): 0 to 7 have their own cases and any other value falls to the
     * task-continuation branch; toString() treats only 4 specially.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores obj as first and obj2 as second; the other constructor takes them in the opposite
     * order.
     */
    public DispatchTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Used only by case 5, where it is set on every path that reaches the call to D.
        final boolean discontinuity;
        int i = this.kind;
        // Only case 5 clears this, when the update's period id and position both match the
        // player's current ones.
        boolean positionChanged = true;
        switch (i) {
            case 0:
                // A load that throws IllegalStateException does not escape the runnable; the
                // exception goes, tagged "BaseAdView.loadAd", to the object returned by w10.a for
                // the view's context.
                BaseAdView adView = (BaseAdView) this.first;
                AdViewHolder request = (AdViewHolder) this.second;
                try {
                    adView.client.load(request.data);
                    return;
                } catch (IllegalStateException e) {
                    w10.a(adView.getContext()).e("BaseAdView.loadAd", e);
                    return;
                }
            case 1:
                // Sign-in passes two status checks in turn: the reply's connection result, then
                // the account response's status. The first non-zero code is handed to onFailed;
                // only when both are 0 is an account accessor built.
                BaseAdBinding coordinator = (BaseAdBinding) this.second;
                SignInReply reply = (SignInReply) this.first;
                SignInClientBuilder builder = BaseAdBinding.clientBuilder;
                ConnectionStatus result = reply.connectionResult;
                if (result.code == 0) {
                    ThemeConverters accountResponse = reply.accountResponse;
                    Validate.notNull(accountResponse);
                    result = accountResponse.status;
                    if (result.code == 0) {
                        SignInCallback callback = coordinator.callback;
                        AccountAccessor accessor = null;
                        IBinder iBinder = accountResponse.accessorBinder;
                        if (iBinder != null) {
                            int code = AccountAccessor.Binding.code;
                            // A binder in the same process returns its local implementation, which
                            // is used directly; any other binder is wrapped in an
                            // AccountAccessorProxy.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof AccountAccessor) {
                                accessor = (AccountAccessor) queryLocalInterface;
                            } else {
                                accessor = new AccountAccessorProxy(iBinder);
                            }
                        }
                        ConnectionSetup setup = (ConnectionSetup) callback;
                        setup.getClass();
                        Set scopes;
                        // Both an accessor and the coordinator's scopes are needed; if either is
                        // null the setup fails with a new ConnectionStatus(4) instead.
                        if (accessor != null && (scopes = coordinator.scopes) != null) {
                            setup.accountAccessor = accessor;
                            setup.scopes = scopes;
                            // The accessor and scopes are stored even when not connected;
                            // requestService runs now only if setup.connected is already true.
                            if (setup.connected) {
                                setup.client.requestService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            setup.onFailed(new ConnectionStatus(4));
                        }
                    } else {
                        String valueOf = String.valueOf(result);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                        ((ConnectionSetup) coordinator.callback).onFailed(result);
                    }
                } else {
                    ((ConnectionSetup) coordinator.callback).onFailed(result);
                }
                // Reached after success and after every failure branch, so the sign-in client is
                // disconnected in each outcome.
                coordinator.signInClient.disconnect();
                return;
            case 2:
                // Forwards source.a() to adListener.p3; a RemoteException is logged with an empty
                // message and not rethrown.
                rx0 source = (rx0) this.first;
                xv adListener = (xv) this.second;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adListener.p3(source.a());
                    return;
                } catch (RemoteException e) {
                    AdLogger.error("", e);
                    return;
                }
            case 3:
                // c(view) runs only when the config flag stored under io.z4 is true and
                // KoinResolver.shared.enabled is set; otherwise the task does nothing.
                yn flag = io.z4;
                if ((Boolean) AdClientConfig.instance.flags.get(flag) && KoinResolver.shared.enabled) {
                    View view = (View) this.second;
                    ((xn1) this.first).c(view);
                    return;
                }
                return;
            case 4:
                // An h02 future that reports a Throwable from a() fails target with it without
                // reading a value. Otherwise mz1.p reads the value: an ExecutionException is
                // unwrapped to its cause, any other Throwable is passed to j as is, and only a
                // value that was read reaches f.
                final kz1 target = (kz1) this.second;
                Future future = (Future) this.first;
                if (future instanceof h02) {
                    Throwable failed = ((h02) future).a();
                    if (failed != null) {
                        target.j(failed);
                        return;
                    }
                }
                Object value;
                try {
                    value = mz1.p(future);
                } catch (ExecutionException e) {
                    target.j(e.getCause());
                    return;
                } catch (Throwable t) {
                    target.j(t);
                    return;
                }
                target.f(value);
                return;
            case 5:
                // player.x is reduced by update.c and the rest runs only once it reaches 0, so
                // updates that leave it above zero only record y, z and A.
                vj2 player = (vj2) this.first;
                ak2 update = (ak2) this.second;
                player.x -= update.c;
                if (update.d) {
                    player.y = update.e;
                    player.z = true;
                }
                if (update.f) {
                    player.A = update.g;
                }
                if (player.x == 0) {
                    n80 timeline = update.b.a;
                    // When the current timeline Q.a is non-empty and the new one is empty, R and S
                    // are reset to -1 and 0.
                    if (!player.Q.a.o() && timeline.o()) {
                        player.R = -1;
                        player.S = 0L;
                    }
                    // A non-empty timeline is cast to bl2, and its h array must have one entry per
                    // element of n; the sizes are checked before each entry is assigned to the b
                    // of the element at the same index.
                    if (!timeline.o()) {
                        List timelines = Arrays.asList(((bl2) timeline).h);
                        StateChecks.check(timelines.size() == player.n.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((uj2) player.n.get(index)).b = (n80) timelines.get(index);
                        }
                    }
                    // Stays at this value unless z is set and the position changed.
                    long discontinuityPosition = -9223372036854775807L;
                    if (player.z) {
                        // Position counts as unchanged when the new period id equals Q.b and the
                        // new position d equals Q.q; in that case no discontinuity is reported.
                        if (update.b.b.equals(player.Q.b) && update.b.d == player.Q.q) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // Both branches end with update.b.d as the position; the first also
                            // calls timeline.n(periodId.a, player.m) when the timeline is
                            // non-empty and periodId.b() is false.
                            if (!timeline.o() && !update.b.b.b()) {
                                wk2 playbackInfo = update.b;
                                oq2 periodId = playbackInfo.b;
                                long newPosition = playbackInfo.d;
                                timeline.n(periodId.a, player.m);
                                discontinuityPosition = newPosition;
                            } else {
                                discontinuityPosition = update.b.d;
                            }
                        }
                        discontinuity = positionChanged;
                        // Clearing z means a later update reports a discontinuity only if it sets
                        // d again.
                        player.z = false;
                    } else {
                        discontinuity = false;
                    }
                    player.D(update.b, 1, player.A, discontinuity, player.y, discontinuityPosition, -1);
                    return;
                }
                // Reached when x is still above zero, so D is not called for this update.
                return;
            case 6:
                // Needs the worker thread and an initialized frontend; name and origin must be
                // non-empty and value non-null. When measurement is disabled, a verbose line is
                // logged and nothing is stored.
                MeasurementFrontend frontend = (MeasurementFrontend) this.second;
                Bundle bundle = (Bundle) this.first;
                frontend.checkOnWorkerThread();
                frontend.checkInitialized();
                Validate.notNull(bundle);
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                Validate.notEmpty(name);
                Validate.notEmpty(origin);
                Validate.notNull(bundle.get("value"));
                if (!((MeasurementService) frontend.host).isEnabled()) {
                    frontend.log().verbose.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                // Bundle.getLong returns 0 for an absent key, so a bundle without
                // triggered_timestamp gives the attribute a timestamp of 0.
                UserAttributeParcel attribute = new UserAttributeParcel(name, origin, bundle.getLong("triggered_timestamp"), bundle.get("value"));
                EventParcel triggeredEvent;
                EventParcel timedOutEvent;
                EventParcel expiredEvent;
                // The three events are each built from their name and params keys with the same
                // origin; if createEvent throws IllegalArgumentException for any one, the whole
                // property is dropped and nothing is logged.
                try {
                    bundle.getString("app_id");
                    triggeredEvent = frontend.utils().createEvent(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true);
                    bundle.getString("app_id");
                    timedOutEvent = frontend.utils().createEvent(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true);
                    bundle.getString("app_id");
                    expiredEvent = frontend.utils().createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true);
                } catch (IllegalArgumentException unused) {
                    return;
                }
                // Argument order: timedOutEvent follows trigger_event_name, triggeredEvent follows
                // trigger_timeout, and expiredEvent follows time_to_live; any absent long key is
                // passed as 0.
                frontend.serviceClient().setConditionalProperty(new ConditionalPropertyParcel(bundle.getString("app_id"), origin, attribute, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent));
                return;
            case 7:
                // The database, state, queue, scheduler and validator are each built with the
                // controller, initialized, then stored on it; this finishes before initialized is
                // set and before the database is prepared.
                UploadController controller = (UploadController) this.second;
                controller.worker().checkOnWorkerThread();
                controller.monitor = new UploadMonitor(controller);
                MeasurementDatabase uploadDatabase = new MeasurementDatabase(controller);
                uploadDatabase.initialize();
                controller.database = uploadDatabase;
                MeasurementConfig config = controller.config();
                ViewConfig viewConfig = controller.viewConfig;
                // viewConfig must be non-null before it is copied into the measurement config.
                Validate.notNull(viewConfig);
                config.viewConfig = viewConfig;
                UploadState state = new UploadState(controller);
                state.initialize();
                controller.state = state;
                UploadQueue queue = new UploadQueue(controller);
                queue.initialize();
                controller.queue = queue;
                UploadScheduler scheduler = new UploadScheduler(controller);
                scheduler.initialize();
                controller.scheduler = scheduler;
                UploadValidator validator = new UploadValidator(controller);
                validator.initialize();
                controller.validator = validator;
                controller.receiver = new UploadReceiver(controller);
                // A mismatch between componentsStarted and componentsFinished is only logged;
                // setup still continues and initialized is still set to true.
                if (controller.componentsStarted != controller.componentsFinished) {
                    controller.log().errors.logValues(Integer.valueOf(controller.componentsStarted), Integer.valueOf(controller.componentsFinished), "Not all upload components initialized");
                }
                controller.initialized = true;
                controller.worker().checkOnWorkerThread();
                UploadController.requireInitialized(controller.database);
                controller.database.prepare();
                UploadController.requireInitialized(controller.database);
                MeasurementDatabase current = controller.database;
                current.checkOnWorkerThread();
                current.checkInitialized();
                // Stale trigger_uris rows are deleted only when the database exists and
                // staleTriggerUriAge is non-zero. A row goes when its timestamp_millis differs
                // from now by more than that age either way: with age 1000 and now 5000, rows at
                // 3000 and 7000 are deleted but one at 4500 stays.
                if (current.databaseExists()) {
                    MeasurementFlag<Long> maxAge = Registry.staleTriggerUriAge;
                    if (maxAge.get(null).longValue() != 0) {
                        SQLiteDatabase db = current.database();
                        ((WallClock) current.clock()).getClass();
                        int delete = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                        if (delete > 0) {
                            current.log().verbose.logValue("Deleted stale trigger uris. rowsDeleted", Integer.valueOf(delete));
                        }
                    }
                }
                // First open time is set to the current time only while it is still 0, so later
                // runs keep the first stored value.
                if (controller.state.firstOpenTime.get() == 0) {
                    LongPreference firstOpenTime = controller.state.firstOpenTime;
                    ((WallClock) controller.clock()).getClass();
                    firstOpenTime.set(System.currentTimeMillis());
                }
                // Called last, after the components are set up, the database is prepared and first
                // open time is recorded.
                controller.resume();
                return;
            default:
                // Any kind outside 0 to 7 lands here: first's result goes through the
                // continuation. A TaskExecutionException is unwrapped to its cause when that cause
                // is an Exception, a CancellationException cancels the listener, and any other
                // exception fails it.
                ContinuationListener continuationListener = (ContinuationListener) this.second;
                ResultTask next;
                Exception failure;
                try {
                    next = continuationListener.continuation.apply(((ResultTask) this.first).result());
                } catch (TaskExecutionException e) {
                    failure = e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                    continuationListener.onFailure(failure);
                    return;
                } catch (CancellationException unused) {
                    continuationListener.cancel();
                    return;
                } catch (Exception e) {
                    failure = e;
                    continuationListener.onFailure(failure);
                    return;
                }
                // A returned task sends its success, failure and cancel results to the same
                // listener through ExecutorHolder.immediate; a null return fails the listener with
                // a NullPointerException.
                if (next != null) {
                    ProductItem executor = ExecutorHolder.immediate;
                    next.addSuccessListener(executor, continuationListener);
                    next.addFailureListener(executor, continuationListener);
                    next.addCancelListener(executor, continuationListener);
                    return;
                }
                NullPointerException nullPointerException = new NullPointerException("Continuation returned null");
                failure = nullPointerException;
                continuationListener.onFailure(failure);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only kind 4 builds a custom string, using a d00 named after DispatchTask with target
        // stored as H in a new lx linked after helper.J; every other kind uses Object.toString.
        switch (this.kind) {
            case 4:
                d00 helper = new d00(DispatchTask.class.getSimpleName());
                kz1 target = (kz1) this.second;
                lx holder = new lx();
                ((lx) helper.J).I = holder;
                helper.J = holder;
                holder.H = target;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Fills the same fields in swapped order: obj becomes second and obj2 becomes first, with the
     * kind given last.
     */
    public DispatchTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }
}
