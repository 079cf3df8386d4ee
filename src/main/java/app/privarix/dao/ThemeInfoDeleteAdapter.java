package app.privarix.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import elvilix.colorcall.privarix.database.AppDatabase;

public final class ThemeInfoDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed entity play no part.
        return "DELETE FROM `theme_info` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((ThemeInfo) value).getId());
    }

    /**
     * Passes the database to the base class.
     */
    protected ThemeInfoDeleteAdapter(AppDatabase database) {
        super(database);
    }
}
