/*
 * Lets the user choose an animation for the incoming-call buttons and hands the choice back to the
 * screen that opened it. It reads the current reject path, accept path and animation key from the
 * launching intent, shrinks both preview buttons, and asks the view model to load animations for
 * that key. The view model's selected-animation LiveData feeds an observer that calls back into
 * selectAnimation. That method records the pick and has the list model mark it and replay it.
 * saveAndFinish returns the picked animation type, and users without a purchase get banner and
 * app-open ads.
 */
package elvilix.colorcall.privarix.screens.picker.button.animation

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import android.content.Intent
import app.binding.IncomingCallBinding
import app.core.hide
import app.core.zoomOut
import app.model.AnimationItem
import ads.AppOpenAdManager
import billing.BillingPrefs
import com.daimajia.androidanimations.library.YoYo
import adsconfig.AdsConfigBuilder
import app.ui.BaseActivity
import analytics.AnalyticsHolder
import buttonanim.AcceptZoomOutAction
import buttonanim.AdViewHolder
import buttonanim.AdsListener
import buttonanim.AdsPickerView
import buttonanim.ButtonAnimBackCallback
import buttonanim.ButtonAnimPickerViewModel
import buttonanim.ButtonAnimSelectHandler
import buttonanim.RejectZoomOutAction
import animlist.AnimationListModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ButtonAnimPickerActivity : BaseActivity<IncomingCallBinding>(), AdsPickerView {
    override val layoutId: Int
        get() = R.layout.activity_button_anim_picker

    private var rejectAnimator: YoYo.YoYoString? = null
    private var acceptAnimator: YoYo.YoYoString? = null
    /**
     * Stays null until selectAnimation runs, and saveAndFinish does nothing while it is null.
     */
    private var selectedAnimation: AnimationItem? = null


    private val viewModel: ButtonAnimPickerViewModel by viewModel()

    private val listModel by inject<AnimationListModel>()

    /**
     * All three intent values fall back to an empty string when the extra is missing, so later
     * code never sees null.
     */
    private var rejectPath: String = ""
    private var acceptPath: String = ""
    private var animKey: String = ""

    /**
     * Lazy, so the ads configuration is built only when initViews calls load for a user without a
     * purchase.
     */
    private val adsManager by lazy {
        AdsConfigBuilder().apply {
            fullScreenByFlow = true
            adId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            // Each ad callback forwards to this activity's own override, so ads logic lives in one
            // place.
            adsListener = object : AdsListener {
                override fun onStartAds() = this@ButtonAnimPickerActivity.onStartAds()

                override fun onResumeAds() = this@ButtonAnimPickerActivity.onResumeAds()

                override fun loadAndShowAd(adManager: AppOpenAdManager?) =
                    this@ButtonAnimPickerActivity.loadConsentForm(adManager)
            }
        }
    }

    /**
     * With no selection the activity neither sets a result nor finishes, so the user stays on the
     * picker.
     */
    override fun saveAndFinish() {
        selectedAnimation?.let {
            val intent = Intent().apply {
                putExtra("intent_key_button_anim", it.animationType.toString())
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initViews() {
        rejectPath = intent.getStringExtra("intent_key_button_reject_path") ?: ""
        acceptPath = intent.getStringExtra("intent_key_button_accept_path") ?: ""
        animKey = intent.getStringExtra("intent_key_button_anim") ?: ""

        // The same pixel size goes to both zoom-out actions, so the reject and accept previews
        // shrink by the same amount.
        val zoomOutSize = resources.getDimensionPixelSize(R.dimen._100sdp)

        binding.ivReject.zoomOut(RejectZoomOutAction(this, zoomOutSize))
        binding.ivAccept.zoomOut(AcceptZoomOutAction(this, zoomOutSize))

        // Buyers get the ad container hidden and no ad request. Everyone else triggers the lazy
        // adsManager here.
        if (BillingPrefs.isPurchased(this)) {
            binding.layoutAds.hide()
        } else {
            adsManager.load(this)
        }
    }

    override fun setupListeners() {
        onBackPressedDispatcher.addCallback(this, ButtonAnimBackCallback(this))

        viewModel.selectedAnimationData.observe(this, AdViewHolder.AnimationObserver(ButtonAnimSelectHandler(this)))

        binding.setListener(this)

        // Passes the key read from the intent in initViews, which is an empty string if the caller
        // sent none.
        viewModel.loadAnimations(animKey)

        AnalyticsHolder.analytics?.logEvent("Button_Anim_Picker_Activity_Showed", null)
    }

    override fun selectAnimation(animation: AnimationItem) {
        selectedAnimation = animation
        // Wrapped in a lambda so the list model decides when the preview animation plays, rather
        // than playing it right away.
        val updateAnimation = { AdViewHolder.playAnimation(this, animation) }
        listModel.selectItem(animation, updateAnimation)
    }

    override fun onStartAds() {
        updateAdsState()
    }

    override fun onResumeAds() {
        updateAdsState()
    }

    override fun loadConsentForm(adManager: AppOpenAdManager?) {
        // Checked again here because purchase state can change after initViews decided to load
        // ads.
        if (BillingPrefs.isPurchased(this)) return

        // Shows an ad only when one is loaded and none is on screen, so a second call during
        // display is skipped.
        if (adManager != null && adManager.isAdAvailable && !adManager.isAdShowing) {
            updatePremium()

            ActivityUtils.runDelayed(this) {
                adManager.showAdIfAvailable()
            }
        }
    }
}
