/*
 * Publishes the theme with the given id through the view model's theme result, falling back to a
 * theme from createRandomTheme(). invoke copies the id and view model into a new instance for the
 * given continuation and runs the body right away.
 */
package account.data;

import app.privarix.dao.ThemeInfo;
import app.utils.CallUtilKtKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "ThemeViewModel.kt", l = {}, m = "invokeSuspend", c = "elvilix.colorcall.privarix.viewmodels.ThemeViewModel$loadTheme$1")
public final class LoadThemeAction extends SuspendLambda implements Function1<Object, Object> {
    public final long themeId;
    public final ThemeViewModel viewModel;

    public LoadThemeAction(long themeId, ThemeViewModel themeModel, Continuation continuation) {
        super(1, continuation);
        this.themeId = themeId;
        this.viewModel = themeModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return new LoadThemeAction(this.themeId, this.viewModel, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long id = this.themeId;
        // Ids of 0 or below skip the lookup entirely; both that case and an id with no stored
        // theme post createRandomTheme(), so every run posts exactly one value.
        if (id > 0) {
            ThemeInfo themeById = this.viewModel.themeInfoQuery.getThemeById(id);
            // unit stays null only when the lookup found nothing.
            Unit unit = null;
            if (themeById != null) {
                this.viewModel.themeResult.postValue(themeById);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                this.viewModel.themeResult.postValue(CallUtilKtKt.createRandomTheme());
            }
        } else {
            this.viewModel.themeResult.postValue(CallUtilKtKt.createRandomTheme());
        }
        return Unit.INSTANCE;
    }
}
