/*
 * One object implements four callback interfaces, and each override casts target to the type that
 * callback needs, so a target of another type fails with ClassCastException only when that
 * callback runs.
 */
package app.ringtone

import android.database.Cursor
import b8.n1_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.perf.config.RemoteConfigManager
import com.suke.widget.SwitchButton
import md.q_2
import u7.a0_2
import x7.k_2

/**
 * Shared callback; which interface is invoked decides the type of [target].
 */
class RingtoneCallbackAdapter(val target: Any) :
        SwitchButton.d_2, k_2.a_2<a0_2.c>, q_2.a_2<Cursor, Any?>, OnFailureListener {

    override fun onFailure(exception: Exception) {
        RemoteConfigManager.b(target as RemoteConfigManager, exception)
    }

    override fun invoke(listener: a0_2.c) {
        val source = target as n1_2
        listener.p0(source.k())
    }

    override fun c(checked: Boolean) {
        RingtoneSheetHelper.onChanged(target as RingtoneBottomSheet)
    }

    override fun apply(cursor: Cursor): Any? {
        val store = target as q_2
        // Reads from the cursor's current position to its end, handing each row's first column as
        // an int and second as a string to the store.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val source = cursor.getString(1)
            store.a(count, id.c.a_2.MAX_RETRIES_REACHED, source)
        }
        return null
    }
}
