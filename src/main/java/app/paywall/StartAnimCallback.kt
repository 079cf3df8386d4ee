package app.paywall

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import elvilix.colorcall.privarix.screens.start.StartActivity
import android.animation.Animator
import android.os.Bundle
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.daimajia.androidanimations.library.YoYo
/*
import extensions.loadImage
*/
import app.core.show
import consent.ConsentManager as ResultNotifier
/*
import app.start.FadeInUpAnimation
*/

/**
 * In call, kind 0 shows the paywall's monthly price and other kinds load the splash image; in
 * invoke, 3 and 4 pick the listener method.
 */
class StartAnimCallback(val kind: Int, val activity: Any) :
    YoYo.AnimatorCallback, ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun call(animator: Animator?) {
        when (kind) {
            0 -> {
                activity as PaywallActivity
                // The monthly price becomes visible as the slide starts.
                activity.binding.layoutPriceMonthly.show()
            }
            else -> {
                activity as StartActivity
                // The splash logo loads and then runs FadeInUpAnimation.
/*
                activity.binding.ivContent.loadImage(
                    R.drawable.logo_content_splash,
                    0,
                    FadeInUpAnimation(activity),
                    2
                )
*/
            }
        }
    }

    override fun onConsentInfoUpdateFailure(error: FormError) {
        activity as ResultNotifier
        // The result is marked completed before onResult runs, and it reports false.
        activity.completed = true
        activity.onResult?.invoke(false)
    }

/*
    override fun f(bundle: Bundle?) {
        (activity as zh.a_2).a.f(bundle)
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            3 -> {
                activity as b8.n1_2
                (listener as u7.a0_2.c).P(activity.i.d)
            }
            4 -> {
                activity as w7.b_2
                (listener as u7.a0_2.c).v(activity)
            }
            else -> {
                // This only checks the listener's type and throws if it does not match.
                listener as c8.b_2
            }
        }
    }
*/
}
