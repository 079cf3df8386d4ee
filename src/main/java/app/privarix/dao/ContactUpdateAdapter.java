package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Rewrites all contact_info columns of the row whose id matches.
 */
public final class ContactUpdateAdapter extends EntityDeletionOrUpdateAdapter<ContactInfo> {
  @NonNull
  @Override
  public String createQuery() {
    // OR ABORT fails the statement on a constraint conflict instead of replacing rows.
    return "UPDATE OR ABORT `contact_info` SET `id` = ?,`theme_id` = ?,`name` = ?,`phone_number` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final ContactInfo entity) {
    // Parameter 5 repeats the id for the WHERE clause after the four SET values.
    statement.B(1, entity.id);
    statement.B(2, entity.themeId);
    if (entity.name == null) {
      statement.X(3);
    } else {
      statement.H(entity.name, 3);
    }
    if (entity.phoneNumber == null) {
      statement.X(4);
    } else {
      statement.H(entity.phoneNumber, 4);
    }
    statement.B(5, entity.id);
  }

  protected ContactUpdateAdapter(@NonNull final AppDatabase database) {
    super(database);
  }
}
