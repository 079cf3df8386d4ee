/*
 * Reads the stored user and publishes it through the view model's user-info result. invoke runs
 * the body on a fresh instance bound to the given continuation, so the shared view model is the
 * only state between runs.
 */
package account.data;

import app.privarix.dao.UserInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "UserViewModel.kt", l = {}, m = "invokeSuspend", c = "elvilix.colorcall.privarix.viewmodels.UserViewModel$getUserInfo$1")
public final class GetUserInfoAction extends SuspendLambda implements Function1<Object, Object> {
    public final UserViewModel viewModel;

    public GetUserInfoAction(UserViewModel userModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = userModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return new GetUserInfoAction(this.viewModel, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserInfo userInfo = this.viewModel.userInfoQuery.getUserInfo();
        // unit marks whether a user was found; when none was, null is posted, so each run posts
        // exactly one value.
        Unit unit = null;
        if (userInfo != null) {
            this.viewModel.userInfoData.postValue(userInfo);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.viewModel.userInfoData.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
