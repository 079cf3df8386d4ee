/*
 * Stores contact entries in the contact_info table. getAll and getByPhoneNumber map cursor rows
 * into ContactInfo objects, while insert, update and delete each hand one entity to its own
 * adapter inside a database transaction. The three adapters share the DAO's database, so their
 * statements run in the transactions opened here. Reads close their cursor and release their
 * pooled query in a finally block, whether mapping succeeds or throws.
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

public final class ContactDaoImpl implements ContactDao {
  public final RoomDatabase database;

  /**
   * An insert-or-replace adapter that insert uses.
   */
  public final ContactInsertAdapter contactInsertAdapter;

  /**
   * Deletes by id for delete.
   */
  public final ContactDeleteAdapter contactDeleteAdapter;

  /**
   * Rewrites the row with the entity's id for update.
   */
  public final ContactUpdateAdapter contactUpdateAdapter;

  public ContactDaoImpl(@NonNull final AppDatabase database) {
    this.database = database;
    this.contactInsertAdapter = new ContactInsertAdapter(database);
    this.contactDeleteAdapter = new ContactDeleteAdapter(database);
    this.contactUpdateAdapter = new ContactUpdateAdapter(database);
  }

  @NonNull
  @Override
  public ArrayList<ContactInfo> getAll() {
    // There is no ORDER BY, so rows arrive in whatever order SQLite returns them.
    final RoomSQLiteQuery roomSqLiteQuery = RoomSQLiteQuery.acquire("select * from contact_info", 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, roomSqLiteQuery, false, null);
    try {
      // Columns are resolved by their stored names, such as theme_id and phone_number, not by the
      // Java field names; a renamed column makes this throw.
      final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int themeIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "theme_id");
      final int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int phoneNumberIdx = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
      final ArrayList<ContactInfo> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final long id = cursor.getLong(idIdx);
        final long themeId = cursor.getLong(themeIdIdx);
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
        final ContactInfo item = new ContactInfo(id, themeId, name, phoneNumber);
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      roomSqLiteQuery.release();
    }
  }

  @Override
  public void delete(@NonNull final ContactInfo contactInfo) {
    this.database.assertNotSuspendingTransaction();
    // If handle throws, the success flag is never set and endTransaction rolls back; the
    // deleted-row count from handle is dropped, so a caller can't tell whether a row existed.
    this.database.beginTransaction();
    try {
      this.contactDeleteAdapter.handle(contactInfo);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Nullable
  @Override
  public ContactInfo getByPhoneNumber(@Nullable final String str) {
    final RoomSQLiteQuery roomSqLiteQuery = RoomSQLiteQuery.acquire("select * from contact_info where phone_number = ?", 1);
    // A null number binds SQL NULL, which no equality test matches, so a null argument returns
    // null.
    if (str == null) {
      roomSqLiteQuery.bindNull(1);
    } else {
      roomSqLiteQuery.bindString(1, str);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, roomSqLiteQuery, false, null);
    try {
      final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int themeIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "theme_id");
      final int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int phoneNumberIdx = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
      final ContactInfo result;
      // Only the first row is read. If several contacts share a number, which one is returned is
      // not fixed, because the query has no ORDER BY. No row gives null.
      if (cursor.moveToFirst()) {
        final long id = cursor.getLong(idIdx);
        final long themeId = cursor.getLong(themeIdIdx);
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
        result = new ContactInfo(id, themeId, name, phoneNumber);
      } else {
        result = null;
      }
      return result;
    } finally {
      cursor.close();
      roomSqLiteQuery.release();
    }
  }

  @Override
  public void update(@NonNull final ContactInfo contactInfo) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // UPDATE OR ABORT throws on a constraint violation, which skips setTransactionSuccessful so
      // the change is rolled back; an id with no row updates nothing and still commits.
      this.contactUpdateAdapter.handle(contactInfo);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public long insert(@NonNull final ContactInfo contactInfo) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Returns the new row id; with INSERT OR REPLACE, an existing row that holds the same id is
      // replaced.
      final long _result = this.contactInsertAdapter.insertAndReturnId(contactInfo);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }
}
