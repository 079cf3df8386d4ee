package app.privarix.dao;

import java.util.ArrayList;

/**
 * Data access for stored call themes.
 */
public interface ThemeDao {
    long insertTheme(ThemeInfo themeInfo);

    ArrayList getAllThemes();

    ThemeInfo getThemeById(long id);

    ThemeInfo getThemeByType(String type);

    /**
     * Lookup keyed by a string key rather than by id or type.
     */
    ThemeInfo getThemeByKey(String key);

    void updateTheme(ThemeInfo themeInfo);

    void deleteTheme(ThemeInfo themeInfo);

    /** The editor's names: a theme by its image path (getThemeByType's query), and by id. */
    default ThemeInfo findByImagePath(String imagePath) {
        return getThemeByType(imagePath);
    }

    default ThemeInfo getTheme(long id) {
        return getThemeById(id);
    }

    /** A theme by its image or video path (the daily reward's unlocked check: getThemeByType's query, then getThemeByKey's). */
    default ThemeInfo findById(String path) {
        ThemeInfo byImage = getThemeByType(path);
        return byImage != null ? byImage : getThemeByKey(path);
    }

    default ThemeInfo findById(long id) {
        return getThemeById(id);
    }

    /** Stores each theme in turn (the saved list's defaults, ThemeViewModel.loadThemes). */
    default void insertAll(java.util.List<ThemeInfo> themes) {
        for (ThemeInfo theme : themes) insertTheme(theme);
    }
}
