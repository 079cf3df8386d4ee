package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Updates every effect_info column of the row matched by id.
 */
public final class EffectUpdateAdapter extends EntityDeletionOrUpdateAdapter<EffectInfo> {
  public final EffectDaoImpl effectDao;

  public EffectUpdateAdapter(final EffectDaoImpl effectDao, @NonNull final AppDatabase database) {
    super(database);
    this.effectDao = effectDao;
  }

  @NonNull
  @Override
  public String createQuery() {
    // OR ABORT makes a constraint conflict fail the statement instead of replacing rows.
    return "UPDATE OR ABORT `effect_info` SET `id` = ?,`object_number` = ?,`effect_key` = ?,`color` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement, final EffectInfo entity) {
    statement.B(1, entity.id);
    statement.B(2, entity.objectNumber);
    if (entity.effectKey == null) {
      statement.X(3);
    } else {
      // The key goes through the same text mapping as insert, so the stored values stay
      // consistent.
      statement.H(EffectDaoImpl.keyToString(effectDao, entity.effectKey), 3);
    }
    statement.B(4, entity.color);
    // Parameter 5 is the WHERE id and repeats parameter 1.
    statement.B(5, entity.id);
  }
}
