package app.customize.effect

/** The preview fragment's calls into EffectViewUtils, under the names its callers use. */
fun CustomizeEffectFragment.setSelectedColorHex(hexColor: String?) = EffectViewUtils.setColorFromHex(this, hexColor)

/**
 * Passes this fragment to EffectViewUtils, as setSelectedColorHex above does.
 */
fun CustomizeEffectFragment.pulseAnimate() = EffectViewUtils.pulseAnimate(this)
