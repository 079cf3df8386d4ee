/*
 * Reads the default theme info and posts it to the view model's defaultThemeInfo; invoke copies
 * this lambda onto the given continuation and runs it without suspending.
 */
package app.customize.theme;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "elvilix.colorcall.privarix.screens.customize.CustomizeThemeViewModel$loadDefaultThemeInfo$1", f = "CustomizeThemeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDefaultThemeInfoCoroutine extends SuspendLambda implements Function1<Object, Object> {
	public final CustomizeThemeViewModel viewModel;

	public LoadDefaultThemeInfoCoroutine(final CustomizeThemeViewModel customizeThemeViewModel,
	                              final Continuation<? super LoadDefaultThemeInfoCoroutine> continuation) {
		// Arity 1 matches Function1, whose one argument is the continuation; a null continuation
		// leaves this instance as a template only.
		super(1, (Continuation) continuation);
		viewModel = customizeThemeViewModel;
	}

	/** The screen starts it through launchOnIO, which hands it its continuation. */
	public LoadDefaultThemeInfoCoroutine(final CustomizeThemeViewModel customizeThemeViewModel) {
		this(customizeThemeViewModel, null);
	}

	@Override
	public final Object invoke(Object o) {
		// Unit is passed as the starting result, so throwOnFailure below has nothing to rethrow on
		// this path.
		return new LoadDefaultThemeInfoCoroutine(viewModel, (Continuation) o).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		final CustomizeThemeViewModel customizeThemeViewModel = viewModel;
		customizeThemeViewModel.defaultThemeInfo.postValue(app.utils.ThemeUtils.getDefaultThemeInfo());
		return Unit.INSTANCE;
	}
}
