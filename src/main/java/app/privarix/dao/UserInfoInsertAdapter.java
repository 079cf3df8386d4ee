package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes a user_info row, replacing any existing row that has the same key.
 */
public final class UserInfoInsertAdapter extends EntityInsertionAdapter<UserInfo> {
  public UserInfoInsertAdapter(@NonNull final AppDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id, while a non-zero id
    // overwrites that row.
    return "INSERT OR REPLACE INTO `user_info` (`id`,`coins`,`theme_id`,`last_login_date`,`device_id`,`name`,`user_id`,`email`,`avatar_url`,`rank`,`watch_ads_count`,`last_update_mission_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final UserInfo entity) {
    // Bind positions 1 to 12 follow the column list in the query; if one changes, the other must
    // change with it.
    statement.B(1, entity.id);
    statement.B(2, entity.coins);
    statement.B(3, entity.themeId);
    statement.B(4, entity.lastLoginDate);
    // The nullable text columns are bound as SQL NULL instead of passing a null string.
    if (entity.deviceId == null) {
      statement.X(5);
    } else {
      statement.H(entity.deviceId, 5);
    }
    if (entity.name == null) {
      statement.X(6);
    } else {
      statement.H(entity.name, 6);
    }
    if (entity.userId == null) {
      statement.X(7);
    } else {
      statement.H(entity.userId, 7);
    }
    if (entity.email == null) {
      statement.X(8);
    } else {
      statement.H(entity.email, 8);
    }
    if (entity.avatarUrl == null) {
      statement.X(9);
    } else {
      statement.H(entity.avatarUrl, 9);
    }
    statement.B(10, entity.rank);
    statement.B(11, entity.watchAdsCount);
    statement.B(12, entity.lastUpdateMissionTime);
  }
}
