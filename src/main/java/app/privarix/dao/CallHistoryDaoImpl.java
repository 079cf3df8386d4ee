/*
 * Reads and writes the call_history table through Room's low-level helpers. Each query builds a
 * pooled RoomSQLiteQuery, runs it on the shared database and maps every cursor row into a
 * CallHistory; both read methods sort newest first by the date column. Each write wraps an insert
 * or delete adapter in one database transaction. Every public method first checks that it is not
 * running inside a suspending Room transaction, and each read closes its cursor and returns its
 * query to the pool before returning.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CallHistoryDaoImpl implements CallHistoryDao {
  /**
   * The shared database that every query and transaction in this class runs on; the constructor
   * stores the AppDatabase it is given.
   */
  public final RoomDatabase database;

  /**
   * Binds CallHistory rows for both insertAll and insert.
   */
  public final CallHistoryInsertAdapter callHistoryInsertAdapter;

  /**
   * Despite its name, this is the delete adapter of call_history; insertAll writes through the insert adapter.
   */
  public final CallHistoryDeleteAdapter callHistoryListInsertAdapter;

  /**
   * Both adapters are built on the same database as the DAO, so their statements run inside the
   * transactions opened here.
   */
  public CallHistoryDaoImpl(@NonNull final AppDatabase database) {
    this.database = database;
    this.callHistoryInsertAdapter = new CallHistoryInsertAdapter(database);
    this.callHistoryListInsertAdapter = new CallHistoryDeleteAdapter(database);
  }

  @NonNull
  @Override
  public ArrayList<CallHistory> getAllCallHistory() {
    // The query has no bind arguments, so the pool slot is acquired with a count of 0.
    final RoomSQLiteQuery roomSqLiteQuery = RoomSQLiteQuery.acquire("select * from call_history order by date desc", 0);
    this.database.assertNotSuspendingTransaction();
    // The false flag asks for no cursor copy and the null means no cancellation signal; the cursor
    // must be closed in the finally block below.
    final Cursor cursor = DBUtil.query(database, roomSqLiteQuery, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int phoneNumberIdx = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
      final int dateIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      final int durationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
      // The row count presizes the list; an empty table yields an empty list, never null.
      final ArrayList<CallHistory> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final long id = cursor.getLong(idIdx);
        final int type = cursor.getInt(typeIdx);
        final String name;
        // Name and phone number may be NULL in the table and are passed on as null.
        if (cursor.isNull(nameIdx)) {
          name = null;
        } else {
          name = cursor.getString(nameIdx);
        }
        final String phoneNumber;
        if (cursor.isNull(phoneNumberIdx)) {
          phoneNumber = null;
        } else {
          phoneNumber = cursor.getString(phoneNumberIdx);
        }
        final long date = cursor.getLong(dateIdx);
        final long duration = cursor.getLong(durationIdx);
        final CallHistory item = new CallHistory(id, type, name, phoneNumber, date, duration);
        result.add(item);
      }
      return result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping throws; a released query is
      // back in Room's pool and must not be used again.
      cursor.close();
      roomSqLiteQuery.release();
    }
  }

  @Override
  public void insertAll(@NonNull final List<CallHistory> callHistoryList) {
    this.database.assertNotSuspendingTransaction();
    // Begin, mark successful, end: if the adapter throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back every row of the list, so the batch is stored whole or not at all.
    this.database.beginTransaction();
    try {
      this.callHistoryInsertAdapter.insert(callHistoryList);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final List<CallHistory> callHistoryList) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Each entity in the list is deleted within the one transaction; the count of deleted rows
      // is dropped.
      this.callHistoryListInsertAdapter.handleMultiple(callHistoryList);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public long insert(@NonNull final CallHistory callHistory) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The row id the insert produced is read inside the transaction and returned after it
      // commits.
      final long _result = this.callHistoryInsertAdapter.insertAndReturnId(callHistory);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @NonNull
  @Override
  public ArrayList<CallHistory> getCallsByNumber(@Nullable final String str) {
    // One placeholder, so the pool slot holds one bind argument; matches come back newest first.
    final RoomSQLiteQuery roomSqLiteQuery = RoomSQLiteQuery.acquire("select * from call_history where phoneNumber = ? order by date desc", 1);
    // A null number binds SQL NULL, and phoneNumber = NULL is never true in SQL, so a null
    // argument yields an empty list rather than the rows that have no number.
    if (str == null) {
      roomSqLiteQuery.bindNull(1);
    } else {
      roomSqLiteQuery.bindString(1, str);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, roomSqLiteQuery, false, null);
    try {
      final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int phoneNumberIdx = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
      final int dateIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date");
      final int durationIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
      final ArrayList<CallHistory> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final long id = cursor.getLong(idIdx);
        final int type = cursor.getInt(typeIdx);
        final String name;
        if (cursor.isNull(nameIdx)) {
          name = null;
        } else {
          name = cursor.getString(nameIdx);
        }
        final String phoneNumber;
        if (cursor.isNull(phoneNumberIdx)) {
          phoneNumber = null;
        } else {
          phoneNumber = cursor.getString(phoneNumberIdx);
        }
        final long date = cursor.getLong(dateIdx);
        final long duration = cursor.getLong(durationIdx);
        final CallHistory item = new CallHistory(id, type, name, phoneNumber, date, duration);
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      roomSqLiteQuery.release();
    }
  }
}
