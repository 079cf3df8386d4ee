/*
 * Runs a prepared user_info query on the database of a UserInfoDaoImpl and turns the first result
 * row into a UserInfo, or into null when there is no row. The query object arrives already built
 * and stays bound across calls. call closes only its cursor and leaves the statement unreleased,
 * so the same callable can be run repeatedly.
 */
package app.privarix.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class UserInfoQuery implements Callable<UserInfo> {
  /**
   * The DAO whose __db field supplies the database that each call queries.
   */
  public final UserInfoDaoImpl store;

  /**
   * Acquired and bound by the caller; this class never rebinds it, so every call runs the same SQL
   * with the same arguments.
   */
  public final RoomSQLiteQuery statement;

  public UserInfoQuery(UserInfoDaoImpl caller, RoomSQLiteQuery pStat) {
    store = caller;
    statement = pStat;
  }

  @Override
  public UserInfo call() {
    // No cursor copy and no cancellation signal are used; the cursor is closed in finally even if
    // a column lookup throws.
    final Cursor cursor = DBUtil.query(this.store.__db, this.statement, false, null);
    try {
      final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int coinsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "coins");
      final int themeIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "theme_id");
      final int lastLoginDateIdx = CursorUtil.getColumnIndexOrThrow(cursor, "last_login_date");
      final int deviceIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
      final int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int userIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
      final int emailIdx = CursorUtil.getColumnIndexOrThrow(cursor, "email");
      final int avatarUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url");
      final int rankIdx = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
      final int watchAdsCountIdx = CursorUtil.getColumnIndexOrThrow(cursor, "watch_ads_count");
      final int lastUpdateMissionTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "last_update_mission_time");
      final UserInfo result;
      // Only the first row is mapped and any further rows are ignored; an empty result returns
      // null.
      if (cursor.moveToFirst()) {
        final long id = cursor.getLong(idIdx);
        // coins, rank and watch_ads_count are read as ints, and the ids, dates and times as longs;
        // values reach the constructor in the same order the insert adapter binds them.
        final int coins = cursor.getInt(coinsIdx);
        final long themeId = cursor.getLong(themeIdIdx);
        final long lastLoginDate = cursor.getLong(lastLoginDateIdx);
        final String deviceId;
        // Each of the five text columns may be NULL and then becomes a null field.
        if (cursor.isNull(deviceIdIdx)) {
          deviceId = null;
        } else {
          deviceId = cursor.getString(deviceIdIdx);
        }
        final String name;
        if (cursor.isNull(nameIdx)) {
          name = null;
        } else {
          name = cursor.getString(nameIdx);
        }
        final String userId;
        if (cursor.isNull(userIdIdx)) {
          userId = null;
        } else {
          userId = cursor.getString(userIdIdx);
        }
        final String email;
        if (cursor.isNull(emailIdx)) {
          email = null;
        } else {
          email = cursor.getString(emailIdx);
        }
        final String avatarUrl;
        if (cursor.isNull(avatarUrlIdx)) {
          avatarUrl = null;
        } else {
          avatarUrl = cursor.getString(avatarUrlIdx);
        }
        final int rank = cursor.getInt(rankIdx);
        final int watchAdsCount = cursor.getInt(watchAdsCountIdx);
        final long lastUpdateMissionTime = cursor.getLong(lastUpdateMissionTimeIdx);
        result = new UserInfo(id, coins, themeId, lastLoginDate, deviceId, name, userId, email, avatarUrl, rank, watchAdsCount, lastUpdateMissionTime);
      } else {
        result = null;
      }
      return result;
    } finally {
      // The statement is left unreleased here so that the next call can reuse it.
      cursor.close();
    }
  }

  // The query is released only once this callable is garbage collected
  @Override
  public void finalize() {
    statement.release();
  }
}
