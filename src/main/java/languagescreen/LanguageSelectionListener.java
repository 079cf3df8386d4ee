/*
 * Single callback used to signal that the language has changed.
 */
package languagescreen;

public interface LanguageSelectionListener {
    void onLanguageChanged();
}
