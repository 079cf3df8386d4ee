/*
 * Binds a MissionInfo into an UPDATE OR ABORT that rewrites every column of the mission_info row
 * whose id equals the object's own id.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MissionUpdateAdapter extends EntityDeletionOrUpdateAdapter<MissionInfo> {
    protected MissionUpdateAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // id appears in both SET and WHERE; both slots get the same value, so this statement never
        // changes a row's primary key.
        return "UPDATE OR ABORT `mission_info` SET `id` = ?,`mission_id` = ?,`pro_version_require` = ?,`coins` = ?,`content` = ?,`icon_asset_path` = ?,`max` = ?,`progress` = ?,`claimed` = ?,`type` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MissionInfo value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getMissionId());
        statement.bindLong(3, value.getProVersionRequire() ? 1L : 0L);
        statement.bindLong(4, value.getCoins());
        if (value.getContent() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getContent());
        }
        if (value.getIconAssetPath() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getIconAssetPath());
        }
        statement.bindLong(7, value.getMax());
        statement.bindLong(8, value.getProgress());
        statement.bindLong(9, value.getClaimed() ? 1L : 0L);
        statement.bindLong(10, value.getType());
        // The eleventh placeholder is the WHERE id; it must equal slot 1, or the update would move
        // the row to a different id.
        statement.bindLong(11, value.getId());
    }

}
