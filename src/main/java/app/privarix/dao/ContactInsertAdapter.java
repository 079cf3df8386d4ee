package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts or replaces a contact_info row, with an id of 0 meaning a new row.
 */
public final class ContactInsertAdapter extends EntityInsertionAdapter<ContactInfo> {
  public ContactInsertAdapter(@NonNull final AppDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    // nullif(?, 0) hands id 0 to SQLite as NULL so it auto-generates the key; any other id
    // replaces that row.
    return "INSERT OR REPLACE INTO `contact_info` (`id`,`theme_id`,`name`,`phone_number`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final ContactInfo entity) {
    statement.B(1, entity.id);
    statement.B(2, entity.themeId);
    // A null name or number is stored as SQL NULL.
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
  }
}
