package app.customize.theme;

/**
 * User actions available on the theme customization screen.
 */
public interface ThemeActions {
	void next();
	void hide();
	void cancel();
	void apply();
	void reset();

	/** The screen binding's click names (CallScreenBinding4) for the same actions. */
	default void onApplyClick() { apply(); }
	default void onNextClick() { next(); }
	default void onCancelClick() { cancel(); }
	default void onResetClick() { reset(); }
	default void onHideClick() { hide(); }
}
