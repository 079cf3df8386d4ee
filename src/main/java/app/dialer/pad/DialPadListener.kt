package app.dialer.pad

import androidx.appcompat.widget.AppCompatImageView
import dialer.DialPadViewModel

/**
 * The dial pad's actions under the names DialPadFragment overrides, each icon handed to the method
 * of its name.
 */
interface DialPadListener : DialPadViewModel {
    fun onCallClicked()
    fun onMessageClicked()
    fun onAddContactClicked()
    fun onBackspaceClicked(view: AppCompatImageView)

    /** The call icon (ivCall). */
    override fun onSearchIconClick() = onCallClicked()
    /** The SMS icon (ivMessage). */
    override fun onClearIconClick() = onMessageClicked()
    /** The delete icon (ivDeleteLeft). */
    override fun onBackIconClick(view: AppCompatImageView) = onBackspaceClicked(view)
    /** The add-contact icon (ivAddContact). */
    override fun onMicIconClick() = onAddContactClicked()
}
