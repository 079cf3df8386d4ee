/*
 * Implements the mission data access by hand on top of Room's runtime classes. Writes go through
 * three adapters built once over the same database. Each write method opens a transaction, lets
 * the adapter bind and run its statement, marks success and ends the transaction in finally, so an
 * exception rolls back the whole call. Reads acquire a pooled RoomSQLiteQuery, run it, map the
 * columns by name into MissionInfo objects, and close the cursor and release the statement on
 * every path.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class MissionDaoImpl implements MissionDao {
    /**
     * Kept as RoomDatabase so the transaction and query helpers are reachable; the adapters get
     * the same instance.
     */
    public final RoomDatabase database;

    public final MissionInsertionAdapter insertionAdapter;

    public final MissionDeletionAdapter deletionAdapter;

    public final MissionUpdateAdapter updateAdapter;

    public MissionDaoImpl(AppDatabase database) {
        this.database = database;
        // All three adapters are bound to this one database instance, so their statements run
        // inside the transactions opened below.
        this.insertionAdapter = new MissionInsertionAdapter(database);
        this.deletionAdapter = new MissionDeletionAdapter(database);
        this.updateAdapter = new MissionUpdateAdapter(database);

    }

    @Override
    public void insertAll(ArrayList<MissionInfo> missionInfoList) {
        // Throws if called from inside a suspending coroutine transaction, which this blocking
        // code cannot take part in.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the same INSERT OR REPLACE once per list element; an empty list runs nothing
            // and simply commits.
            insertionAdapter.insert(missionInfoList);
            // Reached only when every row succeeded; otherwise endTransaction rolls back all rows
            // of this call.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<MissionInfo> missionInfoList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes by id only, one statement per element; an element whose id matches no row
            // changes nothing.
            deletionAdapter.handleMultiple(missionInfoList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList getAll() {
        final String query = "select * from mission_info order by id asc";
        // Takes no bind arguments; the statement comes from Room's pool and must be released in
        // finally.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        database.assertNotSuspendingTransaction();
        // The false and null arguments ask for no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Indexes are found by name, so the column order of select * does not matter; a
            // missing column throws IllegalArgumentException.
            final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(cursor, "mission_id");
            final int cursorIndexOfProVersionRequire = CursorUtil.getColumnIndexOrThrow(cursor, "pro_version_require");
            final int cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(cursor, "coins");
            final int cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int cursorIndexOfIconAssetPath = CursorUtil.getColumnIndexOrThrow(cursor, "icon_asset_path");
            final int cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(cursor, "max");
            final int cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            final int cursorIndexOfClaimed = CursorUtil.getColumnIndexOrThrow(cursor, "claimed");
            final int cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Sized from the row count so the list does not regrow; an empty table yields an empty
            // list, not null.
            final ArrayList<MissionInfo> result = new ArrayList<MissionInfo>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long id;
                id = cursor.getLong(cursorIndexOfId);
                final long missionId;
                missionId = cursor.getLong(cursorIndexOfMissionId);
                final boolean proVersionRequire;
                final int _tmp;
                _tmp = cursor.getInt(cursorIndexOfProVersionRequire);
                // Booleans are stored as integers and any nonzero value reads as true: 1 or 2 give
                // true, 0 gives false.
                proVersionRequire = _tmp != 0;
                final int coins;
                coins = cursor.getInt(cursorIndexOfCoins);
                final String content;
                // SQL NULL in content and icon_asset_path is passed on as a Java null rather than
                // read as text.
                if (cursor.isNull(cursorIndexOfContent)) {
                    content = null;
                } else {
                    content = cursor.getString(cursorIndexOfContent);
                }
                final String iconAssetPath;
                if (cursor.isNull(cursorIndexOfIconAssetPath)) {
                    iconAssetPath = null;
                } else {
                    iconAssetPath = cursor.getString(cursorIndexOfIconAssetPath);
                }
                final int max;
                max = cursor.getInt(cursorIndexOfMax);
                final int progress;
                progress = cursor.getInt(cursorIndexOfProgress);
                final boolean claimed;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(cursorIndexOfClaimed);
                claimed = _tmp_1 != 0;
                final int type;
                type = cursor.getInt(cursorIndexOfType);
                // Arguments follow MissionInfo's constructor order, with claimed after progress,
                // which differs from the table's column order.
                MissionInfo _item = new MissionInfo(id,missionId,proVersionRequire,coins,content,iconAssetPath,max,progress,claimed,type);
                result.add(_item);
            }
            return result;
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the pooled statement goes
            // back to the pool.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public MissionInfo findByMissionId(final long missionId) {
        final String query = "select * from mission_info where mission_id = ?";
        // Has one argument slot, filled with missionId at index 1, since SQLite bind indexes start
        // at 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        statement.bindLong(1, missionId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int cursorIndexOfMissionId = CursorUtil.getColumnIndexOrThrow(cursor, "mission_id");
            final int cursorIndexOfProVersionRequire = CursorUtil.getColumnIndexOrThrow(cursor, "pro_version_require");
            final int cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(cursor, "coins");
            final int cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int cursorIndexOfIconAssetPath = CursorUtil.getColumnIndexOrThrow(cursor, "icon_asset_path");
            final int cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(cursor, "max");
            final int cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            final int cursorIndexOfClaimed = CursorUtil.getColumnIndexOrThrow(cursor, "claimed");
            final int cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final MissionInfo _result;
            // Only the first row is read; further rows with the same mission_id are ignored, and
            // no match returns null.
            if (cursor.moveToFirst()) {
                final long id;
                id = cursor.getLong(cursorIndexOfId);
                final long _tmpMissionId;
                _tmpMissionId = cursor.getLong(cursorIndexOfMissionId);
                final boolean _tmpProVersionRequire;
                final int _tmp;
                _tmp = cursor.getInt(cursorIndexOfProVersionRequire);
                _tmpProVersionRequire = _tmp != 0;
                final int _tmpCoins;
                _tmpCoins = cursor.getInt(cursorIndexOfCoins);
                final String _tmpContent;
                if (cursor.isNull(cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = cursor.getString(cursorIndexOfContent);
                }
                final String _tmpIconAssetPath;
                if (cursor.isNull(cursorIndexOfIconAssetPath)) {
                    _tmpIconAssetPath = null;
                } else {
                    _tmpIconAssetPath = cursor.getString(cursorIndexOfIconAssetPath);
                }
                final int _tmpMax;
                _tmpMax = cursor.getInt(cursorIndexOfMax);
                final int _tmpProgress;
                _tmpProgress = cursor.getInt(cursorIndexOfProgress);
                final boolean _tmpClaimed;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(cursorIndexOfClaimed);
                _tmpClaimed = _tmp_1 != 0;
                final int _tmpType;
                _tmpType = cursor.getInt(cursorIndexOfType);
                _result = new MissionInfo(id,_tmpMissionId,_tmpProVersionRequire,_tmpCoins,_tmpContent,_tmpIconAssetPath,_tmpMax,_tmpProgress,_tmpClaimed,_tmpType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void update(MissionInfo missionInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter matches the row by id; if no row has that id, nothing changes and no
            // error is raised.
            updateAdapter.handle(missionInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


}
