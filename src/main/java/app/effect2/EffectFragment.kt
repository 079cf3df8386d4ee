/*
 * A fragment that shows the theme's accept-button image and the customized effect animation, and
 * pauses and resumes that animation with its own lifecycle. onActivityReady registers the theme
 * observer before it asks the view model to load, so the result reaches the observer. Each result
 * loads the icon. When the host is CustomizeEffectActivity and it has settings, each result also
 * posts a DeferredEffectTask that starts the effect.
 */
package app.effect2

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import account.data.ThemeViewModel
import app.binding.EffectBinding2
import app.model.ButtonData
import app.core.loadImage
import app.ui.BindingFragment
/*
import o.FragmentTask
*/
import org.koin.androidx.viewmodel.ext.android.viewModel

class EffectFragment :
    BindingFragment<EffectBinding2>() {

    private val viewModel: ThemeViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialer
    }

    override fun setupBackground() {

    }

    override fun onActivityReady() {
        viewModel.themeResult.observe(this,) { themeInfo ->
            val size =
                resources.getDimensionPixelSize(R.dimen._100sdp)
            val ivCall = binding.iconView
            // themeInfo must be non-null here, because !! throws otherwise. The image is loaded at
            // the _100sdp dimension, in pixels.
            ivCall.loadImage(ButtonData(themeInfo!!.acceptButtonPath), size) { success ->
                if (!success) {
/*
                    binding.iconView.post(FragmentTask(1, this))
*/
                }
            }
            activity?.run {
                if (this is CustomizeEffectActivity) {
                    // The fragment's binding, not the host's.
                    val binding = this@EffectFragment.binding
                    val effectSettings = getEffectSettings()
                    effectSettings?.let {
                        // post defers the start to the view's message queue, so it runs after this
                        // observer returns. Without settings, nothing is started.
                        binding.effectView.post(

                            DeferredEffectTask(binding.effectView, this, effectSettings)
                        )
                    }

                }


            }

        }
        viewModel.loadEffects()
    }

    override fun onPause() {
        val animator = binding.effectView.animator
        // Only a running animator is paused, and onResume resumes only a paused one, so the two
        // calls stay paired.
        if (animator.isRunning) {
            animator.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        val effectView = binding.effectView
        if (effectView.animator.isPaused) {
            effectView.resumeAnimation()
        }
        super.onResume()
    }


}
