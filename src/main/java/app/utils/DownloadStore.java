package app.utils;

import java.io.File;

import downloader.DownloadListener;
import downloader.DownloadState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Turns download callbacks into DownloadState values on store.
 */
public final class DownloadStore implements DownloadListener {
    public final File file;
    public final MutableSharedFlow<DownloadState> store;

    @Override
    public Object onFinished(String filePath, Continuation<? super Unit> $completion) {
        Object result = this.store.emit(new DownloadState.Finished(filePath), $completion);
        // Returning COROUTINE_SUSPENDED passes emit's suspension to the caller; otherwise the call
        // completed and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object onFailed(String message, Continuation<? super Unit> $completion) {
        // The file is deleted before Failed is emitted, so collectors see the failure after the
        // deletion attempt.
        if (file.exists()) {
            file.delete();
        }


        Object result = this.store.emit(new DownloadState.Failed(message), $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object onProgress(int percent, Continuation<? super Unit> $completion) {
        Object result = this.store.emit(new DownloadState.Downloading(percent), $completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public DownloadStore(MutableStateFlow store, File file) {
        this.store = store;
        this.file = file;
    }
}
