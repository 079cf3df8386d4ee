/*
 * Runs one deferred job chosen by an integer tag over two untyped payloads. The jobs cancel an
 * overrunning future and run a fallback, report a throwable to a monitor chosen by a settings
 * flag, hand work to other objects or an executor, request data from the measurement service, and
 * clear a lost service connection. Each tag expects its own payload types, and the casts throw
 * ClassCastException on a mismatch.
 */
package app.tasks;

import adclient.ClientSettings;

import android.content.ComponentName;

import com.google.android.gms.internal.ads.b70;
import com.google.android.gms.internal.ads.ds0;
import com.google.android.gms.internal.ads.io;
import com.google.android.gms.internal.ads.rx0;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.uf0;
import com.google.android.gms.internal.ads.w10;
import com.google.android.gms.internal.ads.x10;
import com.google.android.gms.internal.ads.zq0;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import support.ServiceRequestTask;

import java.util.concurrent.Future;

import measurement.RequestMetadata;
import measurement.ServiceClient;
import measurement.ServiceConnectionHandler;

/** Runs one of several deferred tasks, selected by {@link #tag}. */
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 through 4 select a branch; any other value runs the disconnect branch.
     */
    public final int tag;
    public final Object primary;
    public final Object secondary;

    public TaskRunnable(Object primary, int tag, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes the secondary payload first and the primary second, the reverse of the other
     * constructor's order.
     */
    public TaskRunnable(Object secondary, Object primary, int tag) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0: {
                final Future future = (Future) primary;
                // A future that has already finished or been cancelled is left alone, and the
                // fallback does not run.
                if (future.isDone() || future.isCancelled()) {
                    break;
                }
                final Runnable runnable = (Runnable) secondary;
                // cancel(true) interrupts the task if it is running; the log message and the
                // fallback follow, and a null fallback is skipped.
                future.cancel(true);
                com.google.android.gms.internal.play_billing.w_2.e("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable != null) {
                    runnable.run();
                }
                break;
            }
            case 1: {
                final uf0 reporter = (uf0) primary;
                final Throwable th = (Throwable) secondary;
                reporter.getClass();
                final x10 monitor;
                final String label;
                // The flag picks one of two monitors; the chosen monitor is stored in its own
                // field of the reporter and gets the label that matches that path.
                if ((Boolean) ClientSettings.instance.flags.get(io.r9)) {
                    monitor = w10.c(reporter.a);
                    reporter.i = monitor;
                    label = "AttributionReporting.getUpdatedUrlAndRegisterSource";
                } else {
                    monitor = w10.a(reporter.a);
                    reporter.h = monitor;
                    label = "AttributionReportingSampled.getUpdatedUrlAndRegisterSource";
                }
                monitor.e(label, th);
                break;
            }
            case 2:
                ((zq0) primary).n((ds0) secondary);
                break;
            case 3:
                final rx0 executorOwner = (rx0) primary;
                final b70 task = (b70) secondary;
                executorOwner.getClass();
                // The task is wrapped in sw and run on the owner's executor rather than on the
                // current thread.
                executorOwner.i.execute(new sw(task));
                break;
            case 4: {
                ServiceClient client = ((AppMeasurementDynamiteService) secondary).G.serviceClient();
                i1_2 receiver = (i1_2) primary;
                // The worker-thread and initialization checks come before the metadata is built
                // and the request that answers the receiver is submitted.
                client.verifyWorkerThread();
                client.verifyInitialized();
                RequestMetadata metadata = client.buildMetadata(false);
                client.submit(new ServiceRequestTask(client, metadata, receiver));
                break;
            }
            default: {
                ServiceClient client = ((ServiceConnectionHandler) secondary).client;
                ComponentName componentName = (ComponentName) primary;
                client.verifyWorkerThread();
                // Only an existing connection is cleared, logged and reconnected; when service is
                // already null the branch does nothing.
                if (client.service != null) {
                    client.service = null;
                    client.logger().verbose.log("Disconnected from device MeasurementService", componentName);
                    client.verifyWorkerThread();
                    client.reconnect();
                }
            }
        }
    }
}
