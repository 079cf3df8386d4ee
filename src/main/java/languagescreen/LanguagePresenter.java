package languagescreen;

/**
 * The language screen's actions as fragment_language's binding calls them: its apply button
 * (select) applies the chosen language.
 */
public interface LanguagePresenter {
    void applyLanguage();

    /**
     * select is the layout's name for the same action, so implementers override only
     * applyLanguage.
     */
    default void select() {
        applyLanguage();
    }
}
