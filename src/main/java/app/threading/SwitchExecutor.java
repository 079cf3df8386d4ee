/*
 * Kind 0 sends tasks to the executor of the MainThreadExecutor singleton's handler holder,
 * creating the singleton if needed. Any other kind runs tasks inline on the calling thread.
 */
package app.threading;

import java.util.concurrent.Executor;

public final class SwitchExecutor implements Executor {
    public final int kind;

    public SwitchExecutor(int i) {
        this.kind = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                HandlerHolder handlerHolder = MainThreadExecutor.getInstance().handler;
                handlerHolder.executor.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
