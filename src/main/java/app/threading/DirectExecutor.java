/*
 * Runs each task synchronously on the calling thread, inside execute.
 */
package app.threading;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
