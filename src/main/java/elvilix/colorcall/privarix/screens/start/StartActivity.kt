/*
 * Runs the start screen: unless a purchase is recorded, it requests consent info and starts ad
 * loads, then moves a progress bar until it routes onward through AppUtils.routeFromStart.
 * Progress steps and loading completion arrive through the ThemeAware overrides. Once an inline ad
 * is available, a first open shows that ad with the timer stopped, and a later open routes at
 * once. The stopped flag on themeManager is shared state: onProgressStep and onDestroy set it, and
 * onResume reads it to decide whether to route.
 */
package elvilix.colorcall.privarix.screens.start

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
import ads.AppOpenAdManager
import analytics.AnalyticsHolder
import app.ui.BaseActivity
import billing.BillingController
import billing.BillingPrefs
import app.binding.ProgressIconsBinding
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentManager
import app.core.launchLifecycleScope
import app.core.loadImage
import app.core.getPrefBoolean
import app.helpers.AppUtils
import loading.RingtoneController
import loading.ThemeAware
import org.koin.android.ext.android.inject
import app.paywall.StartAnimCallback
import app.start.ActivityResultListener
import app.start.AdCallback
import app.start.initBilling
import app.start.LogoAnimationCallback
import app.start.ZoomInAnimation

class StartActivity : BaseActivity<ProgressIconsBinding>(), ThemeAware {

    val themeManager: RingtoneController by inject()
    private val consentManager: ConsentManager by inject()
    val adManager by lazy { BillingController(this) }

    override fun onLoadingComplete() {
        binding.progressBar.setProgress( 100, true)
        ActivityUtils.runIfAlive(this) {
            // Routing also requires the activity to be resumed, so no routing happens here while
            // it is paused.
            if (isAlive() && isResumed) AppUtils.routeFromStart(this)
        }
    }

    override fun onProgressStep(progress: Int) {
        binding.progressBar.setProgress(progress, true)
        // The bar is updated before this guard, so it still moves when the activity is not alive
        // or the application is not ColorCallApplication.
        if (!isAlive() || applicationContext !is ColorCallApplication) return

        val appCtx = applicationContext as ColorCallApplication
        if (appCtx.inlineAd.isAdAvailable()) {
            // The preference defaults to true, so a missing key counts as a first open; on a fresh
            // install the inline ad is shown instead of routing.
            if (this.getPrefBoolean("pref_key_first_open", true)) {
                binding.progressBar.setProgress( 100, true)
                // Setting stopped here is what onResume checks, so returning from the shown ad
                // routes onward.
                themeManager.apply { stopped = true; timer?.cancel() }
                appCtx.inlineAd.callback = AdCallback(this)
                appCtx.inlineAd.showAd(this)
            } else {
                AppUtils.routeFromStart(this)
            }
        }
    }

    override val layoutId: Int get() = R.layout.activity_start

    override fun initViews() {
        AnalyticsHolder.analytics?.logEvent("Start_Activity_Creating", null)
        // With a recorded purchase, the consent request and all ad loads are skipped and
        // MainActivity opens directly, but the back callback and billing init below still run.
        if (BillingPrefs.isPurchased(this)) {
            ActivityUtils.openActivity(this, MainActivity::class.java)
            finish()
        } else {
            // Progress updates need no extra handling here
            setInsetsListener(true) { _: Int, _: Int -> }
            themeManager.activity = this
            val consent = consentManager

            val params = ConsentRequestParameters.Builder().build()
            val consentInformation = UserMessagingPlatform.getConsentInformation(this)
            consentInformation.requestConsentInfoUpdate(
                this,
                params,
                LogoAnimationCallback(consent),
                StartAnimCallback(2, consent)
            )
            // The request is issued before the consent information is stored on the consent
            // manager, and the same manager is passed to both callbacks.
            consent.request = consentInformation

            if (applicationContext is ColorCallApplication) {
                val app = applicationContext as ColorCallApplication
                if (app.getPrefBoolean("pref_key_first_open", true) &&
                    !BillingPrefs.isPurchased(app)) {
                    // A load is requested only while the ad is neither loading nor showing.
                    if (!app.appOpenAd.isLoading() && !app.appOpenAd.isAdShowing()) {
                        app.appOpenAd.loadAd(app)
                    }
                }
                // Unlike the app-open ad, the inline ad is requested on every open without a
                // purchase, not only the first; onProgressStep and onResume check whether it is
                // available.
                if (!BillingPrefs.isPurchased(app)) {
                    if (!app.inlineAd.isLoading() && !app.inlineAd.isAdShowing()) {
                        app.inlineAd.loadAd(app)
                    }
                }
                // A new AppOpenAdManager is created and loaded on each such start and replaces
                // app.component.
                val appOpenMgr = AppOpenAdManager(app)
                appOpenMgr.adUnitId = "ca-app-pub-0000000000000000/0000000000"
                appOpenMgr.loadAd()
                app.component = appOpenMgr
            }
        }

        onBackPressedDispatcher.addCallback(this, ActivityResultListener())
        this.launchLifecycleScope { initBilling() }
    }

    override fun onDeferredInit() {
        binding.ivStoreIcon.loadImage(R.drawable.alpha_labs_logo)
        binding.ivLogo.loadImage(R.drawable.logo_splash, listener = ZoomInAnimation(this))
        AnalyticsHolder.analytics?.logEvent("Start_Activity_Showed", null)
    }

    override fun onDestroy() {
        // The timer is cancelled and marked stopped before the billing connection ends and
        // super.onDestroy runs.
        themeManager.apply { stopped = true; timer?.cancel() }
        adManager.endConnection()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (applicationContext !is ColorCallApplication) return

        val appCtx = applicationContext as ColorCallApplication
        // Either condition is enough to route; for example, coming back after the ad shown in
        // onProgressStep finds stopped set.
        if (themeManager.stopped || appCtx.inlineAd.isAdAvailable()) {
            AppUtils.routeFromStart(this)
        }
    }
}
