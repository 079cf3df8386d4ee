package introducepages

import app.binding.EffectIntroduceBinding
import app.ui.BindingFragment
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity

/** The introduction's first page: its title click moves the screen on to the second page. */
class EffectIntroduceViewModel : BindingFragment<EffectIntroduceBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_effect_introduce_one

    override fun setupViews() {
        // The host must be an EffectIntroduceActivity, or this cast throws ClassCastException when
        // the page sets up.
        binding.setActivity(requireActivity() as EffectIntroduceActivity)
    }

    override fun refreshUi() {}
}
