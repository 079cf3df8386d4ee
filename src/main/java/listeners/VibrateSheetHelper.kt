package listeners

import app.model.VibrateItem
import app.utils.stopCallSounds
import vibration.VibrationController

/** The vibrate sheet's list and switch, as the flash and ringtone sheets have theirs. */
object VibrateSheetHelper {

    /** The same two steps under the names the editor's list observer calls. */
    fun attachAdapter(sheet: VibrateViewModel) = onAdapterAttached(sheet)

    fun updateList(sheet: VibrateViewModel, selectedIndex: Int, list: List<VibrateItem?>) = setVibrateList(sheet, selectedIndex, list)

    /** Vibrates with the selected level while the switch is on, else stops. */
    fun onAdapterAttached(sheet: VibrateViewModel) {
        val binding = sheet.binding ?: return
        sheet.vibrateEnabled = binding.swVibrate.isChecked
        val selected = sheet.adapter.getSelectedItem()
        if (sheet.vibrateEnabled && selected != null) VibrationController.vibrate(selected.vibrateType)
        else stopCallSounds()
    }

    fun setVibrateList(sheet: VibrateViewModel, selectedIndex: Int, list: List<VibrateItem?>) {
        val binding = sheet.binding ?: return
        // A negative index, meaning nothing is selected, is clamped to the first row.
        sheet.adapter.selectedIndex = selectedIndex.coerceAtLeast(0)
        // The list is appended, not replaced, so a second call adds its rows again.
        sheet.adapter.items.addAll(list.filterNotNull())
        binding.rvVibrate.adapter = sheet.adapter
        onAdapterAttached(sheet)
    }

    fun selectVibrate(sheet: VibrateViewModel, item: VibrateItem) {
        with(sheet.adapter) {
            val position = items.indexOf(item)
            // Unknown items and taps on the already selected row change nothing, but the vibration
            // is still re-evaluated below.
            if (position > -1 && position != selectedIndex) {
                (items[selectedIndex] as VibrateItem).selected = false
                notifyItemChanged(selectedIndex)
                item.selected = true
                selectedIndex = position
                notifyItemChanged(position)
            }
        }
        onAdapterAttached(sheet)
    }
}
