package unlock

import app.binding.SummaryBinding
import app.callback.LoadCallback
import app.ui.BaseActivity
import app.ui.BaseDialog
import elvilix.colorcall.privarix.R

/**
 * Asks before a priced theme is unlocked with coins (dialog_warning): its two buttons go to the
 * host's LoadCallback, onLoadSuccess to unlock, onLoadFailure to close.
 */
class UnlockThemeDialog(val activity: BaseActivity<*>) : BaseDialog<SummaryBinding>(activity) {

    override fun getLayoutId() = R.layout.dialog_warning

    override fun onBindingReady(binding: SummaryBinding) {
        // The cast throws at bind time unless the host activity implements LoadCallback, so every
        // host of this dialog must implement it.
        binding.setViewModel(activity as LoadCallback)
    }
}
