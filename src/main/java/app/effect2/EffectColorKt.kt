/*
 * Sets the effect view's colour from a hex string, and passes null through as null.
 */
package app.effect2

import android.graphics.Color

fun EffectFragment.setEffectColor(hex: String?) {
    val colorInt = hex?.let { Color.parseColor(it) }
    binding.effectView.setColor(colorInt)
}
