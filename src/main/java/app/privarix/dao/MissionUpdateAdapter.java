package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Rewrites every column of the mission_info row that has the same id.
 */
public final class MissionUpdateAdapter extends EntityDeletionOrUpdateAdapter<MissionInfo> {
    protected MissionUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail the statement rather than replace or skip the
        // row.
        return "UPDATE OR ABORT `mission_info` SET `id` = ?,`mission_id` = ?,`pro_version_require` = ?,`coins` = ?,`content` = ?,`icon_asset_path` = ?,`max` = ?,`progress` = ?,`claimed` = ?,`type` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MissionInfo value) {
        // The id is bound twice: once as the new value, and again at index 11 for the WHERE
        // clause.
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.missionId);
        statement.bindLong(3, value.proVersionRequire ? 1L : 0L);
        statement.bindLong(4, value.coins);
        if (value.content == null) {
            statement.bindNull(5);
        } else {
            statement.H(value.content, 5);
        }
        if (value.iconAssetPath == null) {
            statement.bindNull(6);
        } else {
            statement.H(value.iconAssetPath, 6);
        }
        statement.bindLong(7, value.max);
        statement.bindLong(8, value.progress);
        statement.bindLong(9, value.claimed ? 1L : 0L);
        statement.bindLong(10, value.type);
        // Matching the WHERE id to the SET id keeps the primary key unchanged.
        statement.bindLong(11, value.id);
    }

}
