/*
 * Makes a bitmap fall while swaying side to side, with the sway following the cosine of an angle
 * that advances each frame. Construction scatters it across the bounds inside runCatching, so an
 * exception there is swallowed; update has no such guard. Leaving through either side or the
 * bottom respawns it just above the top with new random speeds.
 */
package app.particle

import android.util.SizeF
import app.effects.assets.AssetLoader
import app.image.FallingParticle
import kotlin.math.cos

class GuardedSwayFlake(val bounds: SizeF, private val bitmapKey: String, val bitmapSize: SizeF) :
        FallingParticle(bounds, bitmapKey, bitmapSize) {
    init {
        // Any failure during the initial placement is ignored
        runCatching {
            factor = (20 + random.nextInt(61 + 20)) / 100f
            scale = 1f - random.nextInt(8) / 10f
            angleStep = (1 + random.nextInt(10)) / 10f
            // X
            x = random.nextInt(bounds.width.toInt()) - bitmapSize.width / 2f
            velocityX = AssetLoader.dpToPixels(10f + random.nextInt(40), displayMetrics) / 10f *
                    if (random.nextInt(10) % 2 == 0) 1f else -1f
            // Y
            y = random.nextInt(bounds.height.toInt()) - bitmapSize.height / 2f
            // Fall speed combines two rolls: 10..99 through dpToPixels, times factor (0.20..1.00),
            // over 10; e.g. 50 and factor 0.5 give dpToPixels(50) * 0.05.
            velocityY = AssetLoader.dpToPixels(10f + random.nextInt(90), displayMetrics) * factor / 10f
            // Reset
            matrix.reset()
            matrix.setTranslate(x, y)
        }
    }

    override fun getBitmapKey(): String {
        return bitmapKey
    }

    override fun update() {
        // Maintain between 0 and 360
        if (angle >= 360) angle = 0f
        angle += angleStep
        // X
        x += velocityX * cos(AssetLoader.degreesToRadians(angle))
        // Y
        y += velocityY
        matrix.setScale(scale, scale, bitmapSize.width / 2f, bitmapSize.height / 2f)
        matrix.postTranslate(x, y)
        // Reset values if the particle is outside of the bounds
        if (x - bitmapSize.width > bounds.width || x + bitmapSize.width < 0 ||
                y - bitmapSize.height > bounds.height) {
            factor = (20 + random.nextInt(61 + 20)) / 100f
            scale = 1f - random.nextInt(8) / 10f
            angleStep = (1 + random.nextInt(10)) / 10f
            // X
            x = random.nextInt(bounds.width.toInt()) - bitmapSize.width / 2f
            velocityX = AssetLoader.dpToPixels(10f + random.nextInt(40), displayMetrics) / 10f *
                    if (random.nextInt(10) % 2 == 0) 1f else -1f
            // Y
            y = -bitmapSize.height
            velocityY = AssetLoader.dpToPixels(10f + random.nextInt(90), displayMetrics) * factor / 10f
            // Reset
            matrix.reset()
            matrix.setTranslate(x, y)
        }
    }
}
