package dialogs2

import app.binding.ContactRowBinding

/**
 * The host of SpecialPermissionDialog (the Xiaomi background-start permissions). The screens name its
 * two actions (open the settings page of the other permissions, close the dialog) each in their own
 * way; the dialog's buttons (TutorialBinding's tvHighLights and tvLearn) call them under theirs. Each
 * name hands on to the next, so a screen overrides the one it uses.
 */
interface PermissionListener {
    /**
     * The default body does nothing, so the chain below reaches onOpenSettings unless a screen
     * overrides an earlier step.
     */
    fun requestOtherPermissions() = onOpenSettings()

    fun dismissPermissionDialog() = onDismissed()

    /** The customize screen's names for the same two actions. */
    fun onOpenSettings() {}

    fun onDismissed() {}

    /**
     * DialerActivity overrides this one, so its button never reaches requestOtherPermissions or
     * onOpenSettings.
     */
    fun openXiaomiPermissionSettings() = requestOtherPermissions()

    fun onPermissionDialogDismissed() = dismissPermissionDialog()

    /**
     * Button chain: onHighlightsClick, then openXiaomiPermissionSettings, requestOtherPermissions
     * and onOpenSettings.
     */
    fun onHighlightsClick() = openXiaomiPermissionSettings()

    /**
     * Chain: onPermissionDialogDismissed, then dismissPermissionDialog and onDismissed, whose
     * default does nothing.
     */
    fun onLearnClick() = onPermissionDialogDismissed()
}

/** SpecialPermissionDialog's name for the same presenter. */
typealias DialogSpecialPermissionListener = PermissionListener

/** The dialog's tutorial picture: the row binding's image view. */
val ContactRowBinding.ivTutorial get() = imageView
