package app.privarix.dao;

import ma.f_2;

public final class CallHistoryDeleteAdapter extends ia.d_2 {
  @Override
  public final String b() {
    return "DELETE FROM `call_history` WHERE `id` = ?";
  }

  /**
   * Binds the id to the single placeholder in b(). An entity that is not a CallHistory throws
   * ClassCastException.
   */
  @Override
  public final void d(final f_2 statement, final Object entity) {
    final CallHistory callHistory = (CallHistory) entity;
    statement.B(1, callHistory.id);
  }

  protected CallHistoryDeleteAdapter() {
    super(null);
  }
}
