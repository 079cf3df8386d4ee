package app.model

import app.animation.AnimationStyle
import com.daimajia.androidanimations.library.Techniques

/**
 * Defaults give a selectable "None" entry using the erase technique.
 */
data class Animation(
    var name: String = "None",
    var animationType: Techniques = AnimationStyle.erase,
    var selected: Boolean = false,
)
