/*
 * Runs the ringtone check for a context and posts its result to the view model's
 * ringtoneAvailable; invoke binds a fresh copy to the given continuation and runs the body at
 * once.
 */
package app.customize.theme;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import android.content.Context;

@DebugMetadata(c = "elvilix.colorcall.privarix.screens.customize.CustomizeThemeViewModel$checkRingtoneAvailable$1", f = "CustomizeThemeViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckRingtoneAvailableCoroutine extends SuspendLambda implements Function1<Object, Object> {
	public final CustomizeThemeViewModel viewModel;
	public final Context context;

	public CheckRingtoneAvailableCoroutine(final CustomizeThemeViewModel customizeThemeViewModel,
	                                Context context,
	                                final Continuation<? super CheckRingtoneAvailableCoroutine> continuation) {
		// Arity 1 matches Function1, whose single argument is the continuation.
		super(1, (Continuation) continuation);
		viewModel = customizeThemeViewModel;
		this.context = context;
	}

	// With a null continuation, this instance only serves as the template that invoke copies.
	public CheckRingtoneAvailableCoroutine(final CustomizeThemeViewModel customizeThemeViewModel, Context context) {
		this(customizeThemeViewModel, context, null);
	}

	@Override
	public final Object invoke(Object o) {
		return new CheckRingtoneAvailableCoroutine(viewModel, context, (Continuation) o).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the resumed result carries a failure; with no suspension point, the body
		// then finishes in one pass and returns Unit.
		ResultKt.throwOnFailure(result);
		final CustomizeThemeViewModel customizeThemeViewModel = viewModel;
		final Context ctx = context;
		customizeThemeViewModel.ringtoneAvailable.postValue(app.utils.ThemeUtils.checkRingtoneAvailable(ctx));
		return Unit.INSTANCE;
	}
}
