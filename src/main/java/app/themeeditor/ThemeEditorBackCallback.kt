/*
 * Back handler for the editor, enabled from construction. When the button chooser is visible, a
 * back press closes it and restores the editor controls. Otherwise the editor finishes, and result
 * 99 is set when there is no purchase and openAfterInterstitial is false.
 */
package app.themeeditor

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import billing.BillingPrefs
import android.transition.TransitionManager
import app.core.hide
import app.core.show
import app.utils.stopCallSounds

class ThemeEditorBackCallback(
    private val activity: ThemeEditorActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val binding = activity.binding
        if (binding.includeButtonsView.isVisible) {
            // Ends running transitions on the root layout so that the visibility changes below
            // take effect at once.
            TransitionManager.endTransitions(binding.rootLayout)
            binding.groupExcludeButtons.show()
            binding.layoutFullView.show()
            // Delete is offered only for a positive themeId; 0 or a negative id keeps it hidden.
            if (activity.themeId > 0) {
                binding.layoutDelete.show()
            }
            binding.tvApply.show()
            binding.includeButtonsView.hide()
            stopCallSounds()
        } else if (activity.applicationContext is ColorCallApplication) {
            val application = activity.applicationContext as ColorCallApplication
            if (!BillingPrefs.isPurchased(activity) && !activity.openAfterInterstitial) {
                activity.setResult(99)
            }
            activity.finish()
        }
    }
}
