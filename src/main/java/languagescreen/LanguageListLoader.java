/*
 * Coroutine body that builds one LanguageItem for each index from 0 to 11. Each item combines
 * entries from three parallel arrays of flag resources, name resources and language codes. It
 * appends the items to the fragment's adapter, then launches LanguageAdapterUpdater on the main
 * lifecycle scope to attach that adapter to the list. The items are added before the attach is
 * scheduled, so the adapter already holds them when it is set on the list.
 */
package languagescreen;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

import app.base.LanguageConfigKt;
import app.core.FlowUtils;
import language.LanguageItem;

import language.LanguageAdapter;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

@DebugMetadata(c = "elvilix.colorcall.privarix.screens.language.fragments.language.LanguageExKt$initList$1", f = "LanguageEx.kt", l = {}, m = "invokeSuspend")
public final class LanguageListLoader extends SuspendLambda implements Function1<Object, Object> {
    public final LanguageFragment fragment;

    public LanguageListLoader(LanguageFragment fragment, Continuation<? super LanguageListLoader> continuation) {
        super(1, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object continuation) {
        // Creates a fresh instance per call and runs it directly; with no suspension points it
        // finishes synchronously.
        return new LanguageListLoader(this.fragment, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure.
        ResultKt.throwOnFailure(result);
        ArrayList languageItems = new ArrayList();

        // Index i pairs a flag, a name and a code. Each array needs at least 12 entries, or
        // indexing throws ArrayIndexOutOfBoundsException; entries past index 11 are ignored.
        Integer[] flagResIds = LanguageConfigKt.getFlagResIds();
        Integer[] nameResIds = LanguageConfigKt.getNameResIds();
        String[] languageCodes = LanguageConfigKt.getLanguageCodes();
        languageItems.add(new LanguageItem(flagResIds[0], nameResIds[0], languageCodes[0]));
        languageItems.add(new LanguageItem(LanguageConfigKt.getFlagResIds()[1], LanguageConfigKt.getNameResIds()[1], LanguageConfigKt.getLanguageCodes()[1]));
        languageItems.add(new LanguageItem(LanguageConfigKt.getFlagResIds()[2], LanguageConfigKt.getNameResIds()[2], LanguageConfigKt.getLanguageCodes()[2]));
        languageItems.add(new LanguageItem(LanguageConfigKt.getFlagResIds()[3], LanguageConfigKt.getNameResIds()[3], LanguageConfigKt.getLanguageCodes()[3]));
        languageItems.add(new LanguageItem(LanguageConfigKt.getFlagResIds()[4], LanguageConfigKt.getNameResIds()[4], LanguageConfigKt.getLanguageCodes()[4]));
        languageItems.add(new LanguageItem(LanguageConfigKt.getFlagResIds()[5], LanguageConfigKt.getNameResIds()[5], LanguageConfigKt.getLanguageCodes()[5]));
        languageItems.add(new LanguageItem(LanguageConfigKt.getFlagResIds()[6], LanguageConfigKt.getNameResIds()[6], LanguageConfigKt.getLanguageCodes()[6]));
        languageItems.add(new LanguageItem(LanguageConfigKt.getFlagResIds()[7], LanguageConfigKt.getNameResIds()[7], LanguageConfigKt.getLanguageCodes()[7]));
        languageItems.add(new LanguageItem(LanguageConfigKt.getFlagResIds()[8], LanguageConfigKt.getNameResIds()[8], LanguageConfigKt.getLanguageCodes()[8]));
        languageItems.add(new LanguageItem(LanguageConfigKt.getFlagResIds()[9], LanguageConfigKt.getNameResIds()[9], LanguageConfigKt.getLanguageCodes()[9]));
        languageItems.add(new LanguageItem(LanguageConfigKt.getFlagResIds()[10], LanguageConfigKt.getNameResIds()[10], LanguageConfigKt.getLanguageCodes()[10]));
        languageItems.add(new LanguageItem(LanguageConfigKt.getFlagResIds()[11], LanguageConfigKt.getNameResIds()[11], LanguageConfigKt.getLanguageCodes()[11]));

        // viewModel is expected to yield a LanguageAdapter; otherwise the cast throws.
        LanguageAdapter languageAdapter = (LanguageAdapter) this.fragment.viewModel.getValue();
        // Throws NullPointerException here if the adapter is null, before its items are touched.
        languageAdapter.getClass();
        // addAll appends, so running this body twice lists every language twice.
        languageAdapter.items.addAll(languageItems);

        LanguageFragment languageFragment = this.fragment;
        // Passes the same fragment so the updater attaches this same adapter.
        FlowUtils.launchLifecycleScopeMain(languageFragment, new LanguageAdapterUpdater(languageFragment, null));
        return Unit.INSTANCE;
    }
}
