/*
 * Binds a MissionInfo's ten fields, in column order, into an INSERT OR REPLACE on mission_info,
 * writing booleans as 1 or 0 and null strings as SQL NULL.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MissionInsertionAdapter extends EntityInsertionAdapter<MissionInfo> {
    public MissionInsertionAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns id 0 into NULL so SQLite assigns a fresh id: binding id 0 inserts a
        // new row, while id 7 replaces any row that already has id 7.
        return "INSERT OR REPLACE INTO `mission_info` (`id`,`mission_id`,`pro_version_require`,`coins`,`content`,`icon_asset_path`,`max`,`progress`,`claimed`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, MissionInfo value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getMissionId());
        statement.bindLong(3, value.getProVersionRequire() ? 1L : 0L);
        statement.bindLong(4, value.getCoins());
        // Text fields need an explicit bindNull because bindString does not accept null.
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
    }
}
