/*
 * Supplies the insert-or-replace SQL for user_info and binds all twelve UserInfo fields to it, in
 * the order the column list names them.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInfoInsertAdapter extends EntityInsertionAdapter<UserInfo> {
  public UserInfoInsertAdapter(@NonNull final AppDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    // nullif turns an id of 0 into NULL, so SQLite assigns the id for an integer primary key. A
    // nonzero id replaces any existing row with that id, overwriting all twelve columns rather
    // than merging with the old values.
    return "INSERT OR REPLACE INTO `user_info` (`id`,`coins`,`theme_id`,`last_login_date`,`device_id`,`name`,`user_id`,`email`,`avatar_url`,`rank`,`watch_ads_count`,`last_update_mission_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final UserInfo entity) {
    // Parameter positions follow the column list: 1 is id, 4 is last_login_date, 9 is avatar_url
    // and 12 is last_update_mission_time. Reordering either side without the other puts values in
    // the wrong columns.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getCoins());
    statement.bindLong(3, entity.getThemeId());
    statement.bindLong(4, entity.getLastLoginDate());
    // The five text fields bind SQL NULL when they are null; the numeric fields are always bound
    // as longs.
    if (entity.getDeviceId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getDeviceId());
    }
    if (entity.getName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getName());
    }
    if (entity.getUserId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getUserId());
    }
    if (entity.getEmail() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getEmail());
    }
    if (entity.getAvatarUrl() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getAvatarUrl());
    }
    statement.bindLong(10, entity.getRank());
    statement.bindLong(11, entity.getWatchAdsCount());
    statement.bindLong(12, entity.getLastUpdateMissionTime());
  }
}
