/*
 * Shows a language list fragment and loads a native ad depending on purchase and consent state.
 * onDeferredInit adds the fragment and registers the back callback, then either hides the ad view
 * for buyers or runs loadAd and picks a consent path. onLanguageSelected keeps exactly one item in
 * the fragment's LanguageAdapter marked selected. The ad loader that loadAd stores through
 * adLoader is kept in adController, so onDestroy can cancel its pending loadError.
 */
package elvilix.colorcall.privarix.screens.language

import elvilix.colorcall.privarix.R
import app.binding.NativeAdBinding2
import app.language.ads.LanguageListener
import app.language.ads.LanguageAdsPermissionHandler
import app.language.ads.LanguageAdsRetry
import app.language.ads.LanguageBackCallback
import app.language.ads.loadAd
import languagescreen.LanguageFragment
import language.LanguageAdapter
import app.core.hide
import g.AdLoaderBuilder
import billing.BillingPrefs
import language.LanguageItem
import app.ui.BaseActivity
import app.context.ContextStore
import org.koin.android.ext.android.get
import consent.ConsentManager

class LanguageActivity : BaseActivity<NativeAdBinding2>(), LanguageListener {

    /**
     * A fragment resolved from Koin on first use, then reused. Both onDeferredInit and
     * onLanguageSelected read this same instance.
     */
    private val viewModel: LanguageFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    val adManager: ConsentManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private var adController: AdLoaderBuilder? = null

    /** The ad loader kept by loadAd, under the name it sets. */
    var adLoader: AdLoaderBuilder?
        get() = adController
        set(value) { adController = value }

    /** The preference store, as the language fragment reads it. */
    val contextStore: Lazy<ContextStore> = lazy { appPreferences }
    /**
     * The extra is read on first access. It is false when the intent lacks the extra.
     */
    @JvmField
    val openedFromStart = lazy { intent.getBooleanExtra("intent_key_open_from_start", false) }

    override val layoutId: Int
        get() = R.layout.activity_language

    override fun onDeferredInit() {
        supportFragmentManager.beginTransaction().add(R.id.frameFragment, viewModel).commit()

        onBackPressedDispatcher.addCallback(this, LanguageBackCallback(this))

        // For buyers no loader is created, so adController stays null.
        if (!BillingPrefs.isPurchased(this)) {
            loadAd(this)
            // If consent is required, a dialog is requested with a retry object. If consent is not
            // yet obtained, a handler waits for the result. Otherwise loadAd runs a second time.
            if (adManager.isConsentRequired) {
                adManager.requestConsent(
                    this, LanguageAdsRetry(this)
                )
            } else if (!adManager.isConsentObtained) {
                adManager.onConsentResult = LanguageAdsPermissionHandler(this)
            } else {
                loadAd(this)
            }
        } else {
            binding.nativeAdView.hide()
        }
    }

    override fun onLanguageSelected(language: LanguageItem) {
        // The selection is stored as an index in the adapter. With items [A, B, C] and
        // selectedPosition 0, choosing C unselects and refreshes row 0, then selects and refreshes
        // row 2, and sets selectedPosition to 2. Choosing an item not in the list (indexOf gives
        // -1), or the item already selected, changes nothing.
        val old = viewModel.viewModel.value as LanguageAdapter
        val position = old.items.indexOf(language)
        if (position > -1 && position != old.selectedPosition) {
            // If selectedPosition is -1, nothing was selected before, so no row is cleared.
            if (old.selectedPosition > -1) {
                old.items[old.selectedPosition].selected = false
                old.notifyItemChanged(old.selectedPosition)
            }
            old.items[position].selected = true
            old.notifyItemChanged(position)
            old.selectedPosition = position
        }
    }

    override fun initViews() = Unit

    override fun onDestroy() {
        // The safe call does nothing when no loader was stored, such as for buyers.
        adController?.loadError?.cancel()
        super.onDestroy()
    }
}
