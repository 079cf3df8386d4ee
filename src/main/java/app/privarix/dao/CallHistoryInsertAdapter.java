package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

public final class CallHistoryInsertAdapter extends persistence.InsertAdapter {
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
    public final void bind(sql.Statement statement, Object value) {
        CallHistory entity = (CallHistory) value;
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.type);
        if (entity.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(entity.name, 3);
        }
        if (entity.phoneNumber == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(entity.phoneNumber, 4);
        }
        // Date and duration are stored as plain integers without conversion.
        statement.bindLong(5, entity.date);
        statement.bindLong(6, entity.duration);
    }
}
