/*
 * Drops a bitmap straight down at a fixed speed chosen for each particle. The constructor scatters
 * it over the whole bounds. Each update moves it and rebuilds the matrix, and once it is more than
 * a bitmap height below the bottom it respawns just above the top with fresh random values.
 */
package app.particle

import android.util.SizeF
import app.effects.assets.AssetLoader
import app.image.FallingParticle

class DropFlake(val bounds: SizeF, private val bitmapKey: String, val bitmapSize: SizeF) :
        FallingParticle(bounds, bitmapKey, bitmapSize) {

    init {
        // factor spans 0.20 to 1.00 (nextInt(81) gives 0..80) and scales the fall speed; scale
        // spans 0.3 to 1.0.
        factor = (20 + random.nextInt(61 + 20)) / 100f
        scale = 1f - random.nextInt(8) / 10f
        x = random.nextInt(bounds.width.toInt()) - bitmapSize.width / 2f
        y = random.nextInt(bounds.height.toInt()) - bitmapSize.height / 2f
        velocityY = AssetLoader.dpToPixels(10f + random.nextInt(11), displayMetrics) * factor
        matrix.reset()
        matrix.setTranslate(x, y)
    }

    override fun getBitmapKey(): String {
        return bitmapKey
    }

    override fun update() {
        y += velocityY
        matrix.setScale(scale, scale, bitmapSize.width / 2f, bitmapSize.height / 2f)
        matrix.postTranslate(x, y)
        // Reset values if the particle is outside of the bounds
        if (y - bitmapSize.height > bounds.height) {
            factor = (20 + random.nextInt(61 + 20)) / 100f
            scale = 1f - random.nextInt(8) / 10f
            angleStep = (1 + random.nextInt(10)) / 10f
            // Respawn x starts half a bitmap width in, e.g. width 1080 and bitmap 40 give 20 to
            // 1079; the truncated bound passed to nextInt must be at least 1.
            x = random.nextInt((bounds.width.toInt() - bitmapSize.width / 2f).toInt()).toFloat() +
                    bitmapSize.width / 2f
            y = -bitmapSize.height
            velocityY = AssetLoader.dpToPixels(10f + random.nextInt(11), displayMetrics) * factor
            matrix.reset()
            matrix.setTranslate(x, y)
        }
    }
}
