/*
 * Steps through three tutorial fragments in a pager that the user cannot swipe. Pages change only
 * when onNextStep or onLastStep is called. An interstitial is requested from both initViews and
 * onDeferredInit, and the consent path in onDeferredInit is chosen the same way as on the language
 * screen. checkFirstOpen clears the first-open preference and hands off to MainActivity. onDestroy
 * cancels the pending loadError of any loader stored in adController.
 */
package elvilix.colorcall.privarix.screens.onboarding

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
import app.core.startActivityOf as navigateTo
import android.os.Bundle
import app.binding.NativeAdPagerBinding
import app.core.putPref
/*
import app.core.navigateTo
*/
import g.AdLoaderBuilder
import billing.BillingPrefs
import app.model.onboarding.AdAfterConsentLoader
/*
import app.model.onboarding.AppOpenAdCallback
*/
import app.model.onboarding.ConsentGateLambda
import app.model.onboarding.OnboardingAdHelper
import app.model.onboarding.OnboardingBackCallback
import app.model.onboarding.OnboardingHandler
import audio.AudioController as OnboardingPagerAdapter
import app.ui.BaseActivity
import androidx.fragment.app.Fragment as OnboardingFragment
import onboarding.tutorial.TutorialOneFragment
import onboarding.tutorial.TutorialThreeFragment
import onboarding.tutorial.TutorialTwoFragment
import org.koin.android.ext.android.get
import consent.ConsentManager

/**
 * This displays tutorial screens in a horizontal pager
 *
 * This also manages the ads
 */
class OnboardingActivity : BaseActivity<NativeAdPagerBinding>(), OnboardingHandler {

    private val firstPage: TutorialOneFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val secondPage: TutorialTwoFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val thirdPage: TutorialThreeFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val pagerAdapter: OnboardingPagerAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    val adManager: ConsentManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    var adController: AdLoaderBuilder? = null

    override val layoutId: Int
        get() = R.layout.activity_onboarding

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        //overriding to return without restoring the instance state.
    }

    /**
     * Buyers skip every branch, so nothing ad-related happens here for them.
     */
    override fun onDeferredInit() {
        if (!BillingPrefs.isPurchased(this)) {
            if (adManager.isConsentRequired) {
                adManager.requestConsent(
                    this, AdAfterConsentLoader(this)
                )
            } else if (!adManager.isConsentObtained) {
                adManager.onConsentResult = ConsentGateLambda(this)
            } else {
                //load ad since we don't need to wait for consent
                OnboardingAdHelper.loadInterstitial(this)
            }
        }
    }

    override fun initViews() {

        onBackPressedDispatcher.addCallback(this, OnboardingBackCallback())

        val list: ArrayList<OnboardingFragment> = arrayListOf(
            firstPage,
            secondPage,
            thirdPage
        )

        // With swiping off, currentItem set in onNextStep or onLastStep is the only way to move
        // between pages.
        binding.pager.isUserInputEnabled = false
        // Clearing first keeps the adapter at exactly three pages even if it already held some.
        pagerAdapter.pages.clear()
        pagerAdapter.pages.addAll(list)
        binding.pager.adapter = pagerAdapter

        OnboardingAdHelper.loadInterstitial(this)
    }

    override fun onDestroy() {
        adController?.loadError?.cancel()
        super.onDestroy()
    }

    override fun checkFirstOpen() {

        // The flag is written before the application check. It is cleared even when the context is
        // not ColorCallApplication and no navigation follows.
        this.putPref("pref_key_first_open", false)

        if (applicationContext is ColorCallApplication) {
            val application = this@OnboardingActivity.applicationContext as ColorCallApplication

            // The when has only an else branch, so every call that reaches it opens MainActivity.
            when (val ad = application.appOpenAd) {
/*
                application.appOpenAd.takeIf { ad.isAdAvailable() } -> {
                    // Navigation is left to the dismiss callback instead of happening here.
                    ad.onDismissed = AppOpenAdCallback(this)
                    ad.show(this)
                }
*/

                else -> {
                    navigateTo(MainActivity::class.java)
                    // Finishing removes onboarding from the back stack once MainActivity starts.
                    finish()
                }
            }
        }
    }

    override fun onNextStep() {
        // Indices follow the list order: 0 is firstPage, 1 is secondPage, and 2 is thirdPage.
        binding.pager.currentItem = 1
    }

    override fun onLastStep() {
        binding.pager.currentItem = 2
    }
}
