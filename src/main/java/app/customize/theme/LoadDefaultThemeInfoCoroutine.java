package app.customize.theme;

/**
 * Coroutine body that reads the default theme info and stores it in the view model's
 * defaultThemeInfo.
 */
@uk.e_2(c = "elvilix.colorcall.privarix.screens.customize.CustomizeThemeViewModel$loadDefaultThemeInfo$1", f = "CustomizeThemeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDefaultThemeInfoCoroutine extends uk.i_2 implements al.l_2 {
	public final CustomizeThemeViewModel viewModel;

	public LoadDefaultThemeInfoCoroutine(final CustomizeThemeViewModel customizeThemeViewModel,
	                              final sk.d_2<? super LoadDefaultThemeInfoCoroutine> continuation) {
		super(1, (sk.d_2) continuation);
		viewModel = customizeThemeViewModel;
	}

	@Override
	public final Object invoke(Object o) {
		// Each invocation creates a fresh instance bound to the new continuation and then runs it
		// immediately.
		return new LoadDefaultThemeInfoCoroutine(viewModel, (sk.d_2) o).s(pk.o_2.a);
	}

	@Override
	public final Object s(Object result) {
		// Rethrows if the incoming result holds a failure, before any work is done.
		pk.j_2.b(result);
		final CustomizeThemeViewModel customizeThemeViewModel = viewModel;
		customizeThemeViewModel.defaultThemeInfo.g(app.utils.ThemeUtils.getDefaultThemeInfo());
		return pk.o_2.a;
	}
}
