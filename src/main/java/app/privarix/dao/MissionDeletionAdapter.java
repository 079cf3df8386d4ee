/*
 * Turns a MissionInfo into a DELETE of the mission_info row with the same id; bind fills the
 * single placeholder from getId, so no other field is compared.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MissionDeletionAdapter extends EntityDeletionOrUpdateAdapter<MissionInfo> {
    protected MissionDeletionAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `mission_info` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MissionInfo value) {
        statement.bindLong(1, value.getId());
    }
}
