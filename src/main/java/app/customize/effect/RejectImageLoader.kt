package app.customize.effect

import app.core.load
import app.core.zoomIn
import app.model.ButtonData
import app.core.ThemeInfo
import app.core.loadImage

/**
 * Loads the reject button image, then plays the zoom-in animation.
 */
internal class RejectImageLoader(
    private val effectSetting: ThemeInfo,
    private val fragment: CustomizeEffectFragment,
    private val placeholderRes: Int
) : () -> Unit {

    override fun invoke() {
        with(effectSetting.rejectButtonPath) {
            // Bundled asset paths use the plain loader; any other path goes through loadImage with a
            // ButtonData wrapper.
            if (contains("file:///android_asset"))
                fragment.binding.ivReject.load(this, placeholder = placeholderRes)
            else fragment.binding.ivReject.loadImage(ButtonData(this), placeholderRes)
        }
        // The zoom starts right away, not after the image finishes loading.
        fragment.binding.ivReject.zoomIn()
    }
}
