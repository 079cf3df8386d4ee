package elvilix.colorcall.privarix.screens.effect.introduce

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import android.os.Bundle
import g.AdLoaderBuilder
import app.ui.BaseActivity
import billing.BillingPrefs
import app.binding.NativeAdPagerBinding
import introduce.IntroduceBackHandler
/*
import introduce.IntroduceInterstitialListener
*/
import introduce.IntroduceFinishListener as IntroduceInterstitialListener
import introduce.IntroduceResultListener as IntroduceNativeAdListener
import introduce.IntroduceViewModel
import introducepages.CallThemeFragment
import introducepages.EffectIntroduceViewModel
import org.koin.android.ext.android.inject
import pager.ActivityPagerAdapter
import app.core.putPref
import app.core.hide

class EffectIntroduceActivity : BaseActivity<NativeAdPagerBinding>(), IntroduceViewModel {

    private val firstUseCase: EffectIntroduceViewModel by inject()
    private val secondUseCase: CallThemeFragment by inject()
    private val pagerAdapter: ActivityPagerAdapter by inject()

    override val layoutId: Int
        get() = R.layout.activity_effect_introduce

    @JvmField
    var isWaitingForAd: Boolean = false

    override fun showFirstPage() {
        // Only the page index is fixed here; what the call on the pager does is not shown, so keep
        // the index in step with the fragment order set up in setupViews.
        binding.pager.currentItem = 1
    }

    override fun onDeferredInit() {

    }

    override fun initViews() {
        if (applicationContext is ColorCallApplication) {
            (applicationContext as ColorCallApplication).interstitialAdManager.adListener =
                IntroduceInterstitialListener(this)
        }

        ActivityUtils.handleBackPressed(this, IntroduceBackHandler(this))

        val fragments = arrayListOf(firstUseCase, secondUseCase)
        binding.apply {
            // Swiping is off, so page changes happen only through code.
            pager.isUserInputEnabled = false
            pagerAdapter.setFragments(fragments)
            pager.adapter = pagerAdapter
        }

        // Premium users get no native ad and the ad slot is hidden instead.
        if (!BillingPrefs.isPurchased(this)) {
            val adLoader = AdLoaderBuilder().apply {
                this.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                this.setListener(IntroduceNativeAdListener(this@EffectIntroduceActivity))
            }
            adLoader.load(this)
        } else {
            binding.adView.hide()
        }
    }

    override fun finishWithSuccess() {
        // Stores the success flag, then returns result 109 and closes; the steps run only once,
        // either directly or later.
        val action = {
            this.putPref("pref_key_effect_introduce_success", true)
            setResult(109)
            finish()
        }

        if (!BillingPrefs.isPurchased(this)) {
            if (applicationContext !is ColorCallApplication) {
                // Without the application class nothing is stored and the screen stays open.
                return
            } else {
                val application = applicationContext as ColorCallApplication
                if (application.interstitialAdManager.isAdLoaded()) {
                    // Marks that finishing waits on the interstitial; the result and preference
                    // are not written here.
                    isWaitingForAd = true
                    application.interstitialAdManager.show(this)
                } else {
                    action()
                }
            }
        } else {
            action()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

}
