/*
 * Non-cancelable dialog for dialog_delete_theme that binds the hosting activity as the layout's
 * viewModel.
 */
package dialogs.deletetheme

import elvilix.colorcall.privarix.R
import app.binding.MessageDialogBinding
import app.ui.BaseActivity
import androidx.databinding.ViewDataBinding
import app.ui.BaseDialog

class DeleteThemeDialog(val activity: BaseActivity<*>) : BaseDialog<ViewDataBinding>(activity) {

    init {
        setCancelable(false)
    }

    override fun getLayoutId() = R.layout.dialog_delete_theme

    override fun onBindingReady(binding: ViewDataBinding) {
        (binding as MessageDialogBinding).viewModel = activity as DialogDeleteThemeListener
    }
}
