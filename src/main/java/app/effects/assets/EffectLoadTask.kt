/*
 * Starts loading the bitmaps an EffectView needs for its current effect and reports progress
 * through EffectBitmapLoader. For kind 0 the target is cast to EffectView and its bitmaps are
 * cleared. A countdown is then set to the number of assets the effect key needs. Each needed
 * ASSET_PATHS entry goes to loadAsset with the view's key and a square pixel size read from a
 * dimension resource. Every asset callback lowers the countdown and forwards LOADING, or SUCCESS
 * once the countdown reaches zero.
 */
package app.effects.assets

import elvilix.colorcall.privarix.R
import elvilix.effects.EffectView
import android.graphics.Bitmap
import android.util.Size
import app.effects.assets.AssetLoader.ASSET_PATHS
import app.effects.assets.AssetLoader.loadAsset
import elvilix.effects.EffectKey
import kotlin.jvm.internal.Ref

/**
 * kind selects how target is cast. Only 0 is handled, and with kind 0 a target that is not an
 * EffectView throws ClassCastException.
 */
class EffectLoadTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val effectView = target as EffectView
                // progressCounter is only handed to EffectBitmapLoader; this method never reads or
                // changes it.
                val progressCounter = Ref.IntRef()
                val loadCallback = EffectBitmapLoader(progressCounter, effectView)
                val effectSetting = effectView.effectSetting
                // Without an effectSetting nothing happens, and the existing bitmaps are left as
                // they are.
                if (effectSetting != null) {
                    // Emptied before any loadAsset call, since with a key of 0 the callbacks run
                    // inside those calls.
                    effectView.bitmaps.clear()
                    val waitingAssetsCount = Ref.IntRef()
                    // Worked example for SNOWFALL: the count starts at 2. The first callback drops
                    // it to 1 and sends LOADING, and the second drops it to 0 and sends SUCCESS. A
                    // failed Glide load still counts and arrives with a null bitmap.
                    val onAssetLoaded: (String, Bitmap?) -> Unit = { assetPath, bitmap ->
                        waitingAssetsCount.element -= 1
                        loadCallback(
                            if (waitingAssetsCount.element == 0) LoadState.SUCCESS else
                                LoadState.LOADING, assetPath, bitmap
                        )
                    }
                    // Each branch sets the count before its first loadAsset call. This matters
                    // because a key of 0 makes loadAsset call back at once, and a count set
                    // afterwards would let the first callback go below zero so SUCCESS would never
                    // be sent. An effect key with no branch here loads nothing and sends no state.
                    when (effectSetting.effectKey) {
                        EffectKey.CIRCLE_SNOW -> {
                            waitingAssetsCount.element = 1
                            // getDimensionPixelSize gives whole pixels, and the same value is used
                            // for width and height in the Size passed on to Glide's submit.
                            val targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._15sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[0], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                        }
                        EffectKey.SNOWFALL -> {
                            // Two requests, indexes 0 and 1, both at _15sdp. The size is read
                            // again before the second call but comes from the same resource.
                            waitingAssetsCount.element = 2
                            var targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._15sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[0], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                            targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._15sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[1], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                        }
                        EffectKey.FIREFLY -> {
                            waitingAssetsCount.element = 1
                            val targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._15sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[2],
                                effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                        }
                        EffectKey.DANDELION -> {
                            waitingAssetsCount.element = 3
                            val targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._60sdp)
                            // The range 3..5 is inclusive, so this makes three requests at _60sdp,
                            // matching the count of 3.
                            for (i in 3..5) {
                                loadAsset(
                                    effectView.context,
                                    ASSET_PATHS[i],
                                    effectView.key,
                                    Size(targetSizePx, targetSizePx),
                                    onAssetLoaded
                                )
                            }
                        }
                        EffectKey.RAIN -> {
                            // One request only: index 7 at _20sdp.
                            waitingAssetsCount.element = 1
                            val targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._20sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[7], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                        }
                        EffectKey.FALLING_LEAVES -> {
                            // Indexes 8 and 9 load at _45sdp and index 10 at _35sdp, so these
                            // three calls match the count of 3.
                            waitingAssetsCount.element = 3
                            var targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._45sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[8], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                            targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._45sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[9], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                            targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._35sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[10], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                        }
                        EffectKey.STARLIGHT -> {
                            // Indexes 11 and 12, both at _25sdp, match the count of 2.
                            waitingAssetsCount.element = 2
                            var targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._25sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[11], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                            targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._25sdp)
                            loadAsset(
                                effectView.context,
                                ASSET_PATHS[12], effectView.key,
                                Size(targetSizePx, targetSizePx),
                                onAssetLoaded
                            )
                        }
                        EffectKey.BUBBLES -> {
                            waitingAssetsCount.element = 3
                            val targetSizePx = effectView.resources
                                .getDimensionPixelSize(R.dimen._60sdp)
                            // The range 13..15 is inclusive, giving three requests at _60sdp to
                            // match the count of 3.
                            for (i in 13..15) {
                                loadAsset(
                                    effectView.context,
                                    ASSET_PATHS[i],
                                    effectView.key,
                                    Size(targetSizePx, targetSizePx),
                                    onAssetLoaded
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
