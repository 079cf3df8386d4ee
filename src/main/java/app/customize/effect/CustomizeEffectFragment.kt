/*
 * Hosts the effect customization screen. It binds itself as the layout's EffectModel, observes the
 * theme result through EffectStateHandler, and starts a pulse animation once the activity is
 * ready. Lifecycle callbacks pause and resume the effect view's animator. When the view is
 * destroyed, it releases the player and stops the enter and exit animations. openSelneVel launches
 * the saved theme picker through the host activity's launcher.
 */
package app.customize.effect

import android.content.Intent
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import elvilix.colorcall.privarix.screens.picker.theme.saved.SavedThemePickerActivity
import com.daimajia.androidanimations.library.YoYo
import app.binding.EffectsBinding
import androidx.media3.exoplayer.ExoPlayer
import app.video.VideoPlayer
import app.ui.BindingFragment
import account.data.ThemeViewModel
import app.customize.effect.EffectViewUtils.EffectObserverWrapper
import app.customize.effect.EffectStateHandler
import app.customize.effect.EffectModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.Observer
import app.privarix.dao.ThemeInfo

class CustomizeEffectFragment : BindingFragment<EffectsBinding>(), EffectModel {

    /**
     * When non-null this must be a VideoPlayer, because onDestroyView casts it before calling
     * release.
     */
    var player: ExoPlayer? = null

    /** The theme view model as ThemeResultHandler reads it (the same instance as [viewModel]). */
    val themeViewModel = viewModel<ThemeViewModel>()

    private val viewModel: ThemeViewModel by viewModel()

    override fun getLayoutId() = R.layout.fragment_call_theme

    override fun setupBackground() {}

    override fun onActivityReady() {
        binding.setEffectModel(this)
        // The wrapper is cast to an Observer of nullable ThemeInfo so that observe accepts it, and
        // the observation ends with this fragment's lifecycle.
        viewModel.themeResult.observe(
            this,
            EffectObserverWrapper(
                EffectStateHandler(
                    this
                )
            )
                as Observer<ThemeInfo?>
        )
        pulseAnimate()
    }

    var enterAnimation: YoYo.YoYoString? = null
    var exitAnimation: YoYo.YoYoString? = null
    override fun onDestroyView() {
        player?.let { (it as VideoPlayer).release() }
        binding.playerView.player = null
        enterAnimation?.stop()
        exitAnimation?.stop()
        super.onDestroyView()
    }

    override fun onPause() {
        if (binding.effectView.animator.isRunning) binding.effectView.animator.pause()
        super.onPause()
    }

    override fun onResume() {
        if (binding.effectView.animator.isPaused) binding.effectView.resumeAnimation()
        super.onResume()
    }

    override fun openSelneVel() {
        (activity as? CustomizeEffectActivity)?.let {
            it.savedThemePickerLauncher.launch(Intent(it, SavedThemePickerActivity::class.java))
        }

    }

}
