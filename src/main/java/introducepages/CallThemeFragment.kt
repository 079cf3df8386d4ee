package introducepages

import app.binding.AbstractEffectBinding
import app.ui.BindingFragment
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity

/** The introduction's second page: its start button finishes the introduction. */
class CallThemeFragment : BindingFragment<AbstractEffectBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_effect_introduce_two

    override fun setupViews() {
        // The host must be an EffectIntroduceActivity, or this cast throws ClassCastException.
        binding.setModel(requireActivity() as EffectIntroduceActivity)
    }

    override fun refreshUi() {}
}
