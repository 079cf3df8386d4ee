/*
 * Stores effect settings in the effect_info table. Insert, update and delete each run one adapter
 * inside a database transaction, and getById maps at most one row back to an EffectInfo. The
 * effect key is kept as its name text: the insert and update adapters write it through
 * keyToString, and getById reads it back through stringToKey, so the two switches must list the
 * same names. The insert and update adapters receive this DAO at construction and pass it to
 * keyToString.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;
import elvilix.effects.EffectKey;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class EffectDaoImpl implements EffectDao {
  public final RoomDatabase database;

  /**
   * Inserts or replaces for insert.
   */
  public final EffectInsertAdapter effectInsertAdapter;

  /**
   * Deletes by id for delete.
   */
  public final EffectDeleteAdapter effectDeleteAdapter;

  /**
   * Rewrites the row with the entity's id for update.
   */
  public final EffectUpdateAdapter effectUpdateAdapter;

  public EffectDaoImpl(@NonNull final AppDatabase database) {
    this.database = database;
    this.effectInsertAdapter = new EffectInsertAdapter(this, database);
    this.effectDeleteAdapter = new EffectDeleteAdapter(database);
    this.effectUpdateAdapter = new EffectUpdateAdapter(this, database);
  }

  @Override
  public void update(@NonNull final EffectInfo effectInfo) {
    // The row that matches the entity's id is rewritten; a constraint violation throws, skips
    // setTransactionSuccessful and rolls back.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.effectUpdateAdapter.handle(effectInfo);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final EffectInfo effectInfo) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.effectDeleteAdapter.handle(effectInfo);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public long insert(@NonNull final EffectInfo effectInfo) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Returns the row id: an id of 0 gets a newly assigned id, and an existing id replaces its
      // row.
      final long _result = this.effectInsertAdapter.insertAndReturnId(effectInfo);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Nullable
  @Override
  public EffectInfo getById(final long j) {
    // The long id is bound directly; if no row has that id, the method returns null.
    final RoomSQLiteQuery roomSqLiteQuery = RoomSQLiteQuery.acquire("select * from effect_info where id = ?", 1);
    roomSqLiteQuery.bindLong(1, j);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, roomSqLiteQuery, false, null);
    try {
      final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int objectNumberIdx = CursorUtil.getColumnIndexOrThrow(cursor, "object_number");
      final int effectKeyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "effect_key");
      final int colorIdx = CursorUtil.getColumnIndexOrThrow(cursor, "color");
      final EffectInfo result;
      if (cursor.moveToFirst()) {
        final long id = cursor.getLong(idIdx);
        final int objectNumber = cursor.getInt(objectNumberIdx);
        final EffectKey effectKey;
        // getString gives null for a NULL effect_key, which maps to a null key. Any other text
        // must match one of stringToKey's names exactly, or the call throws after the finally
        // block closes the cursor.
        final String tmpEffectKey = cursor.getString(effectKeyIdx);
        if (tmpEffectKey == null) {
          effectKey = null;
        } else {
          effectKey = stringToKey(tmpEffectKey);
        }
        final int color = cursor.getInt(colorIdx);
        result = new EffectInfo(id, objectNumber, effectKey, color);
      } else {
        result = null;
      }
      return result;
    } finally {
      cursor.close();
      roomSqLiteQuery.release();
    }
  }

  // Maps the stored column text back to its effect key
  @NonNull
  private static EffectKey stringToKey(@NonNull final String value) {
    // Matching is exact and case-sensitive: "RAIN" gives EffectKey.RAIN, while "rain" reaches the
    // default branch and throws IllegalArgumentException.
    switch (value) {
      case "FALLING_LEAVES":
        return EffectKey.FALLING_LEAVES;
      case "FIREFLY":
        return EffectKey.FIREFLY;
      case "RAIN":
        return EffectKey.RAIN;
      case "STARLIGHT":
        return EffectKey.STARLIGHT;
      case "BUBBLES":
        return EffectKey.BUBBLES;
      case "SNOWFALL":
        return EffectKey.SNOWFALL;
      case "DANDELION":
        return EffectKey.DANDELION;
      case "CIRCLE_SNOW":
        return EffectKey.CIRCLE_SNOW;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }
  }

  /**
   * Returns the key's stored name, or null for a null key. Each listed constant maps to the exact
   * text that stringToKey accepts, so SNOWFALL is written as "SNOWFALL" and reads back as
   * SNOWFALL. A constant not listed here throws IllegalArgumentException.
   */
  @Nullable
  public static String keyToString(@NonNull final EffectDaoImpl dao,
      @Nullable final EffectKey effectKey) {
    if (effectKey == null) {
      return null;
    }
    switch (effectKey) {
      case FALLING_LEAVES:
        return "FALLING_LEAVES";
      case DANDELION:
        return "DANDELION";
      case CIRCLE_SNOW:
        return "CIRCLE_SNOW";
      case SNOWFALL:
        return "SNOWFALL";
      case RAIN:
        return "RAIN";
      case FIREFLY:
        return "FIREFLY";
      case BUBBLES:
        return "BUBBLES";
      case STARLIGHT:
        return "STARLIGHT";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + effectKey);
    }
  }
}
