/*
 * Stores each incoming asset bitmap in the effect view's bitmap map under its key, and when the
 * call carries LoadState.SUCCESS rebuilds the view's particle objects for the current effect
 * setting and requests a redraw. Its invoke matches the (LoadState, String, Bitmap?) shape that
 * the AssetLoadCallback classes call, and they report SUCCESS when their shared pending count
 * reaches zero. The view's bitmaps, objects and effectSetting are read and changed in place. A
 * null bitmap is only logged.
 */
package app.effects.assets

import elvilix.effects.EffectView
import android.graphics.Bitmap
import android.util.Log
import android.util.SizeF
import app.particle.DropFlake
import app.particle.FlakeSprite
import app.particle.FlipFlake
import app.particle.GuardedSwayFlake
import app.particle.PulseFall
import app.particle.SpinFlake
import app.particle.SwayFlake
import app.particle.WobbleFlake
import elvilix.effects.EffectKey as EffectType
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * loadCounter is a shared IntRef bumped on every call, bitmap or not; here it is read only by the
 * error log, so it counts calls received, not successes.
 */
class EffectBitmapLoader(
    private val loadCounter: Ref.IntRef,
    private val effectView: EffectView
) :
    (LoadState, String, Bitmap?) -> Unit {
        /**
         * A SUCCESS call with a null bitmap takes the log branch, so no rebuild happens for it.
         */
        override fun invoke(loadState: LoadState, key: String, bitmap: Bitmap?) {
            loadCounter.element++
            if (bitmap != null) {
                // The key is the asset path; storing the same path again replaces the earlier
                // bitmap, so the map holds one bitmap per distinct path.
                effectView.bitmaps[key] = bitmap
                // Once every asset is in, rebuild the particle objects for the current effect.
                if (loadState == LoadState.SUCCESS) {
                    // Bounds come from the view's current width and height; before the view is
                    // laid out these are 0, giving zero-sized bounds for every particle.
                    val sizeF = SizeF(effectView.width.toFloat(), effectView.height.toFloat())
                    // Clearing first makes a repeated SUCCESS replace the particle list instead of
                    // appending to it; with a null effectSetting or an objectNumber of 0 or less
                    // the view ends up with no objects.
                    effectView.objects.clear()
                    val objects = effectView.objects
                    val setting = effectView.effectSetting
                    if (setting != null) {
                        val objectNumber = setting.objectNumber
                        if (objectNumber > 0) {
                            // objectNumber is a per-iteration count, not always the total:
                            // single-pick branches add one object per iteration, while per-bitmap
                            // branches add one per stored bitmap. With objectNumber 5 and 3
                            // bitmaps, BUBBLES gives 5 objects and RAIN gives 15.
                            for (index in 1..objectNumber) {
                                // Effect keys without a branch fall to else and add nothing,
                                // leaving the list empty.
                                when (setting.effectKey) {
                                    EffectType.BUBBLES -> {
                                        // random picks uniformly among stored entries; the map
                                        // holds at least the bitmap stored above, so it is not
                                        // empty here and random cannot throw. Separate picks may
                                        // reuse the same key.
                                        val entry =
                                            effectView.bitmaps.entries.random(Random)
                                        objects.add(
                                            SwayFlake(
                                                bounds = sizeF,
                                                bitmapKey = entry.key,
                                                bitmapSize = SizeF(
                                                    entry.value.width.toFloat(),
                                                    entry.value.height.toFloat()
                                                )
                                            )
                                        )
                                    }

                                    EffectType.FALLING_LEAVES -> {
                                        val entry =
                                            effectView.bitmaps.entries.random(Random)
                                        objects.add(
                                            FlipFlake(
                                                bounds = sizeF,
                                                bitmapKey = entry.key,
                                                bitmapSize = SizeF(
                                                    entry.value.width.toFloat(),
                                                    entry.value.height.toFloat()
                                                )
                                            )
                                        )
                                    }

                                    EffectType.STARLIGHT -> {
                                        val entry =
                                            effectView.bitmaps.entries.random(Random)
                                        objects.add(
                                            PulseFall(
                                                bounds = sizeF,
                                                bitmapKey = entry.key,
                                                bitmapSize = SizeF(
                                                    entry.value.width.toFloat(),
                                                    entry.value.height.toFloat()
                                                )
                                            )
                                        )
                                    }

                                    // Every stored bitmap gets its own particle on each iteration,
                                    // so all loaded assets appear in equal numbers.
                                    EffectType.CIRCLE_SNOW -> {
                                        effectView.bitmaps.forEach { (assetsPath, bitmap) ->
                                            val imageSize = SizeF(
                                                bitmap.width.toFloat(),
                                                bitmap.height.toFloat()
                                            )
                                            objects.add(
                                                GuardedSwayFlake(
                                                    bounds = sizeF,
                                                    bitmapKey = assetsPath,
                                                    bitmapSize = imageSize
                                                )
                                            )
                                        }
                                    }

                                    EffectType.FIREFLY -> {
                                        effectView.bitmaps.forEach { (assetsPath, bitmap) ->
                                            val imageSize = SizeF(
                                                bitmap.width.toFloat(),
                                                bitmap.height.toFloat()
                                            )
                                            objects.add(
                                                WobbleFlake(
                                                    bounds = sizeF,
                                                    bitmapKey = assetsPath,
                                                    bitmapSize = imageSize
                                                )
                                            )
                                        }
                                    }

                                    EffectType.RAIN -> {
                                        effectView.bitmaps.forEach { (assetsPath, bitmap) ->
                                            val imageSize = SizeF(
                                                bitmap.width.toFloat(),
                                                bitmap.height.toFloat()
                                            )
                                            objects.add(
                                                DropFlake(
                                                    bounds = sizeF,
                                                    bitmapKey = assetsPath,
                                                    bitmapSize = imageSize
                                                )
                                            )
                                        }
                                    }

                                    EffectType.SNOWFALL -> {
                                        // With n stored bitmaps each pick has about a 1 in n
                                        // chance of a GuardedSwayFlake; if the first path never
                                        // loaded, every snowfall object is a FlakeSprite.
                                        val entry =
                                            effectView.bitmaps.entries.random(Random)
                                        // The first asset path uses the guarded sway flake, the others a plain sprite.
                                        objects.add(
                                            if (entry.key == AssetLoader.ASSET_PATHS[0]) {
                                                GuardedSwayFlake(
                                                    bounds = sizeF,
                                                    bitmapKey = entry.key,
                                                    bitmapSize = SizeF(
                                                        entry.value.width.toFloat(),
                                                        entry.value.height.toFloat()
                                                    )
                                                )
                                            } else {
                                                FlakeSprite(
                                                    bounds = sizeF,
                                                    bitmapKey = entry.key,
                                                    bitmapSize = SizeF(
                                                        entry.value.width.toFloat(),
                                                        entry.value.height.toFloat()
                                                    )
                                                )
                                            }
                                        )
                                    }

                                    EffectType.DANDELION -> {
                                        val entry =
                                            effectView.bitmaps.entries.random(Random)
                                        objects.add(
                                            SpinFlake(
                                                bounds = sizeF,
                                                bitmapKey = entry.key,
                                                bitmapSize = SizeF(
                                                    entry.value.width.toFloat(),
                                                    entry.value.height.toFloat()
                                                )
                                            )
                                        )
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                    // postInvalidate requests a redraw and may be called off the UI thread, so
                    // this works whichever thread runs the callback.
                    effectView.postInvalidate()
                }
            } else {
                // The logged count includes this failed call, since the increment runs first.
                Log.i("FX_DEBUG", "initBitmap ERROR: ${loadCounter.element} - $key")
            }
        }
    }
