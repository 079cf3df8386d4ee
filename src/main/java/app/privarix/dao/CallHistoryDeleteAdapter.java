package app.privarix.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import elvilix.colorcall.privarix.database.AppDatabase;

public final class CallHistoryDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
  @Override
  public final String createQuery() {
    return "DELETE FROM `call_history` WHERE `id` = ?";
  }

  /**
   * Binds the id to the single placeholder in createQuery(). An entity that is not a CallHistory throws
   * ClassCastException.
   */
  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    final CallHistory callHistory = (CallHistory) entity;
    statement.bindLong(1, callHistory.getId());
  }

  protected CallHistoryDeleteAdapter(AppDatabase database) {
    super(database);
  }
}
