/*
 * Dialog that shows a tutorial image and a message for a special permission, with button actions
 * sent to the hosting activity.
 */
package dialogs2

import elvilix.colorcall.privarix.R
import androidx.databinding.ViewDataBinding
import app.ui.BaseDialog
import app.core.loadImage
import app.binding.ContactRowBinding
import app.ui.BaseActivity

class SpecialPermissionDialog(val activity: BaseActivity<*>) : BaseDialog<ViewDataBinding>(activity) {

    override fun getLayoutId(): Int = R.layout.dialog_special_permission

    override fun onBindingReady(binding: ViewDataBinding) {
        (binding as ContactRowBinding).apply {
            // The host activity must implement DialogSpecialPermissionListener, or this cast
            // throws.
            setPresenter(activity as DialogSpecialPermissionListener)
            loadImage(ivTutorial, R.drawable.img_tutorial)
        }
    }

    /**
     * Depends on the binding already being created and being a ContactRowBinding.
     */
    fun setMessage(message: String) {
        (binding as ContactRowBinding).statusText.text = message
    }

}
