/*
 * Acts only on result code 107 with non-null data. It stores the returned theme id on the
 * activity, detaches and releases the theme fragment's player, and starts a load of that theme on
 * IO. It then makes the title button green and enables it.
 */
package app.effect

import account.data.LoadThemeAction
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import androidx.activity.result.ActivityResult
import app.binding.EffectsBinding
import app.core.launchOnIO
/*
import b8.q0_2
*/

// When a theme comes back, stops the running preview, loads the
// chosen theme and enables the title button.
class ThemeResultHandler(private val activity: CustomizeEffectActivity) : (ActivityResult) -> Unit {
    override operator fun invoke(result: ActivityResult) {
        if (result.resultCode == 107) {
            result.data?.let {
                // A missing extra yields 0L, which is still stored and loaded like any other id.
                val themeId = it.getLongExtra("intent_key_theme_id", 0L)
                activity.effectId = themeId
                val fragment = activity.getThemeEffect()
                val effectId = activity.effectId
                (fragment.getBinding() as EffectsBinding).playerView.setPlayer(null)
                val player = fragment.player
                if (player != null) {
                    player.release()
                }
                val viewModel = fragment.themeViewModel.value
                viewModel.launchOnIO(LoadThemeAction(effectId, viewModel, null))
                val binding = activity.getListBinding()
                binding.tvTitle.setBackgroundResource(R.drawable.bg_button_green)
                binding.tvTitle.isEnabled = true
            }
        }
    }
}
