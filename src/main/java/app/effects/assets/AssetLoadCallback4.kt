package app.effects.assets

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref

// Counts down the pending assets; the last one to arrive reports SUCCESS.
class AssetLoadCallback4(private val pendingCount: Ref.IntRef, private val onAssetLoaded: (LoadState, String, Bitmap?) -> Unit) : (String, Bitmap?) -> Unit {
    override fun invoke(assetsPath: String, bitmap: Bitmap?) {
        // pendingCount is shared; starting at N, only the Nth call sees 0 and reports SUCCESS,
        // extra calls stay LOADING.
        pendingCount.element--
        val state = if (pendingCount.element == 0) {
            LoadState.SUCCESS
        } else {
            LoadState.LOADING
        }
        onAssetLoaded(state, assetsPath, bitmap)
    }
}
