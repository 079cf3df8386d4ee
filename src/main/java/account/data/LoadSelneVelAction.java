/*
 * Loads every theme, marks the one assigned to the given contact as selected, and posts the whole
 * list through the view model's second theme-list result. invoke copies the view model and contact
 * into a new instance for the supplied continuation and runs the body at once. The selection flag
 * is set on an object inside the fetched list, so the posted list carries it.
 */
package account.data;

import app.privarix.dao.ContactInfo;
import app.privarix.dao.ThemeInfo;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(f = "ThemeViewModel.kt", l = {}, m = "invokeSuspend", c = "elvilix.colorcall.privarix.viewmodels.ThemeViewModel$loadSelneVel$1")
public final class LoadSelneVelAction extends SuspendLambda implements Function1 {
    public final ContactInfo selectedTheme;
    public final ThemeViewModel viewModel;

    public LoadSelneVelAction(ThemeViewModel themeModel, ContactInfo contactInfo, Continuation continuation) {
        super(1, continuation);
        this.viewModel = themeModel;
        this.selectedTheme = contactInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        return new LoadSelneVelAction(this.viewModel, this.selectedTheme, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable allThemes = this.viewModel.themeInfoQuery.getAllThemes();
        ContactInfo contactInfo = this.selectedTheme;
        // A null contact gives -1, and any id of 0 or below skips the search, so the list is
        // posted with no theme marked.
        long themeId = contactInfo != null ? contactInfo.themeId : -1L;
        if (themeId > 0) {
            Iterator it = allThemes.iterator();
            // Linear scan reusing obj as the cursor; it stops on the first theme whose id equals
            // themeId, or sets obj to null when none matches. With ids 3, 7, 9 and themeId 7 it
            // stops on the second item.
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
                // Only this flag changes; no other theme is cleared and nothing is written back
                // through the query.
                themeInfo.selected = true;
            }
        }
        this.viewModel.themeListResult2.postValue(allThemes);
        return Unit.INSTANCE;
    }
}
