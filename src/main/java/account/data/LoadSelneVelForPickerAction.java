/*
 * Fetches every theme and posts the list unchanged through the view model's second theme-list
 * result. invoke runs the body on a new instance bound to the supplied continuation.
 */
package account.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "ThemeViewModel.kt", l = {}, m = "invokeSuspend", c = "elvilix.colorcall.privarix.viewmodels.ThemeViewModel$loadSelneVelForPicker$1")
public final class LoadSelneVelForPickerAction extends SuspendLambda implements Function1<Object, Object> {
    public final ThemeViewModel viewModel;

    public LoadSelneVelForPickerAction(ThemeViewModel themeModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = themeModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return new LoadSelneVelForPickerAction(this.viewModel, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No selected flag is set here, unlike the loaders that mark a contact's or user's theme,
        // so the list carries the flags exactly as the query returns them.
        this.viewModel.themeListResult2.postValue(this.viewModel.themeInfoQuery.getAllThemes());
        return Unit.INSTANCE;
    }
}
