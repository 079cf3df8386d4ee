package app.callback

import elvilix.colorcall.privarix.R
import androidx.databinding.ViewDataBinding
import app.binding.SummaryBinding
import app.ui.BaseDialog
import app.ui.BaseActivity

/**
 * The owning activity has to also be a LoadCallback, because bind casts it to that type for the
 * view model.
 */
class WarningDialogItem(val activity: BaseActivity<*>) : BaseDialog<ViewDataBinding>(activity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_warning
    }

    override fun onBindingReady(baseBinding: ViewDataBinding) {
        // This throws if the layout's generated binding is not a SummaryBinding.
        val binding = baseBinding as SummaryBinding
        activity.let { binding.viewModel = it as LoadCallback }
    }
}
