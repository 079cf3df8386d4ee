/*
 * Entry point of the dispatch pipeline: send wraps the event, payload and callback in a
 * ScheduleTask and returns at once, leaving backend lookup and processing to the executor.
 * ScheduleTask reads the backends and dispatcher fields, PersistTask reads eventStore and
 * scheduler, and ScheduleTask logs its warnings through the static logger.
 */
package app.transport.dispatch;

import backends.BackendRegistry;

import core.ResultCallback;

import events.EncodedPayload;
import events.ProductItem;
import events.ReportFileTask;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import scheduling.Scheduler;

import storage.ValueProvider;

import sync.EventRegistry;

public final class TransportRuntime implements EventSender {
    /**
     * Named after ProductItem's class, so its warnings follow that logger name's level and handler
     * settings.
     */
    public static final Logger logger = Logger.getLogger(ProductItem.class.getName());

    public final Executor executor;
    public final BackendRegistry backends;
    public final Scheduler scheduler;
    public final ValueProvider eventStore;
    public final EventRegistry dispatcher;

    public TransportRuntime(Executor executor, BackendRegistry backends, Scheduler scheduler, ValueProvider eventStore, EventRegistry dispatcher) {
        this.executor = executor;
        this.backends = backends;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void send(ResultCallback callback, EncodedPayload payload, ReportFileTask event) {
        this.executor.execute(new ScheduleTask(this, event, callback, payload));
    }
}
