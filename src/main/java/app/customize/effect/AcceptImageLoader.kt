/*
 * Loads the accept button image of the chosen theme into the fragment's ivAccept view, picking the
 * loader by path, then plays its zoom-in.
 */
package app.customize.effect

import app.core.load
import app.core.zoomIn
import app.model.ButtonData
import app.core.ThemeInfo
import app.core.loadImage

internal class AcceptImageLoader(
    private val effectSetting: ThemeInfo,
    private val fragment: CustomizeEffectFragment,
    private val placeholderRes: Int
) : () -> Unit {

    override fun invoke() {
        // Paths containing the bundled asset prefix use the direct loader; others go through
        // loadImage.
        with(effectSetting.acceptButtonPath) {
            if (contains("file:///android_asset")) fragment.binding.ivAccept.load(
                this,
                placeholder = placeholderRes
            )
            else fragment.binding.ivAccept.loadImage(ButtonData(this), placeholderRes)
        }
        // The zoom-in starts right after the load is requested, whichever loader was used.
        fragment.binding.ivAccept.zoomIn()
    }
}
