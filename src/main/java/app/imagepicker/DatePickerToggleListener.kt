/*
 * Runs one of two click actions picked by action. 0 opens a store page through an ad holder's
 * context. Any other value casts target to q_2, sets d1 to 0 if it was 1 and to 1 otherwise,
 * chooses o1's content description from the new d1, and finishes with J0. A target of the wrong
 * type throws ClassCastException.
 */
package app.imagepicker

import elvilix.colorcall.privarix.R
import android.view.View
import app.core.openUrl
import com.google.android.material.datepicker.q_2

class DatePickerToggleListener(
    val action: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val holder = target as AdViewHolder
                holder.itemView.context.openUrl("https://play.google.com/store/apps/details?id=com.example.promoapp")
            }
            else -> {
                val dialog = target as q_2
                dialog.q1.isEnabled = dialog.F0().E()
                dialog.o1.toggle()
                val newInputMode = if (dialog.d1 == 1) 0 else 1
                dialog.d1 = newInputMode
                var description = dialog.o1.context.getString(if (newInputMode == 1) R.string.mtrl_picker_toggle_to_calendar_input_mode else R.string.mtrl_picker_toggle_to_text_input_mode)
                dialog.o1.contentDescription = description
                dialog.J0()
            }
        }
    }
}
