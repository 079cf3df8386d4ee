/*
 * Bottom sheet with a switch that turns ringtone preview on or off; the switch state is kept in
 * ringtoneEnabled so a recreated view restores it, and each toggle goes to RingtoneSheetHelper.
 */
package app.ringtone

import elvilix.colorcall.privarix.R
import android.content.DialogInterface
import app.ui.SupportFragmentManager
import app.binding.SettingsListBinding
import app.player.player
import ui.ringtone.RingtoneAdapter

class RingtoneBottomSheet(val adapter: RingtoneAdapter) :
    SupportFragmentManager<SettingsListBinding>(R.layout.bottom_sheet_ringtone) {
    var ringtoneEnabled = true;


    override fun onBindingCreated(binding: SettingsListBinding?) {
        binding ?: return
        context?.let { binding.setViewModel(it as PickerListener) }
        binding.toggleSwitch.setChecked(ringtoneEnabled)
        viewBinding?.toggleSwitch?.setOnCheckedChangeListener { _, _ -> RingtoneSheetHelper.onChanged(this) }
    }

    /**
     * Cancelling the sheet stops any ringtone that is still playing.
     */
    override fun onCancel(dialog: DialogInterface) {
        player?.let {
            if (it.isPlaying) {
                it.stop()
            }
        }
    }
}
