/*
 * Uses the same index dispatch as the other detail click listeners. 0 and 1 open the store page
 * from a call detail activity or a video holder, and 2 passes the target to
 * androidx.media3.ui.c.a. Any other index treats the target as a PasswordToggleDelegate and
 * toggles masking on its edit text.
 */
package app.calldetail

import elvilix.colorcall.privarix.screens.detail.CallDetailActivity
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.core.openUrl
import inputfield.PasswordToggleDelegate
import video.adapter2.VideoAdapterHolder

class DetailInputClickListener constructor(private val _index: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (_index) {
            0 -> {
                (target as CallDetailActivity).openUrl("https://play.google.com/store/apps/details?id=com.example.crosspromo")
            }
            1 -> {
                val holder = target as VideoAdapterHolder
                holder.itemView.context.openUrl("https://play.google.com/store/apps/details?id=com.example.crosspromo")
            }
            2 -> androidx.media3.ui.c.a(target as androidx.media3.ui.c)
            else -> {
                // Toggle password visibility and keep the cursor position.
                val delegate = target as PasswordToggleDelegate
                val editText = delegate.editText
                if (editText != null) {
                    // The cursor position is read before the transformation method is swapped so
                    // it can be put back afterwards; for example, a cursor at 5 ends at 5 again.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.editText
                    // A masked field becomes plain text by clearing the method, and a field in any
                    // other state gets masking applied.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.editText.transformationMethod = null
                    } else {
                        delegate.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, and then no position is
                    // restored.
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd)
                    }
                    delegate.refreshState()
                }
            }
        }
    }
}
