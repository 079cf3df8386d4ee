/*
 * Hosts an editor for one effect setting, in theme mode or dialer mode as chosen by two boolean
 * intent extras, with the setting itself passed in as JSON. initViews puts the matching preview
 * fragment in place and either hides the ad area or loads an ad; setupListeners wires the seek
 * bar, the back action, the banner callback and the save-result observer. onColorSelected and the
 * seek-bar listener change the single lazily parsed EffectSetting instance, and saveEffect
 * persists that same instance. Helper classes in other packages read this screen's state through
 * the public getters.
 */
package elvilix.colorcall.privarix.screens.effect.customize

import app.helpers.ResultLauncher
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import android.graphics.Color
import androidx.fragment.app.commit
import app.binding.ListScreenBinding
import effects.EffectSetting
import g.AdLoaderBuilder
import app.core.createLauncher
import app.core.hide
import app.core.launchLifecycleScope
import app.core.addBackPressedCallback as observeFinish
import app.core.putString
import billing.BillingPrefs
import app.ui.BaseActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.effect.AdLoadListener
import app.effect.BannerCallback
import app.effect.isLoaded
import app.effect.show
import app.themes.ui.selectedColorIndex
import account.data.saveEffectSettingCoroutine
import app.effect.CallbackObserver
import app.effect.ColorPickerHandler
import app.effect.EffectSeekBarListener
import app.effect.FinishActivityAction
import app.effect.InitColorsCoroutine
import app.effect.SaveEffectResultHandler
import app.effect.ShowUnknownErrorAction
import app.effect.ThemeResultHandler
import app.themes.ui.ThemeListAdapter
import app.prefs.EffectPreferences
import app.customize.effect.CustomizeEffectFragment
import app.customize.effect.setSelectedColorHex
import app.model.ColorItem
import app.effect2.EffectFragment
import app.effect2.setEffectColor
import account.data.ThemeViewModel
import com.google.gson.Gson
import app.privarix.dao.ThemeInfo

