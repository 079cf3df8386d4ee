/*
 * Registry callback that stores an event together with its backend-processed payload in the
 * runtime's event store, then asks the runtime's scheduler to schedule that same event, passing 1
 * as the second argument. call returns null because there is no result to hand back.
 */
package app.transport.dispatch;

import events.EventPayload;
import events.ReportFile;

import sync.EventRegistry;

public final class PersistTask implements EventRegistry.EventListener {
    public final TransportRuntime runtime;

    public final ReportFile event;

    public final EventPayload encodedEvent;

    public PersistTask(TransportRuntime runtime, ReportFile event, EventPayload encodedEvent) {
        this.runtime = runtime;
        this.event = event;
        this.encodedEvent = encodedEvent;
    }

    @Override
    public final Object call() {
        TransportRuntime transportRuntime = this.runtime;
        ReportFile event = this.event;
        transportRuntime.eventStore.persist(event, this.encodedEvent);
        transportRuntime.scheduler.schedule(event, 1);
        return null;
    }
}
