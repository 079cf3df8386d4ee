/*
 * Moves a bitmap steadily upward while an angle advances and drives factor, which swings between 0
 * and 1 as the absolute sine of that angle. Once the bitmap is fully above the top edge, it
 * reappears one bitmap height below the bottom with new random values.
 */
package app.particle

import android.util.SizeF
import app.effects.assets.AssetLoader
import app.image.FallingParticle
import kotlin.math.abs
import kotlin.math.sin

class PulseFall(val bounds: SizeF, private val bitmapKey: String, val bitmapSize: SizeF) :
        FallingParticle(bounds, bitmapKey, bitmapSize) {

    init {
        angle = random.nextInt(91).toFloat()
        scale = 1f - random.nextInt(8) / 10f
        // angle starts at 0..90 and steps 0.5 to 2.0 degrees per frame.
        angleStep = (5 + random.nextInt(16)) / 10f
        x = random.nextInt(bounds.width.toInt()) - bitmapSize.width / 2f
        y = random.nextInt(bounds.height.toInt()) - bitmapSize.height / 2f
        velocityY = AssetLoader.dpToPixels(20f + random.nextInt(31), displayMetrics) / 10f
        matrix.reset()
        matrix.setTranslate(x, y)
    }

    override fun getBitmapKey(): String {
        return bitmapKey
    }

    override fun update() {
        // Maintain between 0 and 360
        if (angle >= 360) angle = 0f
        angle += angleStep
        // E.g. angle 30 gives 0.5 and angle 90 gives 1; the absolute value keeps it non-negative
        // from 180 to 360.
        factor = abs(sin(AssetLoader.degreesToRadians(angle)))
        y -= velocityY
        matrix.setScale(scale, scale, bitmapSize.width / 2f, bitmapSize.height / 2f)
        matrix.postTranslate(x, y)
        // Reset values if the particle is outside of the bounds
        if ((y + bitmapSize.height) < 0) {
            angle = random.nextInt(91).toFloat()
            scale = 1f - random.nextInt(8) / 10f
            angleStep = (5 + random.nextInt(16)) / 10f
            x = random.nextInt(bounds.width.toInt()) - bitmapSize.width / 2f
            y = bounds.height + bitmapSize.height
            velocityY = AssetLoader.dpToPixels(20f + random.nextInt(31), displayMetrics) / 10f
            matrix.reset()
            matrix.setTranslate(x, y)
        }
    }
}
