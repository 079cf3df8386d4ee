package introduce

import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity

/** Back on the effect introduction closes it without the success flag or result 109. */
class IntroduceBackHandler(val activity: EffectIntroduceActivity) : () -> Unit {
    override fun invoke() {
        // Plain finish with no result set, so the caller sees a cancel.
        activity.finish()
    }
}
