/*
 * Coroutine body that sets the fragment's LanguageAdapter on its rvPhotoList. LanguageListLoader
 * launches it on the main lifecycle scope after adding the language items.
 */
package languagescreen;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

import app.binding.GalleryBinding;

import language.LanguageAdapter;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "elvilix.colorcall.privarix.screens.language.fragments.language.LanguageExKt$initList$1$1", f = "LanguageEx.kt", l = {}, m = "invokeSuspend")
public final class LanguageAdapterUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final LanguageFragment fragment;

    public LanguageAdapterUpdater(LanguageFragment fragment, Continuation<? super LanguageAdapterUpdater> continuation) {
        super(1, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call builds a fresh instance and runs its body at once; with no suspension points
        // it completes synchronously.
        return new LanguageAdapterUpdater(this.fragment, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure.
        ResultKt.throwOnFailure(result);
        GalleryBinding binding = this.fragment.getBinding();
        // viewModel must yield a LanguageAdapter, or the cast throws ClassCastException.
        binding.rvPhotoList.setAdapter((LanguageAdapter) this.fragment.viewModel.getValue());
        return Unit.INSTANCE;
    }
}
