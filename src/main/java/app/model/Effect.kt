/*
 * Pairs an EffectSetting with a premium flag that defaults to false.
 */
package app.model

import effects.EffectSetting

data class Effect(
    val isPremium: Boolean = false,
    val effectSetting: EffectSetting
)
