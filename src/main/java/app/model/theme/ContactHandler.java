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
}
