/*
 * Supplies the insert-or-replace SQL for contact_info and binds a ContactInfo's four fields to it
 * in column order.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContactInsertAdapter extends EntityInsertionAdapter<ContactInfo> {
  public ContactInsertAdapter(@NonNull final AppDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    // nullif turns an id of 0 into NULL, so a new contact gets a SQLite-assigned id for an integer
    // primary key; any other id replaces the row that has it.
    return "INSERT OR REPLACE INTO `contact_info` (`id`,`theme_id`,`name`,`phone_number`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final ContactInfo entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getThemeId());
    // A null name or phone number is bound as SQL NULL rather than passed to bindString.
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
  }
}
