package app.paywall

import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
/*
import elvilix.colorcall.privarix.screens.start.StartActivity
*/
import android.animation.Animator
import com.daimajia.androidanimations.library.YoYo
/*
import extensions.animateIn
*/
import app.core.show
/*
import splash.LoadingTextCallback
*/

/**
 * The kind value picks the target: 0 is the paywall crown, other values are the start screen text;
 * in invoke, 2 is b8.n1_2 and other values are u7.v_2.
 */
class PaywallAnimCallback(val kind: Int, val activity: Any) :
    YoYo.AnimatorCallback {

/*
    /**
     * This requires activity to be an ld.i_2, whatever the kind is.
     */
    override fun c(): Any? {
        (activity as ld.i_2).i.f()
        return null
    }
*/

    override fun call(animator: Animator?) {
        when (kind) {
            0 -> {
                activity as PaywallActivity
                // The crown is shown when the bounce starts, so it is visible while it animates.
                activity.binding.ivCrown.show()
            }
/*
            else -> {
                activity as StartActivity
                // The loading text fades in over 250 ms, and LoadingTextCallback runs next.
                activity.binding.tvAppLoading.animateIn(250L, LoadingTextCallback(activity))
            }
*/
        }
    }

/*
    override fun invoke(listener: Any?) {
        when (kind) {
            2 -> {
                activity as b8.n1_2
                (listener as u7.a0_2.c).a0(activity.f)
            }
            else -> {
                activity as u7.v_2
                (listener as u7.a0_2.c).w(activity)
            }
        }
    }
*/
}
