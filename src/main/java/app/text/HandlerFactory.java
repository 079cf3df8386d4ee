/*
 * Returns Handler.createAsync for the looper, whose messages are asynchronous.
 */
package app.text;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
