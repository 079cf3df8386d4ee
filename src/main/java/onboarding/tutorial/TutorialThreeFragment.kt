/*
 * Shows the third onboarding tutorial page. getLayoutId supplies the layout, setupBackground loads
 * bg_tutorial_3 into ivBackground, and onActivityReady hands the binding its host when that host
 * is an OnboardingActivity.
 */
package onboarding.tutorial

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity
import app.binding.OnboardingBindingBase
import app.core.loadImage
import app.ui.BindingFragment
/*
import common.PostRunnable
*/

class TutorialThreeFragment : BindingFragment<OnboardingBindingBase>() {

    override fun getLayoutId(): Int = R.layout.fragment_tutorial_three

    override fun setupBackground() {
        val tutorialBinding = binding
/*
        tutorialBinding.tvContent.post(PostRunnable(2, tutorialBinding))
*/
        tutorialBinding.ivBackground.loadImage(R.drawable.bg_tutorial_3)
    }

    override fun onActivityReady() {
        val host = activity
        // The type check also smart-casts host, so a fragment in any other activity leaves
        // binding.activity unchanged.
        if (host is OnboardingActivity) binding.activity = host
    }

    companion object
}
