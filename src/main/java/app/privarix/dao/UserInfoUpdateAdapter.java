package app.privarix.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Updates every user_info column of the row matched by id.
 */
public final class UserInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserInfo> {
  @NonNull
  @Override
  public String createQuery() {
    // UPDATE OR ABORT stops the statement on a constraint conflict rather than replacing another
    // row.
    return "UPDATE OR ABORT `user_info` SET `id` = ?,`coins` = ?,`theme_id` = ?,`last_login_date` = ?,`device_id` = ?,`name` = ?,`user_id` = ?,`email` = ?,`avatar_url` = ?,`rank` = ?,`watch_ads_count` = ?,`last_update_mission_time` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final UserInfo entity) {
    // Positions 1 to 12 are the SET values, and 13 is the WHERE id, so the id is bound twice.
    statement.B(1, entity.id);
    statement.B(2, entity.coins);
    statement.B(3, entity.themeId);
    statement.B(4, entity.lastLoginDate);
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
    statement.B(13, entity.id);
  }

  /**
   * Builds the adapter with no database attached.
   */
  protected UserInfoUpdateAdapter() {
    super(null);
  }
}
