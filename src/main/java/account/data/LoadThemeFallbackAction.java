/*
 * Publishes the stored user's chosen theme through the view model's theme result, and a theme from
 * createRandomTheme() whenever that choice can't be resolved. invoke runs the body on a fresh
 * instance bound to the given continuation. It reads the user query first and then, only when the
 * user holds a positive theme id, the theme query.
 */
package account.data;

import androidx.lifecycle.MutableLiveData;

import app.privarix.dao.ThemeInfo;
import app.privarix.dao.UserInfo;
import app.utils.CallUtilKtKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "ThemeViewModel.kt", l = {}, m = "invokeSuspend", c = "elvilix.colorcall.privarix.viewmodels.ThemeViewModel$loadTheme$2")
public final class LoadThemeFallbackAction extends SuspendLambda implements Function1<Object, Object> {
    public final ThemeViewModel viewModel;

    public LoadThemeFallbackAction(ThemeViewModel themeModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = themeModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return new LoadThemeFallbackAction(this.viewModel, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Three cases lead to the random theme: no stored user, a user theme id of 0 or below, or
        // an id that matches no stored theme. Each path posts exactly one value.
        UserInfo userInfo = this.viewModel.userInfoQuery.getUserInfo();
        Unit unit = null;
        if (userInfo != null) {
            if (userInfo.themeId > 0) {
                ThemeInfo themeById = this.viewModel.themeInfoQuery.getThemeById(userInfo.themeId);
                MutableLiveData<ThemeInfo> mutableLiveData = this.viewModel.themeResult;
                Unit unit2 = null;
                if (themeById != null) {
                    mutableLiveData.postValue(themeById);
                    unit2 = Unit.INSTANCE;
                }
                if (unit2 == null) {
                    mutableLiveData.postValue(CallUtilKtKt.createRandomTheme());
                }
            } else {
                this.viewModel.themeResult.postValue(CallUtilKtKt.createRandomTheme());
            }
            // Set for any found user, even when a random theme was already posted above, so the
            // outer fallback doesn't post a second time.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.viewModel.themeResult.postValue(CallUtilKtKt.createRandomTheme());
        }
        return Unit.INSTANCE;
    }
}
