/*
 * Packs several callbacks into one class, chosen by kind and by which interface method is called.
 * In apply, kind 2 gzips a JSON request, POSTs it with CctBackend settings and turns every outcome
 * into an HttpResponse, while other kinds encode a SessionEvent to UTF-8 bytes. call resubmits
 * every report from a ReportSender. invoke passes a StateSnapshot's state to a listener for kind
 * 0. then deletes an enqueued crash report file and reports success.
 */
package app.transport

import android.util.Log
import cct.CctBackend
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import crashlytics.CrashlyticsLogger
import crashreports.CrashReportFile
import decoding.JsonDecoder
import encoding.EncodingException
import functions.TaskCallable
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import listeners.ChangeNotifier
import scheduling.ReportSender
import sessions.SessionEvent
import sessions.SessionEvents
import state.StateEvents
import synchronization.EventRegistry
import transportlog.CctLogger

/**
 * payload is cast to CctBackend, ReportSender or StateSnapshot depending on the entry point and
 * kind, so a mismatched pair throws ClassCastException.
 */
class TransportTask(val kind: Int, val payload: Any?) : ChangeNotifier.Event<Any?>, EventRegistry.Action, Continuation<CrashReportFile, Boolean>, TaskCallable {

    override fun apply(input: Any?): Any? {
        when (kind) {
            2 -> {
                val backend = payload as CctBackend
                val request = input as CctBackend.HttpRequest
                val url = request.url
                val tag = CctLogger.tag("CctTransportBackend")
                if (Log.isLoggable(tag, Log.INFO)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                // openConnection does not connect yet; the network is reached when outputStream is
                // requested, which is why connection errors are caught around the write.
                val connection = request.url.openConnection() as HttpURLConnection
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Redirects are not followed automatically; a 3xx response is handed back below
                // with its Location.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                // The key header is added only when the request carries one.
                val apiKey = request.apiKey
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // Closing the gzip stream writes its trailer before the response code is
                    // requested.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.dataEncoder.encode(request.body, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are subclasses of IOException, so
                    // they are caught ahead of it; either yields a 500 response with no redirect
                    // and a wait of 0.
                    CctLogger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return CctBackend.HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    CctLogger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return CctBackend.HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    // Encoding failures and any other IOException during the write yield a 400
                    // response with a wait of 0.
                    CctLogger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctBackend.HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    CctLogger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctBackend.HttpResponse(400, null, 0L)
                }
                // Reading responseCode waits for the server's status line.
                val responseCode = connection.responseCode
                val statusTag = CctLogger.tag("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                CctLogger.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
                CctLogger.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
                // A 301, 302 or 307 skips to the Location branch, 200 reads the body, and any
                // other code, such as 404, returns at once with no redirect and a wait of 0.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return CctBackend.HttpResponse(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // Only nextRequestWaitMillis is kept from the decoded JSON.
                            val waitMillis = JsonDecoder.parse(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                            return CctBackend.HttpResponse(responseCode, null, waitMillis)
                        }
                    }
                }
                // Redirect: follow the Location header on the next attempt.
                val location = connection.getHeaderField("Location")
                // The redirect target goes back in the response with a wait of 0, so the caller
                // decides whether to retry there.
                return CctBackend.HttpResponse(responseCode, URL(location), 0L)
            }
            else -> {
                // Any kind other than 2 treats input as a SessionEvent, logs its encoded form and
                // returns it as UTF-8 bytes.
                val value = input as SessionEvent
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(value)
                Log.d("EventGDTLogger", "Session Event: $encoded")
                return encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }

    /**
     * Ignores kind; each report from the sender's source is submitted with the argument 1, and
     * null is returned.
     */
    override fun call(): Any? {
        val sender = payload as ReportSender
        for (context in sender.reportSource.getReports()) {
            sender.reporter.submit(context, 1)
        }
        return null
    }

    /**
     * Only kind 0 notifies, passing the snapshot's state; other kinds ignore the listener.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> {
                val snapshot = payload as StateSnapshot
                (listener as StateEvents.Listener).onStateChanged(snapshot.state)
            }
            else -> {
                // Nothing to notify for other kinds.
            }
        }
    }

    override fun then(task: Task<CrashReportFile>): Boolean {
        val sent: Boolean
        if (task.isSuccessful) {
            val report = task.result
            val logger = CrashlyticsLogger.DEFAULT_LOGGER
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.reportName)
            val reportFile = report.reportFile
            // A failed delete is only logged as a warning and the result stays true.
            if (reportFile.delete()) {
                logger.debug("Deleted report file: " + reportFile.path)
            } else {
                logger.warn("Crashlytics could not delete report file: " + reportFile.path, null)
            }
            sent = true
        } else {
            // When the task failed, its exception is logged and false is returned.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            sent = false
        }
        return sent
    }
}
