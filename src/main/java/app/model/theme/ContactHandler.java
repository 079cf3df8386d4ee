package app.model.theme;

import app.privarix.dao.ThemeInfo;
import app.model.Contact;

/**
 * Screen callbacks for loading state and for showing a contact preview or a theme.
 */
public interface ContactHandler {
    void hideLoading();

    void showLoading();

    void showPreview(Contact contactItem);

    void showTheme(ThemeInfo themeInfo);

    /**
     * The same screen's names (PersonalizeThemeActivity, its top bar and theme tiles): the top
     * bar's back (ivBack) and Continue (tvHeader), a theme tile's tap; the screen overrides the
     * ones it handles.
     */
    default void onContactSelected(Contact contactItem) {}

    default void onThemeSelected(ThemeInfo themeInfo) {}

    default void onContinueClicked() {}

    default void onDialogClosed() {}

    default void onBackClick() { onDialogClosed(); }

    default void onHeaderClick() { onContinueClicked(); }
}
