/*
 * A process-wide singleton, created lazily through double-checked locking, that checks whether the
 * caller is on the main thread and posts tasks to the main looper. Posting goes through a Handler
 * that is itself created on first use under the holder's lock.
 */
package app.threading;

import app.helpers.ActivityLauncher;

import android.os.Looper;

public final class MainThreadExecutor extends ActivityLauncher {
    public static final SwitchExecutor mainExecutor = new SwitchExecutor(0);
    /**
     * volatile makes the double-checked read safe, so no thread sees a reference to an object that
     * is not fully constructed.
     */
    public static volatile MainThreadExecutor sInstance;
    public final HandlerHolder handler = new HandlerHolder();

    public static MainThreadExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (MainThreadExecutor.class) {
            if (sInstance == null) {
                sInstance = new MainThreadExecutor();
            }
        }
        return sInstance;
    }

    public final boolean isMainThread() {
        HandlerHolder handlerHolder = this.handler;
        handlerHolder.getClass();
        // This compares the main looper's thread with the caller's thread. It needs no Handler.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return true;
        }
        return false;
    }

    public final void post(Runnable runnable) {
        HandlerHolder handlerHolder = this.handler;
        // The unlocked check skips locking once the handler exists. The second check inside the
        // lock stops two racing threads from each creating a handler.
        if (handlerHolder.handler == null) {
            synchronized (handlerHolder.lock) {
                if (handlerHolder.handler == null) {
                    handlerHolder.handler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        handlerHolder.handler.post(runnable);
    }

    public MainThreadExecutor() {
        super(0);
    }
}
