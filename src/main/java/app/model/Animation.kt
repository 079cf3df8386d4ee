/*
 * List entry for an animation choice; selected marks the highlighted row.
 */
package app.model

import animation.AnimationStyle
import com.daimajia.androidanimations.library.Techniques

data class AnimationItem(
    @JvmField var name: String = "None",
    var animationType: Techniques = AnimationStyle.erase,
    var selected: Boolean = false,
)
