/*
 * Looks up a theme by id and publishes that theme's effect through the view model's effect result.
 * invoke builds a copy bound to the supplied continuation and runs the body immediately. Both
 * lookups run one after the other on the view model's theme and effect queries.
 */
package account.data;

import androidx.lifecycle.MutableLiveData;

import app.privarix.dao.EffectInfo;
import app.privarix.dao.ThemeInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "ThemeViewModel.kt", l = {}, m = "invokeSuspend", c = "elvilix.colorcall.privarix.viewmodels.ThemeViewModel$loadEffectInfo$1")
public final class LoadEffectInfoAction extends SuspendLambda implements Function1<Object, Object> {
    public final long themeId;
    public final ThemeViewModel viewModel;

    public LoadEffectInfoAction(long themeId, ThemeViewModel themeModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = themeModel;
        this.themeId = themeId;
    }

    /** The body as handed to launchOnIO (CallScreenSetup). */
    public LoadEffectInfoAction(long themeId, ThemeViewModel themeModel) {
        // The null continuation is never used by the body; invoke always builds a new instance
        // with the continuation it is given.
        this(themeId, themeModel, null);
    }

    @Override
    public final Object invoke(Object obj) {
        return new LoadEffectInfoAction(this.themeId, this.viewModel, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ThemeInfo themeById = this.viewModel.themeInfoQuery.getThemeById(this.themeId);
        // When the theme id matches no theme, nothing is posted, so observers keep whatever effect
        // value they already had.
        if (themeById != null) {
            // The effect id is used without a positive check, unlike in theme deletion; any id
            // that finds no effect leads to null being posted.
            EffectInfo effectById = this.viewModel.effectInfoQuery.getEffectById(themeById.getEffectId());
            MutableLiveData<EffectInfo> mutableLiveData = this.viewModel.effectResult;
            Unit unit = null;
            if (effectById != null) {
                mutableLiveData.postValue(effectById);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                mutableLiveData.postValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
