/*
 * Holds an effect's objectNumber, key and colour; the colour defaults to white.
 */
package effects

import elvilix.effects.EffectKey
import android.graphics.Color

data class EffectSetting(
    var objectNumber: Int = 0,
    val effectKey: EffectKey = EffectKey.CIRCLE_SNOW,
    var color: Int = Color.WHITE
)
