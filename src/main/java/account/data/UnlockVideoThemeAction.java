/*
 * Turns a video call model into a stored video theme unless one keyed by the same URL exists, and
 * reports through the view model's theme-load result. invoke builds a fresh instance from the view
 * model and call model with the given continuation and runs the body immediately. The lookup and
 * the insert run back to back with no suspension in between; the result posted is null for an
 * existing theme and the call model for a new one.
 */
package account.data;

import app.privarix.dao.ThemeInfo;
import model.CallModel;
import app.model.ButtonData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "ThemeViewModel.kt", l = {}, m = "invokeSuspend", c = "elvilix.colorcall.privarix.viewmodels.ThemeViewModel$unlockVideoTheme$1")
public final class UnlockVideoThemeAction extends SuspendLambda implements Function1<Object, Object> {
    public final CallModel unlock;
    public final ThemeViewModel viewModel;

    public UnlockVideoThemeAction(ThemeViewModel themeModel, CallModel callModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = themeModel;
        this.unlock = callModel;
    }

    public UnlockVideoThemeAction(ThemeViewModel themeModel, CallModel callModel) {
        // The null continuation is never used by the body; invoke builds a new instance with the
        // continuation it is given.
        this(themeModel, callModel, null);
    }

    @Override
    public final Object invoke(Object obj) {
        return new UnlockVideoThemeAction(this.viewModel, this.unlock, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The video URL is both the lookup key and the video path, so one key makes at most one
        // theme.
        ThemeInfo themeByKey = this.viewModel.themeInfoQuery.getThemeByKey(this.unlock.getUrl());
        if (themeByKey != null) {
            // Null sets an already present theme apart from a fresh insert, for which the call
            // model is posted below.
            this.viewModel.themeLoadResult.postValue(null);
        } else {
            ThemeInfo themeInfo = new ThemeInfo(0);
            // 1 goes with a set video path, against 0 in the photo unlock, which leaves it empty;
            // the image from getImage() is stored alongside.
            themeInfo.backgroundType = 1;
            themeInfo.setImagePath(this.unlock.getImage());
            themeInfo.setVideoPath(this.unlock.getUrl());
            Object tag = this.unlock.getRejectButton();
            // Reject and accept buttons are taken only when they hold ButtonData.
            if (tag != null && (tag instanceof ButtonData)) {
                themeInfo.setRejectButtonPath(((ButtonData) tag).dataUrl);
            }
            Object extra = this.unlock.getAcceptButton();
            if (extra != null && (extra instanceof ButtonData)) {
                themeInfo.setAcceptButtonPath(((ButtonData) extra).dataUrl);
            }
            // Every theme made here gets avatarEnabled true, as in the photo unlock.
            themeInfo.avatarEnabled = true;
            this.viewModel.themeInfoQuery.insertTheme(themeInfo);
            // The post comes only after insertTheme returns, and carries the call model rather
            // than the new theme.
            this.viewModel.themeLoadResult.postValue(this.unlock);
        }
        return Unit.INSTANCE;
    }
}
