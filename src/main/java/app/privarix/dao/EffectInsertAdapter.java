/*
 * Supplies the insert-or-replace SQL for effect_info and binds an EffectInfo to it, turning the
 * effect key into its stored name.
 */
package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EffectInsertAdapter extends EntityInsertionAdapter<EffectInfo> {
  public final EffectDaoImpl effectDao;

  public EffectInsertAdapter(final EffectDaoImpl effectDao, @NonNull final AppDatabase database) {
    super(database);
    this.effectDao = effectDao;
  }

  @NonNull
  @Override
  public String createQuery() {
    // nullif maps an id of 0 to NULL, so SQLite assigns the id for an integer primary key; a
    // nonzero id replaces the row that holds it.
    return "INSERT OR REPLACE INTO `effect_info` (`id`,`object_number`,`effect_key`,`color`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final EffectInfo entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getObjectNumber());
    // A null key is bound as NULL here, so keyToString only ever receives a non-null key from this
    // adapter.
    if (entity.getEffectKey() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, EffectDaoImpl.keyToString(effectDao, entity.getEffectKey()));
    }
    statement.bindLong(4, entity.getColor());
  }
}
