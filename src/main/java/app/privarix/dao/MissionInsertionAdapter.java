package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a MissionInfo into an INSERT OR REPLACE on mission_info.
 */
public final class MissionInsertionAdapter extends EntityInsertionAdapter<MissionInfo> {
    public MissionInsertionAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT id to
        // new missions.
        return "INSERT OR REPLACE INTO `mission_info` (`id`,`mission_id`,`pro_version_require`,`coins`,`content`,`icon_asset_path`,`max`,`progress`,`claimed`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MissionInfo value) {
        // Indexes 1 to 10 follow the column order in createQuery, not the table layout.
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.missionId);
        // Booleans are stored as 1 or 0.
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
    }
}
