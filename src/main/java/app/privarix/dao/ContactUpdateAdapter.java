/*
 * Supplies the SQL and binding that overwrite every column of the contact_info row whose id
 * matches the entity's.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContactUpdateAdapter extends EntityDeletionOrUpdateAdapter<ContactInfo> {
  @NonNull
  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `contact_info` SET `id` = ?,`theme_id` = ?,`name` = ?,`phone_number` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final ContactInfo entity) {
    // Parameters 1 to 4 set the columns and parameter 5 repeats the id for the WHERE clause, so
    // the id column is rewritten to its own value: an id of 7 gives SET id = 7 ... WHERE id = 7.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getThemeId());
    if (entity.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getName());
    }
    if (entity.getPhoneNumber() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getPhoneNumber());
    }
    statement.bindLong(5, entity.getId());
  }

  protected ContactUpdateAdapter(@NonNull final AppDatabase database) {
    super(database);
  }
}
