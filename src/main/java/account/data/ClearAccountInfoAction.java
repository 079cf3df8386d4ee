/*
 * Blanks the stored user's identity fields and coin count through the view model's user query,
 * then reports the outcome through the view model's loading flag. invoke builds a fresh instance
 * bound to the given continuation and runs its body at once, so each call works on its own copy
 * while sharing the one view model. The body reads, changes and writes back the user one step
 * after another, with no suspension point.
 */
package account.data;

import androidx.lifecycle.MutableLiveData;

import app.privarix.dao.UserInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "UserViewModel.kt", l = {}, m = "invokeSuspend", c = "elvilix.colorcall.privarix.viewmodels.UserViewModel$clearAccountInfo$1")
public final class ClearAccountInfoAction extends SuspendLambda implements Function1<Object, Object> {
    public final UserViewModel viewModel;

    public ClearAccountInfoAction(UserViewModel userModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = userModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return new ClearAccountInfoAction(this.viewModel, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With no stored user nothing is written and false is posted; true is posted only after
        // updateUserInfo returns.
        UserInfo userInfo = this.viewModel.userInfoQuery.getUserInfo();
        MutableLiveData<Boolean> mutableLiveData = this.viewModel.isLoading;
        // unit stays null only when no user was found, which selects the false branch below.
        Unit unit = null;
        if (userInfo != null) {
            // Fields become empty strings rather than null, and coins become 0; the same user
            // object is changed and written back.
            userInfo.setEmail("");
            userInfo.setName("");
            userInfo.setAvatarUrl("");
            userInfo.setUserId("");
            userInfo.setCoins(0);
            this.viewModel.userInfoQuery.updateUserInfo(userInfo);
            mutableLiveData.postValue(Boolean.TRUE);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            mutableLiveData.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
