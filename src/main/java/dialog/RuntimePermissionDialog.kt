/*
 * Dialog on dialog_runtime_permission whose binding takes the host activity as its model, so the
 * activity must implement DialogRuntimePermissionListener or the cast throws.
 */
package dialog

import elvilix.colorcall.privarix.R
import app.binding.AbstractOptionBinding
import app.ui.BaseDialog
import androidx.databinding.ViewDataBinding
import app.ui.BaseActivity

class RuntimePermissionDialog(val activity: BaseActivity<*>) : BaseDialog<ViewDataBinding>(activity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_runtime_permission
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        (binding as AbstractOptionBinding).setModel(activity as DialogRuntimePermissionListener)
    }

    /**
     * Writes into mTextView3, so the binding must already exist.
     */
    fun setMessage(message: String) {
        (binding as AbstractOptionBinding).mTextView3.setText(message)
    }
}
