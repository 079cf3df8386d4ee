/*
 * Acts as a YoYo end callback that re-enables a view and runs an optional action, or answers
 * whether any event row matches an entry.
 */
package app.core

import android.animation.Animator
import android.database.sqlite.SQLiteDatabase
import android.view.View
import app.nativecrash.b_2
import com.daimajia.androidanimations.library.YoYo
import fd.s_2
import md.q_2
import x7.k_2

class EventExistsCheck(val target: Any?, val kind: Int, val extra: Any?) :
  YoYo.AnimatorCallback, k_2.a_2, q_2.a_2 {

  override fun call(animator: Animator?) {
    (target as View).isEnabled = true
    (extra as (() -> Unit)?)?.invoke()
  }

  override fun invoke(listener: Any?) {
    when (kind) {
      1 -> listener as b_2
      2 -> listener as b_2
      else -> listener as b_2
    }
  }

  override fun apply(database: Any?): Any? {
    val store = target as q_2
    val entryId = q_2.v(database as SQLiteDatabase, extra as s_2)
    // A null id skips the query and yields false.
    if (entryId != null) {
      store.n().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(entryId.toString()))
        .use {
          // One row suffices; use closes the cursor even on this early return.
          if (it.moveToNext()) return true
        }
    }
    return false
  }
}
