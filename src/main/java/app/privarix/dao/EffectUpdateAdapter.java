/*
 * Supplies the SQL and binding that overwrite all columns of the effect_info row whose id matches
 * the entity's, converting the effect key to its stored name.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EffectUpdateAdapter extends EntityDeletionOrUpdateAdapter<EffectInfo> {
  public final EffectDaoImpl effectDao;

  public EffectUpdateAdapter(final EffectDaoImpl effectDao, @NonNull final AppDatabase database) {
    super(database);
    this.effectDao = effectDao;
  }

  @NonNull
  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `effect_info` SET `id` = ?,`object_number` = ?,`effect_key` = ?,`color` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final EffectInfo entity) {
    // The id is bound twice, at position 1 for SET and at position 5 for WHERE, so the row keeps
    // its id; UPDATE OR ABORT throws on a constraint violation instead of skipping the row.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getObjectNumber());
    if (entity.getEffectKey() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, EffectDaoImpl.keyToString(effectDao, entity.getEffectKey()));
    }
    statement.bindLong(4, entity.getColor());
    statement.bindLong(5, entity.getId());
  }
}
