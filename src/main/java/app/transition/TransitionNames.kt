package app.transition

/** androidx.transition under the names the effect picker's page listener (EffectPageChangeListener) uses. */
typealias SessionInfo = androidx.transition.Transition
/**
 * These are aliases only; this is androidx's TransitionManager, not the framework one.
 */
typealias ViewAnimUtils = androidx.transition.TransitionManager
