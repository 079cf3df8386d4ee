package app.customize.effect

import app.core.load
import app.core.zoomIn
import app.model.ButtonData
import app.core.ThemeInfo
import com.google.android.gms.internal.ads.rc0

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
            // Bundled asset paths use the plain loader; any other path goes through rc0.d with a
            // ButtonData wrapper.
            if (contains("file:///android_asset"))
                fragment.binding.ivReject.load(this, placeholder = placeholderRes)
            else rc0.d(
                fragment.binding.ivReject,
                ButtonData(this),
                placeholder = placeholderRes
            )
        }
        // The zoom starts right away, not after the image finishes loading.
        fragment.binding.ivReject.zoomIn()
    }
}
