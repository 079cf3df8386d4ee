/*
 * Deletes one theme by id, together with its linked effect when it has one, and reports the
 * deleted theme through the view model's selected-theme result. invoke copies the theme id and
 * view model into a fresh instance for the given continuation and runs the body straight away. The
 * lookup and both deletes go through the view model's theme and effect queries in sequence, with
 * no suspension.
 */
package account.data;

import app.privarix.dao.EffectInfo;
import app.privarix.dao.ThemeInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "ThemeViewModel.kt", l = {}, m = "invokeSuspend", c = "elvilix.colorcall.privarix.viewmodels.ThemeViewModel$deleteTheme$1")
public final class DeleteThemeAction extends SuspendLambda implements Function1<Object, Object> {
    // Id of the theme to delete, kept so invoke can pass it to the copy it runs.
    public final long themeId;
    public final ThemeViewModel viewModel;

    public DeleteThemeAction(long themeId, ThemeViewModel themeModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = themeModel;
        this.themeId = themeId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return new DeleteThemeAction(this.themeId, this.viewModel, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ThemeInfo themeById = this.viewModel.themeInfoQuery.getThemeById(this.themeId);
        Unit unit = null;
        if (themeById != null) {
            // An effect id of 0 or below means no linked effect, so no effect lookup is made; an
            // id that finds no effect is skipped as well.
            if (themeById.getEffectId() > 0) {
                EffectInfo effectById = this.viewModel.effectInfoQuery.getEffectById(themeById.getEffectId());
                if (effectById != null) {
                    this.viewModel.effectInfoQuery.deleteEffect(effectById);
                }
            }
            // The theme itself is deleted once its effect is removed.
            this.viewModel.themeInfoQuery.deleteTheme(themeById);
            // The posted value is the object read before deletion, so observers still get its
            // fields; an id that finds no theme posts null instead.
            this.viewModel.selectedThemeResult.postValue(themeById);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.viewModel.selectedThemeResult.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