class CustomizeEffectActivity : BaseActivity<ListScreenBinding>(),
    ColorPickerHandler {

    private val effectViewModel: ThemeViewModel by viewModel()
    private val themeEffect: CustomizeEffectFragment by inject()
    private val dialerEffect: EffectFragment by inject()
    private val effectList: ThemeListAdapter by inject()
    private val effectPrefs: EffectPreferences by inject()
    lateinit var resultLauncher: ResultLauncher

    /**
     * initViews and onColorSelected check this flag before the dialer flag, so when both extras
     * are true they take the theme branch.
     */
    private val customizeForTheme: Boolean by lazy {
        intent.getBooleanExtra("intent_key_customize_for_theme", false)
    }
    private val customizeForDialer: Boolean by lazy {
        intent.getBooleanExtra("intent_key_customize_for_dialer", false)
    }
    /**
     * A missing or empty extra gives null, so the counter setup, the color storage and saving all
     * do nothing. Being lazy, the JSON is parsed once, and every later change goes to that one
     * object.
     */
    private val effectSettings: EffectSetting? by lazy {
        val json = intent.getStringExtra("intent_key_effect_setting") ?: ""
        if (json.isEmpty()) null else Gson().fromJson(json, EffectSetting::class.java)
    }
    /**
     * Built only on first use, so purchased users, whose ad area is hidden in initViews, never
     * create the loader.
     */
    private val adLoaderBuilder: AdLoaderBuilder by lazy {
        AdLoaderBuilder().apply {
/*
            isEnabled = true
*/
            setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            setListener(AdLoadListener(this@CustomizeEffectActivity))
        }
    }

    /**
     * Theme saves go ahead only when this is greater than zero, so both the initial -1 and 0 lead
     * to the unknown-error action.
     */
    var effectId = -1L

    // What the effect helpers (app.effect, app.effect2, app.customize.effect) read of this screen.
    @JvmName("effectSettingsValue") fun getEffectSettings() = effectSettings
    fun getListBinding() = binding
    @JvmName("themeEffectValue") fun getThemeEffect() = themeEffect
    @JvmName("dialerEffectValue") fun getDialerEffect() = dialerEffect
    @JvmName("effectListValue") fun getEffectList() = effectList
    @JvmName("forThemeValue") fun isCustomizeForTheme() = customizeForTheme
    @JvmName("forDialerValue") fun isCustomizeForDialer() = customizeForDialer
    fun showMessage(message: String) = showToast(message)
    /**
     * Returns the lateinit launcher, so reading it before initViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    val savedThemePickerLauncher: ResultLauncher get() = resultLauncher

    override fun onBackClicked() = onBackPressedDispatcher.onBackPressed()

    override fun onColorSelected(color: ColorItem) {
        val settings = effectSettings
        val hex = color.hex
        // An empty hex stores Color.TRANSPARENT and sends null to the preview. Otherwise
        // Color.parseColor is used, so "#FF0000" becomes opaque red, and a string it cannot parse
        // throws IllegalArgumentException.
        settings?.color = if (hex.isEmpty()) Color.TRANSPARENT else Color.parseColor(hex)
        effectList.selectedColorIndex(color)
        binding.run {
            // Only forward the color to the preview fragment once it is attached
            when {
                customizeForTheme -> if (themeEffect.isAdded) {
                    themeEffect.setSelectedColorHex(if (hex.isEmpty()) null else hex)
                }
                customizeForDialer -> if (dialerEffect.isAdded) {
                    dialerEffect.setEffectColor(if (hex.isEmpty()) null else hex)
                }
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.activity_customize_theme_effect
    }

    override fun setupListeners() {
        binding.setListModel(this)
        observeFinish(FinishActivityAction(this))
        // The banner callback is attached only when the application object is a
        // ColorCallApplication.
        if (applicationContext is ColorCallApplication) {
            (applicationContext as ColorCallApplication).bannerAd.listener = BannerCallback(this)
        }
        val screenBinding = binding
        screenBinding.seekBar.setOnSeekBarChangeListener(
            EffectSeekBarListener(this, screenBinding)
        )
        // Save results arrive here asynchronously after saveEffectSettingCoroutine, and values
        // that are not ThemeInfo are ignored.
        effectViewModel.savedThemeResult.observe(this,
            CallbackObserver { (it as? ThemeInfo)?.let(SaveEffectResultHandler(this)) })
        // The counter text and the seek bar both start at the setting's objectNumber. With no
        // setting they keep their layout defaults.
        effectSettings?.run {
            binding.tvCounter.text = objectNumber.toString()
            binding.seekBar.progress = objectNumber
        }
        launchLifecycleScope { InitColorsCoroutine(this).invoke() }
    }

    /**
     * Here the dialer flag is checked first, the reverse of the order used in initViews and
     * onColorSelected.
     */
    override fun saveEffect() {
        effectSettings?.run {
            when {
                customizeForDialer -> {
                    // The whole setting is serialized, so every field changed on this screen,
                    // including color and objectNumber, is written under the dialer preference
                    // key.
                    val json = Gson().toJson(this)
                    putString(effectPrefs.context, "pref_key_dialer_effect_setting", json)
                    showToast(getString(R.string.effect_saved))
                    if(applicationContext is ColorCallApplication) {
                        (applicationContext as ColorCallApplication).run {
                            // When the banner is loaded it is shown and finish is not called on
                            // this path. When it is not loaded the screen closes at once. If the
                            // application is not a ColorCallApplication, the screen stays open
                            // after the toast.
                            when(bannerAd.isLoaded) {
                                true -> bannerAd.show(this@CustomizeEffectActivity)
                                else -> finish()
                            }
                        }
                    }
                }
                customizeForTheme -> {
                    val showUnknown = ShowUnknownErrorAction(this@CustomizeEffectActivity)
                    when {
                        // Inside this run the lazy value is already known to be non-null, so the
                        // outcome depends only on the effectId check.
                        effectSettings != null -> when {
                            effectId > 0 -> effectViewModel.saveEffectSettingCoroutine(effectId, effectSettings!!)
                            else -> showUnknown()
                        }
                        else -> showUnknown()
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Creates the launcher that backs savedThemePickerLauncher, with ThemeResultHandler
        // receiving its results.
        resultLauncher = createLauncher(ThemeResultHandler(this))
        when {
            BillingPrefs.isPurchased(this) -> binding.layoutAds.hide()
            else -> {
                adLoaderBuilder.load(this)
/*
                if(applicationContext is ColorCallApplication) {
                    (applicationContext as ColorCallApplication).run {
                        when {
                            // This repeats the purchase check already done above, so this branch
                            // only runs for unpurchased users.
                            !BillingPrefs.isPurchased(this) -> when {
                                // Ads are initialised only when at least one of the banner or
                                // interstitial formats is enabled.
                                bannerAd.isBannerEnabled || bannerAd.isInterstitialEnabled -> bannerAd.initAds(this)
                            }
                        }
                    }
                }
*/
            }
        }
        binding.run {
            // If neither mode flag is set, no fragment is attached, an error toast is shown and
            // the screen closes.
            when {
                customizeForTheme -> {
                    supportFragmentManager.commit {
                        replace(R.id.frameFragment, themeEffect)
                    }
                }
                customizeForDialer -> {
                    supportFragmentManager.commit {
                        replace(R.id.frameFragment, dialerEffect)
                    }
                    // Only in dialer mode does tvTitle get the green background and become enabled
                    // here.
                    tvTitle.run {
                        setBackgroundResource(R.drawable.bg_button_green)
                        isEnabled = true
                    }
                }
                else -> {
                    showToast(getString(R.string.unknown_error))
                    finish()
                }
            }
        }
    }

}
