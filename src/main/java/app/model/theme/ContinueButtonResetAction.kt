/*
 * Puts the continue button back in its idle state, with a disabled background and the default
 * label; resetUi in applyThemeToContact passes it to zoomOut.
 */
package app.model.theme

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import app.binding.TopBarBinding
import app.core.zoomIn

class ContinueButtonResetAction(
    private val binding: TopBarBinding,
    private val activity: PersonalizeThemeActivity
) : () -> Unit {
    override fun invoke() {
        binding.tvContinue.setBackgroundResource(R.drawable.bg_button_disable)
        binding.tvContinue.text = activity.getString(R.string.continue_)
        // Zooming in last makes the button reappear already showing its reset look.
        binding.tvContinue.zoomIn()
    }
}
