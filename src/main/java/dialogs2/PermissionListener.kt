package dialogs2

import app.binding.ContactRowBinding

/** The special-permission dialog's presenter: its two text buttons (TutorialBinding's tvHighLights and tvLearn). */
interface PermissionListener {
    fun onHighlightsClick()
    fun onLearnClick()
}

/** SpecialPermissionDialog's name for the same presenter. */
typealias DialogSpecialPermissionListener = PermissionListener

/** The dialog's tutorial picture: the row binding's image view. */
val ContactRowBinding.ivTutorial get() = imageView
