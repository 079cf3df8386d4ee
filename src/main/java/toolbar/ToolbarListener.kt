package toolbar

import android.view.View
import dialer.KeypadPresenter

/** The dial pad's keys under the name DialPadFragment overrides. */
interface ToolbarListener : KeypadPresenter {
    fun onKeyPressed(view: View, index: Int)

    /**
     * The view and index are passed on unchanged.
     */
    override fun onKeyClick(view: View, index: Int) = onKeyPressed(view, index)
}
