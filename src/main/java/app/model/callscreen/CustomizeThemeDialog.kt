/*
 * Dialog that binds its layout as StatsBinding, sets the host activity as callScreenModel and
 * hides the flash option.
 */
package app.model.callscreen

import elvilix.colorcall.privarix.R
import androidx.databinding.ViewDataBinding
import app.ui.BaseActivity
import app.binding.StatsBinding
import app.core.hide
import app.ui.BaseDialog

class CustomizeThemeDialog(val activity: BaseActivity<*>) : BaseDialog<ViewDataBinding>(activity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_customize_theme
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        val dialogBinding = binding as StatsBinding
        // The host activity must implement DialogCustomizeThemeListener, or this cast throws.
        dialogBinding.callScreenModel = activity as DialogCustomizeThemeListener
        hide(dialogBinding.tvCustomizeFlash)
    }
}
