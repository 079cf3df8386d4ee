/*
 * Runs on the runtime's executor and resolves the event's backend by name. It lets that backend
 * process the payload and hands the result to the runtime's dispatcher as a PersistTask. The
 * callback receives null after that hand-off, an IllegalArgumentException naming the backend when
 * none is registered, or whatever exception a step threw.
 */
package app.transport.dispatch;

import backends.Backend;

import core.ResultCallback;

import events.EncodedPayload;
import events.EventPayload;
import events.ReportFile;
import events.ReportFileTask;

import java.util.logging.Logger;

public final class ScheduleTask implements Runnable {
    public final TransportRuntime runtime;

    public final ReportFile event;

    public final ResultCallback callback;

    public final EventPayload encodedEvent;

    public ScheduleTask(TransportRuntime runtime, ReportFileTask event, ResultCallback callback, EncodedPayload encodedEvent) {
        this.runtime = runtime;
        this.event = event;
        this.callback = callback;
        this.encodedEvent = encodedEvent;
    }

    @Override
    public final void run() {
        Logger logger = TransportRuntime.logger;
        TransportRuntime transportRuntime = this.runtime;
        ReportFile event = this.event;
        ResultCallback callback = this.callback;
        EventPayload payload = this.encodedEvent;

        try {
            Backend backend = transportRuntime.backends.get(event.getBackendName());
            // A missing backend is reported to the callback instead of being thrown, so the
            // executor thread sees no exception.
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", event.getBackendName());
                logger.warning(message);
                callback.onResult(new IllegalArgumentException(message));
            } else {
                EncodedPayload encodedPayload = backend.process(payload);
                transportRuntime.dispatcher.execute(new PersistTask(transportRuntime, event, encodedPayload));
                callback.onResult(null);
            }
        } catch (Exception exception) {
            logger.warning("Error scheduling event " + exception.getMessage());
            callback.onResult(exception);
        }
    }
}
