package app.themeeditor

import app.model.AnimationItem
import app.model.ButtonStyle

/**
 * The theme editor as its layout (activity_theme_editor) and its button-style and animation rows
 * see it: each click of the layout goes to one editor action.
 */
interface EffectModel {
    /**
     * These are the abstract actions. The click defaults below map each view to one of them, so a
     * layout change only touches that mapping.
     */
    fun closeEditor()
    fun showStyleMenu()
    fun hideStyleMenu()
    fun showAnimationMenu()
    fun hideAnimationMenu()
    fun showTelreRa()
    fun showRingtoneSheet()
    fun showFlashSheet()
    fun showVibrateSheet()
    fun showEditorViews()
    fun hideEditorViews()
    fun showUnlockDialogIfNeeded()
    fun showPremiumDialog()
    fun onButtonStyleSelected(buttonStyle: ButtonStyle)
    fun onAnimationSelected(animation: AnimationItem)

    /** An animation row tap. */
    fun apply(item: AnimationItem?) {
        // A row bound to no item is ignored.
        if (item != null) onAnimationSelected(item)
    }

    // The layout's clickable views, in the binding's order: back, the six menu entries (button
    // style, animation, avatar, ringtone, flash, vibrate), the two close icons of the style and
    // animation lists, the preview overlay, the preview, apply and delete.
    fun onLeftImageClick() = closeEditor()
    /**
     * The label names come from the binding, not from what they do: the accept label opens the
     * style menu and the reject label opens the animation menu.
     */
    fun onAcceptLabelClick() = showStyleMenu()
    fun onRejectLabelClick() = showAnimationMenu()
    fun onTimerLabelClick() = showTelreRa()
    fun onPriceTextClick() = showRingtoneSheet()
    fun onExtraLabelClick() = showFlashSheet()
    fun onCoinLabelClick() = showVibrateSheet()
    fun onBottomImageClick() = hideStyleMenu()
    fun onTopImageClick() = hideAnimationMenu()
    fun onOverlayViewClick() = hideEditorViews()
    fun onPlayButtonClick() = showEditorViews()
    fun onActionTextClick() = showUnlockDialogIfNeeded()
    fun onSecondActionTextClick() = showPremiumDialog()
}
