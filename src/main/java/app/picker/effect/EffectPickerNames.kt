package app.picker.effect

import app.binding.BaseIntroBinding
import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity

// The effect picker's binding and screen under the names EffectPageChangeListener reads them by.
val BaseIntroBinding.viewPager get() = pager
/**
 * Plain getters, so each name returns the binding's own view, not a copy.
 */
val BaseIntroBinding.ivPremium1 get() = premiumIcon1
val BaseIntroBinding.ivPremium2 get() = premiumIcon2

/** The page shown last (the page listener's previous page). */
var IxteNexActivity.selectedPosition: Int
    get() = currentPosition
    set(value) { currentPosition = value }
