package dialogs

import app.binding.LogoMessageBinding
import app.ui.BaseActivity
import app.ui.BaseDialog
import elvilix.colorcall.privarix.R

/**
 * Asks before the account is deleted. The host activity is its [DeleteAccountDialogListener]:
 * the title row ("Delete") confirms, the close icon and the message row ("Cancel") dismiss.
 */
class DeleteAccountDialog(val activity: BaseActivity<*>) : BaseDialog<LogoMessageBinding>(activity), SingleActionModel {

    override fun getLayoutId() = R.layout.dialog_delete_account

    /**
     * The dialog itself handles the three rows and forwards each to the host.
     */
    override fun onBindingReady(binding: LogoMessageBinding) = binding.setHandler(this)

    /**
     * Primary (icon) and tertiary (message) both dismiss; only the secondary title row deletes.
     * Each cast throws if the host activity does not implement DeleteAccountDialogListener.
     */
    override fun onPrimaryClick() = (activity as DeleteAccountDialogListener).onDialogDismissed()

    override fun onSecondaryClick() = (activity as DeleteAccountDialogListener).onDeleteAccountConfirmed()

    override fun onTertiaryClick() = (activity as DeleteAccountDialogListener).onDialogDismissed()
}
