/*
 * Gives every thread it creates the same fixed name and priority 10, which equals
 * Thread.MAX_PRIORITY.
 */
package app.text;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String str) {
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        thread.setPriority(10);
        return thread;
    }
}
