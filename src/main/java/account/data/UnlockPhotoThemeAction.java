/*
 * Turns a photo purchase into a stored image theme unless a theme for that image already exists,
 * and reports through the view model's theme-list result. invoke copies the view model and
 * purchase into a new instance for the given continuation and runs the body at once. The same
 * getLarge2x() value serves as the lookup key and as the new theme's image path, so a repeat
 * unlock of one image finds the theme made the first time.
 */
package account.data;

import app.privarix.dao.ThemeInfo;
import app.model.ButtonData;
import photos.PhotoInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "ThemeViewModel.kt", l = {}, m = "invokeSuspend", c = "elvilix.colorcall.privarix.viewmodels.ThemeViewModel$unlockPhotoTheme$1")
public final class UnlockPhotoThemeAction extends SuspendLambda implements Function1<Object, Object> {
    public final PhotoInfo purchase;
    public final ThemeViewModel viewModel;

    public UnlockPhotoThemeAction(ThemeViewModel themeModel, PhotoInfo photoInfo, Continuation continuation) {
        super(1, continuation);
        this.viewModel = themeModel;
        this.purchase = photoInfo;
    }

    public UnlockPhotoThemeAction(ThemeViewModel themeModel, PhotoInfo photoInfo) {
        // The null continuation is never used by the body; invoke builds a new instance with the
        // continuation it is given.
        this(themeModel, photoInfo, null);
    }

    @Override
    public final Object invoke(Object obj) {
        return new UnlockPhotoThemeAction(this.viewModel, this.purchase, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ThemeInfo themeByType = this.viewModel.themeInfoQuery.getThemeByType(this.purchase.getLarge2x());
        // A found theme posts null, which tells observers apart from a fresh insert, where the
        // purchase itself is posted.
        if (themeByType != null) {
            this.viewModel.themeListResult.postValue(null);
        } else {
            ThemeInfo themeInfo = new ThemeInfo(0);
            // 0 goes with an empty video path here, against 1 in the video unlock, which sets one.
            themeInfo.backgroundType = 0;
            themeInfo.setImagePath(this.purchase.getLarge2x());
            themeInfo.setVideoPath("");
            Object tag = this.purchase.tag;
            // tag and extra are untyped; only ButtonData values supply the reject and accept
            // button paths, otherwise those paths stay as the new ThemeInfo holds them.
            if (tag != null && (tag instanceof ButtonData)) {
                themeInfo.setRejectButtonPath(((ButtonData) tag).dataUrl);
            }
            Object extra = this.purchase.extra;
            if (extra != null && (extra instanceof ButtonData)) {
                themeInfo.setAcceptButtonPath(((ButtonData) extra).dataUrl);
            }
            themeInfo.avatarEnabled = true;
            this.viewModel.themeInfoQuery.insertTheme(themeInfo);
            this.viewModel.themeListResult.postValue(this.purchase);
        }
        return Unit.INSTANCE;
    }
}
