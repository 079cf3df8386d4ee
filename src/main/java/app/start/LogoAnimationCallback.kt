package app.start

import elvilix.colorcall.privarix.screens.start.StartActivity
import android.animation.Animator
import app.core.show
import com.google.android.ump.ConsentInformation
import com.daimajia.androidanimations.library.YoYo
import consent.ConsentManager
/*
import notifier.ChangeNotifier
import settings.ThemeSettings
import subjects.Subject
import subscription.Relay
import subscription.Subscribable
import subscription.Subscriber
import updates.BillingUpdates
*/

/**
 * Each method casts target to a different type, so only the method matching the constructor
 * argument may be called.
 */
class LogoAnimationCallback(private val target: Any) : YoYo.AnimatorCallback,
    ConsentInformation.OnConsentInfoUpdateSuccessListener
{
    override fun call(objects: Animator) {
        // As an animation start callback, target must be the StartActivity; it reveals the logo as
        // the zoom begins.
        val activity = target as StartActivity
        with(activity) {
            val logo = binding.ivLogo
            logo.show()
        }
    }

/*
    override fun invoke(listener: Any?) {
        val repository = target as ThemeSettings
        val callback = listener as BillingUpdates.BillingUpdatesListener
        callback.applySettings(repository.settings)
    }

    override fun subscribe(subscriber: Subscriber) {
        val subject = target as Subject
        // Locking the subject keeps the pending list and the source subscription consistent across
        // threads.
        synchronized(subject) {
            // A relay source still needs the subscriber kept for later delivery
            if (subject.source is Relay) {
                subject.pendingSubscribers.add(subscriber)
            }
            subject.source.subscribe(subscriber)
        }
    }

*/
    override fun onConsentInfoUpdateSuccess() {
        val consentManager = target as ConsentManager
        // Consent is marked before notifying, so the listener sees consented already true.
        consentManager.consented = true
        consentManager.onConsent?.invoke(true)
    }
}
