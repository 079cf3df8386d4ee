/*
 * One Runnable runs one of three jobs, chosen by kind. Its three Object fields are cast to types
 * that depend on kind, so pairing a kind with the wrong objects throws ClassCastException. Kind 0
 * sets up an emoji font config on the given executor and reports any failure through the load
 * callback. Kind 1 forwards a search result to the controller's callback. Any other kind wraps the
 * runnable in a DispatchRunnable and submits it to the holder's executor.
 */
package app.text;

import android.util.Pair;

import androidx.emoji2.text.EmojiCompatInitializer;

import app.core.DispatchRunnable;
import app.source.SearchSource;
import app.transport.SearchController;

import executors.ExecutorHolder;
import executors.Results;

import java.util.concurrent.ThreadPoolExecutor;

public final class TextRunnable implements Runnable {
    public final Object extra;
    public final Object holder;
    public final int kind;
    public final Object payload;

    public TextRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.holder = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EmojiCompatInitializer.b_2 loaderConfig = (EmojiCompatInitializer.b_2) this.holder;
                androidx.emoji2.text.d_2.i_2 loadCallback = (androidx.emoji2.text.d_2.i_2) this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                loaderConfig.getClass();
                try {
                    androidx.emoji2.text.d_2.c config = androidx.emoji2.text.a_2.a(loaderConfig.a);
                    if (config != null) {
                        androidx.emoji2.text.g_2.b_2 fontLoader = (androidx.emoji2.text.g_2.b_2) config.a;
                        // The executor is assigned inside a synchronized block, so threads that
                        // read it under the same monitor see the new value.
                        synchronized (fontLoader.d) {
                            fontLoader.f = threadPoolExecutor;
                        }
                        config.a.a(new androidx.emoji2.text.e_2(loadCallback, threadPoolExecutor));
                        return;
                    }
                    // This is thrown inside the try block so a missing config goes down the same
                    // failure path as any other error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // On failure the callback receives the Throwable and the executor is shut
                    // down, because no load will use it.
                    loadCallback.a(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 1:
                SearchController.SearchResultListener searchResultListener = (SearchController.SearchResultListener) this.holder;
                Pair pair = (Pair) this.payload;
                Exception exception = (Exception) this.extra;
                SearchController outer = searchResultListener.outer;
                // The pair's first element is read as the Integer argument and its second as the
                // entry. The exception is passed on unchanged.
                outer.callback.onResult((Integer) pair.first, (SearchSource.Entry) pair.second, exception);
                return;
            default:
                ExecutorHolder executorHolder = (ExecutorHolder) this.holder;
                Runnable runnable = (Runnable) this.payload;
                Results.Callback callback = (Results.Callback) this.extra;
                executorHolder.getClass();
                DispatchRunnable dispatchRunnable = new DispatchRunnable(runnable, 5, callback);
                executorHolder.executor.execute(dispatchRunnable);
                return;
        }
    }
}
