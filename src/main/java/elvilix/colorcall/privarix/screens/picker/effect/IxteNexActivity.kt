/*
 * Shows a pager of effects and hands the one on screen to the customize screen. initViews makes
 * this activity the layout's presenter, adds back handling, observes the view model's effect list,
 * adds a page-change listener, and then starts loading effects in an IO coroutine. The collapsible
 * banner loads later, from onDeferredInit. Both customize actions read the pager's current index
 * and look it up in the injected adapter's items. They send that item's effect setting as JSON,
 * with a flag for the target, theme or dialer.
 */
package elvilix.colorcall.privarix.screens.picker.effect

/*
import adconfig.AdConfig
*/
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import android.content.Intent
import app.ui.BaseActivity
import app.binding.BaseIntroBinding
import ixtenex.IxteNexAdapter
import app.picker.effect.AdsManager
import app.picker.effect.IxteNexBackCallback as BackPressedHandler
import app.picker.effect.CollapseBannerLoader
import effects.EffectAdListener
import app.picker.effect.EffectListObserver
import app.picker.effect.EffectPageChangeListener
import app.picker.effect.EffectPresenter as IxteNexContract
import app.picker.effect.LoadEffectsContinuation as EffectsPageCoroutine
import app.callui.FunctionObserver as ObserverWrapper
/*
import extensions.launchInLifecycle
*/
import app.core.launchInLifecycle
import g.AdLoaderBuilder as AdConfig
import app.core.launchOnIO
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.transition.AutoTransition
import com.google.gson.Gson

/**
 * Serves as its own presenter, so actions in the layout call the override methods below.
 */
class IxteNexActivity : BaseActivity<BaseIntroBinding>(), IxteNexContract {
    var currentPosition = 0

    override val layoutId get() = R.layout.activity_effect_picker

    override fun initViews() {
        binding.presenter = this
        onBackPressedDispatcher.addCallback(this, BackPressedHandler(this))
        // Effect list updates go to EffectListObserver, wrapped as an observer and tied to this
        // activity's lifecycle.
        viewModel.effects.observe(this, ObserverWrapper(EffectListObserver(this)))

        binding.pager.registerOnPageChangeCallback(EffectPageChangeListener(binding, this))

        // Starts fetching effects off the main thread; results come back through the observer
        // registered above.
        viewModel.launchOnIO(EffectsPageCoroutine(viewModel, null) as suspend () -> Unit)
    }

    override fun onDeferredInit() {
        // Runs the banner loader in this activity's lifecycle scope, only once the deferred init
        // step is reached.
        launchInLifecycle(this, CollapseBannerLoader(this, null))
    }

    override fun openCustomizeForTheme() {
        // An index at or past the adapter's item count gives null. For example, with 3 items and
        // currentItem 3, the else branch shows an error toast and closes the screen.
        val currentEffectSetting = binding.pager.currentItem.let { if (it < adapter.items.size) adapter.items[it] else null }
        if (currentEffectSetting != null) {
            val settingJson = Gson().toJson(currentEffectSetting.effectSetting)
            // The target is named by a class string; the JSON setting and a theme flag go along as
            // extras.
            Intent().setClassName(this@IxteNexActivity, "elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity").apply {
                putExtra("intent_key_effect_setting", settingJson)
                putExtra("intent_key_customize_for_theme", true)
            }.also {
                startActivity(it)
            }
        } else {
            showToast(getString(R.string.unknown_error))
            finish()
        }
    }

    override fun openCustomizeForDialer() {
        val currentEffectSetting = binding.pager.currentItem.let { if (it < adapter.items.size) adapter.items[it] else null }
        if (currentEffectSetting != null) {
            val settingJson = Gson().toJson(currentEffectSetting.effectSetting)
            Intent().setClassName(this@IxteNexActivity, "elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity").apply {
                putExtra("intent_key_effect_setting", settingJson)
                // Same as the theme path except for this flag key.
                putExtra("intent_key_customize_for_dialer", true)
            }.also {
                startActivity(it)
            }
        } else {
            showToast(getString(R.string.unknown_error))
            finish()
        }
    }

    private val viewModel: AdsManager by viewModel()

    val adapter: IxteNexAdapter by inject()
    /**
     * A lazy holder, not a delegate: callers read transitionSpec.value and get the same 250 ms
     * AutoTransition each time.
     */
    val transitionSpec = lazy {
        AutoTransition().apply {
            duration = 250L
        }
    }
    private val adConfig by lazy {
        // Built once, on first access; its listener is an EffectAdListener bound to this activity.
        AdConfig().apply {
/*
            enabled = true
*/
            setAdUnitId("ca-app-pub-0000000000000000/0000000000")
            listener = EffectAdListener(this@IxteNexActivity)
        }
    }
    /** The collapsible banner's loader, as CollapseBannerInvoker reads it. */
    val adRequest = lazy { adConfig }

    /** The layout's back button: the same as the system back. */
    override fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }
}
