package app.privarix.dao;

public final class ThemeInfoDeleteAdapter extends persistence.DeleteOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed entity play no part.
        return "DELETE FROM `theme_info` WHERE `id` = ?";
    }

    @Override
    public final void bind(sql.Statement statement, Object value) {
        statement.bindLong(1, ((ThemeInfo) value).id);
    }

    /**
     * Passes a null database to the base class.
     */
    protected ThemeInfoDeleteAdapter() {
        super(null);
    }
}
