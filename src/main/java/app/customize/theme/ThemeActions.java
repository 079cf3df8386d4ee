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
}
