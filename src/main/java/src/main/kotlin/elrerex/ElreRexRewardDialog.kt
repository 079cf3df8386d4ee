/*
 * Shows a reward dialog from the dialog_lucky_box_reward layout. The host activity is bound as the
 * layout's style model, and the dialog is made non-cancelable.
 */
package elrerex

import elvilix.colorcall.privarix.R
import app.ui.BaseDialog
import app.ui.BaseActivity
import app.binding.ThemeItemBinding5
import androidx.databinding.ViewDataBinding

class ElreRexRewardDialog(val activity: BaseActivity<*>) : BaseDialog<ThemeItemBinding5>(activity) {

    override fun getLayoutId(): Int = R.layout.dialog_lucky_box_reward

    override fun onBindingReady(binding: ThemeItemBinding5) {
        binding as ThemeItemBinding5
        // The activity must also implement DialogElreRexRewardListener, or this cast throws.
        binding.setStyleModel(activity as DialogElreRexRewardListener)
        // Stops the user from dismissing the dialog with the back key, so the dialog closes only
        // through the code that handles it.
        setCancelable(false)
    }
}
