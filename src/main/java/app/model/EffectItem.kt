package app.model

import effects.EffectSetting

/** One page of the effect picker: the effect's setting, and whether it is a premium effect. */
data class EffectItem @JvmOverloads constructor(val effectSetting: EffectSetting, val isPremium: Boolean = false)
