/*
 * Bottom sheet with a flash switch and list; switch changes go to syncFlashState, flashChecked
 * keeps the switch state across rebinds, and cancelling the sheet stops any flash.
 */
package app.flash2

import elvilix.colorcall.privarix.R
import android.content.DialogInterface
import app.ui.SupportFragmentManager
import app.binding.AvatarSettingsBinding
import app.flash.FlashController
import app.presenter.ThemeFragmentPresenter

class FlashBottomSheet(val flashAdapter: ThemeFragmentPresenter) :
    SupportFragmentManager<AvatarSettingsBinding>(R.layout.bottom_sheet_flash) {

    var flashChecked = true

    override fun onBindingCreated(binding: AvatarSettingsBinding?) {
        if (binding != null) {
            context?.let { binding.presenter = it as FlashListener }
            // Restored before the listener is attached, so this assignment does not trigger
            // syncFlashState.
            binding.switchButton.isChecked = flashChecked
            requiredBinding?.switchButton?.setOnCheckedChangeListener { _, _ -> syncFlashState() }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        FlashController.stopFlash()
    }
}
