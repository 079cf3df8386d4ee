/*
 * Supplies Room with the SQL and binding that delete one contact_info row, matched only by the
 * entity's id, for ContactDaoImpl.delete.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContactDeleteAdapter extends EntityDeletionOrUpdateAdapter<ContactInfo> {
  @NonNull
  @Override
  public String createQuery() {
    return "DELETE FROM `contact_info` WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final ContactInfo entity) {
    // Only entity.getId() is bound; if no row has that id, nothing is deleted.
    statement.bindLong(1, entity.getId());
  }

  /**
   * The constructor is protected, so the adapter is built from within this package; ContactDaoImpl
   * passes its own database.
   */
  protected ContactDeleteAdapter(@NonNull final AppDatabase database) {
    super(database);
  }
}
