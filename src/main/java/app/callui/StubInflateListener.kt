/*
 * Binds the view that a ViewStub inflates and stores the binding on the owning activity, with kind
 * choosing the cast. Kind 0 treats the target as a CallActivity and sets the overlay as
 * dialPadHelper, set up only when binding returns non-null. Any other kind treats it as a
 * MainActivity. A mismatched kind and target throws at the cast.
 */
package app.callui

import elvilix.colorcall.privarix.screens.call.CallActivity
import elvilix.colorcall.privarix.screens.main.MainActivity
import android.view.View
import android.view.ViewStub
import app.binding.CallOverlayView
import app.binding.DrawerBinding
import app.binding.OnboardingPagerBinding
import app.core.hide
import androidx.databinding.DataBindingUtil
import app.ui.BaseActivity

internal class StubInflateListener(val target: BaseActivity<*>, private val kind: Int) :
    ViewStub.OnInflateListener {
    override fun onInflate(viewStub: ViewStub, view: View) {
        when (kind) {
            0 -> {
                target as CallActivity
                val overlay = DataBindingUtil.bind(view) as CallOverlayView?
                target.dialPadHelper = overlay
                overlay?.setupWithCallActivity(target)
            }

            else -> {
                target as MainActivity
                target.pagerBinding = DataBindingUtil.bind<OnboardingPagerBinding>(view)
                val o = target.binding as DrawerBinding
                val progressBar = o.contentLoadingBar
                // The loading bar is hidden once the pager binding is stored; only then is the
                // bottom stub inflated, and only if its ViewStub is still present.
                hide(progressBar)
                val o2 = target.binding as DrawerBinding
                o2.stubBottom.viewStub?.inflate()
            }
        }
    }
}
