/*
 * Keeps the effect's object count in step with a seek bar. Each progress change writes the count
 * into the activity's effect settings and the counter label. Releasing the bar pushes its final
 * progress into whichever preview the activity is customizing, theme or dialer, and only if that
 * fragment is bound.
 */
package app.effect

import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import android.widget.SeekBar
import app.binding.EffectBinding2
import app.binding.EffectsBinding
import app.binding.ListScreenBinding
import app.customize.effect.CustomizeEffectFragment
import app.effect2.EffectFragment

// Applies the seek bar's object count to the effect preview.
class EffectSeekBarListener(
        private val activity: CustomizeEffectActivity,
        private val binding: ListScreenBinding
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
        // Runs on every change, from the user or from code; if getEffectSettings returns null,
        // only the label is updated.
        activity.getEffectSettings()?.objectNumber = progress
        binding.tvCounter.text = progress.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.apply {
            val seekBarView = getListBinding().seekBar
            if (isCustomizeForTheme()) {
                val fragment = getThemeEffect() as CustomizeEffectFragment
                if (fragment.isBound()) {
                    // The cast assumes the theme fragment's binding is EffectsBinding; any other
                    // binding throws ClassCastException.
                    val binding =
                            fragment.getBinding() as EffectsBinding
                    val seekBarProgress = seekBarView.progress
                    // The setting is changed in place and then assigned back, so the view's
                    // effectSetting setter runs again; if the view has no setting, nothing
                    // changes.
                    binding.effectView.effectSetting?.let {
                        it.objectNumber = seekBarProgress
                        binding.effectView.effectSetting = it
                    }
                }
            } else if (isCustomizeForDialer()) {
                // In dialer mode the fragment must be an EffectFragment, or the cast throws.
                val fragment = getDialerEffect() as EffectFragment
                if (fragment.isBound()) {
                    val binding =
                            fragment.getBinding() as EffectBinding2
                    val seekBarProgress = seekBarView.progress
                    binding.effectView.effectSetting?.let {
                        it.objectNumber = seekBarProgress
                        binding.effectView.effectSetting = it
                    }
                }
            }
        }
    }
}
