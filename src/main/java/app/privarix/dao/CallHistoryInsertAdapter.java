package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CallHistoryInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public CallHistoryInsertAdapter(AppDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // An id of 0 becomes NULL through nullif so a new row id is generated; a nonzero id
        // replaces that row.
        return "INSERT OR REPLACE INTO `call_history` (`id`,`type`,`name`,`phoneNumber`,`date`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        CallHistory entity = (CallHistory) value;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        if (entity.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getName());
        }
        if (entity.getPhoneNumber() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getPhoneNumber());
        }
        // Date and duration are stored as plain integers without conversion.
        statement.bindLong(5, entity.getDate());
        statement.bindLong(6, entity.getDuration());
    }
}
