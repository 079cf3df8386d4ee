package app.customize.theme;

import android.content.Context;

/**
 * Coroutine body that checks whether a ringtone is available and publishes the result to
 * ringtoneAvailable.
 */
@uk.e_2(c = "elvilix.colorcall.privarix.screens.customize.CustomizeThemeViewModel$checkRingtoneAvailable$1", f = "CustomizeThemeViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckRingtoneAvailableCoroutine extends uk.i_2 implements al.l_2 {
	public final CustomizeThemeViewModel viewModel;
	public final Context context;

	public CheckRingtoneAvailableCoroutine(final CustomizeThemeViewModel customizeThemeViewModel,
	                                Context context,
	                                final sk.d_2<? super CheckRingtoneAvailableCoroutine> continuation) {
		super(1, (sk.d_2) continuation);
		viewModel = customizeThemeViewModel;
		this.context = context;
	}

	@Override
	public final Object invoke(Object o) {
		// The captured context is passed on so that every run checks against the same context.
		return new CheckRingtoneAvailableCoroutine(viewModel, context, (sk.d_2) o).s(pk.o_2.a);
	}

	@Override
	public final Object s(Object result) {
		// Rethrows if the incoming result holds a failure, before the check runs.
		pk.j_2.b(result);
		final CustomizeThemeViewModel customizeThemeViewModel = viewModel;
		final Context ctx = context;
		// The check runs on whatever dispatcher launched this coroutine.
		customizeThemeViewModel.ringtoneAvailable.g(app.utils.ThemeUtils.checkRingtoneAvailable(ctx));
		return pk.o_2.a;
	}
}
