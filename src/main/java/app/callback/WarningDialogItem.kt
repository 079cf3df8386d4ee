package app.callback

import elvilix.colorcall.privarix.R
import androidx.databinding.ViewDataBinding
import app.binding.SummaryBinding
import core.BaseDialog
import player.AudioPlayer

/**
 * The owning activity has to also be a CallHistory, because bind casts it to that type for the
 * view model.
 */
class WarningDialogItem(val activity: AudioPlayer) : BaseDialog(activity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_warning
    }

    override fun bind(baseBinding: ViewDataBinding?) {
        // This throws if the layout's generated binding is not a SummaryBinding.
        val binding = baseBinding as SummaryBinding
        activity.let { binding.viewModel = it as CallHistory }
    }
}
