package dialogs2

import app.binding.ContactRowBinding

/**
 * The host of SpecialPermissionDialog (the Xiaomi background-start permissions). The screens name its
 * two actions (close the dialog, open the settings page of the other permissions); the dialog's
 * buttons (TutorialBinding's tvHighLights and tvLearn) call them under their own names.
 */
interface PermissionListener {
    fun onPermissionDialogDismissed() {}

    fun openXiaomiPermissionSettings() {}

    fun onHighlightsClick() = openXiaomiPermissionSettings()

    fun onLearnClick() = onPermissionDialogDismissed()
}

/** SpecialPermissionDialog's name for the same presenter. */
typealias DialogSpecialPermissionListener = PermissionListener

/** The dialog's tutorial picture: the row binding's image view. */
val ContactRowBinding.ivTutorial get() = imageView
