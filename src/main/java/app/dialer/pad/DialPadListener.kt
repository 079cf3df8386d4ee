package app.dialer.pad

import androidx.appcompat.widget.AppCompatImageView
import dialer.DialPadViewModel

/**
 * The dial pad's actions under the names DialPadFragment overrides. The fragment's names do not
 * say what each does: onAddContactClicked places the call, onCallClicked sends an SMS and
 * onMessageClicked opens the contact editor, so each icon is handed to the method that does its job.
 */
interface DialPadListener : DialPadViewModel {
    /**
     * Reached from onClearIconClick, the SMS icon, not from the call icon. The overrides below
     * decide which icon reaches which method, so change them together.
     */
    fun onCallClicked()
    fun onMessageClicked()
    /**
     * Reached from onSearchIconClick, the call icon.
     */
    fun onAddContactClicked()
    fun onBackspaceClicked(view: AppCompatImageView)

    /** The call icon (ivCall). */
    override fun onSearchIconClick() = onAddContactClicked()
    /** The SMS icon (ivMessage). */
    override fun onClearIconClick() = onCallClicked()
    /** The delete icon (ivDeleteLeft). */
    override fun onBackIconClick(view: AppCompatImageView) = onBackspaceClicked(view)
    /** The add-contact icon (ivAddContact). */
    override fun onMicIconClick() = onMessageClicked()
}
