package listeners

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import app.binding.VibrateBindingBase
import app.ui.SupportFragmentManager
import app.utils.stopCallSounds
import elvilix.colorcall.privarix.R
import vibrate.VibrateAdapter

/**
 * The vibrate sheet (bottom_sheet_vibrate): the vibration levels with a switch; the host must be a
 * ResultListener, which gets the row taps.
 */
class VibrateViewModel(val adapter: VibrateAdapter) :
    SupportFragmentManager<VibrateBindingBase>(R.layout.bottom_sheet_vibrate) {

    var vibrateEnabled = true

    override fun onBindingCreated(binding: VibrateBindingBase?) {
        binding ?: return
        // The host context must be a ResultListener, or this cast throws.
        context?.let { binding.setVibrateModel(it as ResultListener) }
        // vibrateEnabled lives on this instance, so the switch comes back as it was left.
        binding.swVibrate.isChecked = vibrateEnabled
        // Every toggle goes through onAdapterAttached, which reads the switch again and then
        // vibrates or stops.
        binding.swVibrate.setOnCheckedChangeListener { _, _ -> VibrateSheetHelper.onAdapterAttached(this) }
    }

    /** Dismissing the sheet stops the preview vibration. */
    override fun onCancel(dialog: DialogInterface) {
        stopCallSounds()
    }

    fun getVibrateChecked() = vibrateEnabled

    fun isShowing() = isAdded

    fun showSheet(fm: FragmentManager, tag: String, onShown: () -> Unit) = showSafely(fm, tag, onShown)
}
