/*
 * Loads all themes, marks as selected the one whose id the stored user holds as its theme, and
 * posts the list through the view model's second theme-list result. It follows the contact-based
 * loader but takes the id from the user query. invoke runs the body on a fresh instance bound to
 * the given continuation.
 */
package account.data;

import app.privarix.dao.ThemeInfo;
import app.privarix.dao.UserInfo;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "ThemeViewModel.kt", l = {}, m = "invokeSuspend", c = "elvilix.colorcall.privarix.viewmodels.ThemeViewModel$loadSelneVel$2")
public final class LoadSelneVelDefaultAction extends SuspendLambda implements Function1 {
    public final ThemeViewModel viewModel;

    public LoadSelneVelDefaultAction(ThemeViewModel themeModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = themeModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return new LoadSelneVelDefaultAction(this.viewModel, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable allThemes = this.viewModel.themeInfoQuery.getAllThemes();
        UserInfo userInfo = this.viewModel.userInfoQuery.getUserInfo();
        // A missing user maps to 0, which the positive check below treats like an unset theme.
        long themeId = userInfo != null ? userInfo.themeId : 0L;
        if (themeId > 0) {
            Iterator it = allThemes.iterator();
            // Stops at the first id match; with no match obj becomes null and nothing is marked.
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((ThemeInfo) obj).id == themeId) {
                    break;
                }
            }
            ThemeInfo themeInfo = (ThemeInfo) obj;
            if (themeInfo != null) {
                themeInfo.selected = true;
            }
        }
        // The list is posted in every case, marked or not.
        this.viewModel.themeListResult2.postValue(allThemes);
        return Unit.INSTANCE;
    }
}
