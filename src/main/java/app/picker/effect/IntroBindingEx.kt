package app.picker.effect

import app.binding.BaseIntroBinding

/** The effect picker's ad place, under the name the banner helpers read. */
val BaseIntroBinding.layoutAds get() = adsLayout
