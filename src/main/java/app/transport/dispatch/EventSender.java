/*
 * Contract for submitting an event with its payload and reporting the outcome through the
 * callback.
 */
package app.transport.dispatch;

import core.ResultCallback;

import events.EncodedPayload;
import events.ReportFileTask;

public interface EventSender {
   void send(ResultCallback callback, EncodedPayload payload, ReportFileTask event);
}
