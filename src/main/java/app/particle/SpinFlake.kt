/*
 * Carries a rotating bitmap along a straight diagonal path: velocityX has no sign flip, while
 * velocityY is randomly up or down. Each update advances the rotation angle, moves by both
 * velocities and rebuilds the matrix as scale, then rotate about the bitmap centre, then
 * translate. Leaving through the right, left or bottom respawns it just off the left edge at a
 * random height.
 */
package app.particle

import android.util.SizeF
import app.effects.assets.AssetLoader
import app.image.FallingParticle

class SpinFlake(val bounds: SizeF, private val bitmapKey: String, val bitmapSize: SizeF) :
        FallingParticle(bounds, bitmapKey, bitmapSize) {

    init {
        angle = random.nextInt(360).toFloat()
        angleStep = (1 + random.nextInt(20)) / 10f
        // factor 0.50..1.00 scales both speeds; scale is 0.6..1.0 since nextInt(5) gives 0..4.
        factor = (50 + random.nextInt(51)) / 100f
        scale = 1f - random.nextInt(5) / 10f
        x = random.nextInt(bounds.width.toInt()) - bitmapSize.width / 2f
        velocityX = AssetLoader.dpToPixels(10f + random.nextInt(20), displayMetrics) * factor / 10f
        y = random.nextInt(bounds.height.toInt()) - bitmapSize.height / 2f
        // The sign is a coin flip, so about half the particles rise while moving right.
        velocityY = AssetLoader.dpToPixels(10f + random.nextInt(20), displayMetrics) * factor / 10f * if (random.nextBoolean()) 1 else -1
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
        // X
        x += velocityX
        // Y
        y += velocityY
        matrix.setScale(scale, scale, bitmapSize.width / 2f, bitmapSize.height / 2f)
        // Rotation comes after scaling and both pivot on the bitmap centre, so the bitmap spins in
        // place before being moved to (x, y).
        matrix.postRotate(angle, bitmapSize.width / 2f, bitmapSize.height / 2f)
        matrix.postTranslate(x, y)
        // Reset values if the particle is outside of the bounds
        if ((x - bitmapSize.width > bounds.width) || (x + bitmapSize.width < 0) || (y - bitmapSize.height > bounds.height)) {
            angle = random.nextInt(360).toFloat()
            angleStep = (1 + random.nextInt(20)) / 10f
            factor = (50 + random.nextInt(51)) / 100f
            scale = 1f - random.nextInt(5) / 10f
            x = -bitmapSize.width
            velocityX = AssetLoader.dpToPixels(10f + random.nextInt(20), displayMetrics) * factor / 10f
            y = random.nextInt(bounds.height.toInt()).toFloat()
            velocityY = AssetLoader.dpToPixels(10f + random.nextInt(20), displayMetrics) * factor / 10f * if (random.nextBoolean()) 1 else -1
            matrix.reset()
            matrix.setTranslate(x, y)
        }
    }
}
