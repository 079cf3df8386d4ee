/*
 * Turns on TLS session tickets for the given socket through the platform SSLSockets call.
 */
package app.graphics.compat;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class SslSocketCompat {

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
