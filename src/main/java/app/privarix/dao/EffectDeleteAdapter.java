/*
 * Supplies Room with the SQL and binding that delete one effect_info row by the entity's id, for
 * EffectDaoImpl.delete.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EffectDeleteAdapter extends EntityDeletionOrUpdateAdapter<EffectInfo> {
  @NonNull
  @Override
  public String createQuery() {
    return "DELETE FROM `effect_info` WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final EffectInfo entity) {
    // Only entity.getId() is bound; a missing id deletes nothing.
    statement.bindLong(1, entity.getId());
  }

  /**
   * The constructor is protected, so the adapter is built from within this package; EffectDaoImpl
   * passes its own database.
   */
  protected EffectDeleteAdapter(@NonNull final AppDatabase database) {
    super(database);
  }
}
