/*
 * Shows the second onboarding tutorial page. getLayoutId supplies the layout, setupBackground
 * loads bg_tutorial_2 into ivBackground, and onActivityReady hands the binding its host when that
 * host is an OnboardingActivity.
 */
package onboarding.tutorial

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity
import app.binding.OnboardingBinding3
import app.core.loadImage
import app.ui.BindingFragment
/*
import common.TutorialRunnable
*/

class TutorialTwoFragment : BindingFragment<OnboardingBinding3>() {

    override fun getLayoutId(): Int = R.layout.fragment_tutorial_two

    override fun setupBackground() {
        val tutorialBinding = binding
/*
        tutorialBinding.tvContent.post(TutorialRunnable(2, tutorialBinding))
*/
        tutorialBinding.ivBackground.loadImage(R.drawable.bg_tutorial_2)
    }

    override fun onActivityReady() {
        val host = activity
        // The type check also smart-casts host, so a fragment in any other activity leaves
        // binding.activity unchanged.
        if (host is OnboardingActivity) binding.activity = host
    }

    companion object
}
