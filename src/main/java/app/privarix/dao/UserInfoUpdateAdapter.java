/*
 * Supplies the SQL and binding that overwrite every column of the user_info row whose id matches
 * the entity's, for updating one UserInfo.
 */
package app.privarix.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import elvilix.colorcall.privarix.database.AppDatabase;

public final class UserInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserInfo> {
  @NonNull
  @Override
  public String createQuery() {
    // Thirteen placeholders: twelve SET values in the insert adapter's column order, then the id
    // again for the WHERE clause. UPDATE OR ABORT throws on a constraint violation, and an id with
    // no row changes nothing.
    return "UPDATE OR ABORT `user_info` SET `id` = ?,`coins` = ?,`theme_id` = ?,`last_login_date` = ?,`device_id` = ?,`name` = ?,`user_id` = ?,`email` = ?,`avatar_url` = ?,`rank` = ?,`watch_ads_count` = ?,`last_update_mission_time` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final UserInfo entity) {
    // Positions 1 to 12 mirror UserInfoInsertAdapter exactly, for example 5 for device_id and 10
    // for rank, so both adapters write each field to the same column.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getCoins());
    statement.bindLong(3, entity.getThemeId());
    statement.bindLong(4, entity.getLastLoginDate());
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
    // Because the same id is bound in both WHERE and SET, the row's id stays unchanged; an entity
    // with id 7 updates only row 7.
    statement.bindLong(13, entity.getId());
  }

  /**
   * Builds the adapter on the given database.
   */
  protected UserInfoUpdateAdapter(AppDatabase database) {
    super(database);
  }
}
