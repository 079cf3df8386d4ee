/*
 * Lets a bitmap wander around the bounds: x and y each move by their own velocity times the cosine
 * of their own advancing angle, while its scale pulses up and down. Each update rebuilds the
 * matrix from scale and position alone. When the bitmap leaves any of the four edges, it is
 * respawned with new rolls at a randomly chosen edge.
 */
package app.particle

import android.util.SizeF
import app.effects.assets.AssetLoader
import app.image.FallingParticle
import kotlin.math.abs
import kotlin.math.cos

class WobbleFlake(val bounds: SizeF, private val bitmapKey: String, val bitmapSize: SizeF) :
        FallingParticle(bounds, bitmapKey, bitmapSize) {

    /**
     * Per-frame change of scale; its sign flips whenever scale reaches 1 or drops to 0.
     */
    var scaleSpeed = 0f
    /**
     * angleX and angleY are separate phase angles in degrees, and speedX and speedY are their
     * per-frame steps, so the two axes oscillate at unrelated rates.
     */
    var angleX = 0f
    var speedX = 0f
    var angleY = 0f
    var speedY = 0f

    init {
        angleX = random.nextInt(360).toFloat()
        angleY = random.nextInt(360).toFloat()
        speedX = (10 + random.nextInt(91)) / 100f
        speedY = (10 + random.nextInt(91)) / 100f
        // Starts at 0.0..0.5 and changes by 0.01..0.10 per frame.
        scale = random.nextInt(6) / 10f
        scaleSpeed = (1 + random.nextInt(10)) / 100f
        // X
        x = random.nextInt(bounds.width.toInt()) - bitmapSize.width / 2f
        // Y
        y = random.nextInt(bounds.height.toInt()) - bitmapSize.height / 2f
        velocityX = AssetLoader.dpToPixels(1f + random.nextInt(5), displayMetrics).toFloat()
        velocityY = AssetLoader.dpToPixels(1f + random.nextInt(5), displayMetrics).toFloat()
        matrix.reset()
        matrix.setTranslate(x, y)
    }

    override fun getBitmapKey(): String {
        return bitmapKey
    }

    override fun update() {
        // Scale
        scale += scaleSpeed
        // scale can overshoot before reversing: starting at 0.4 with speed 0.07 it goes 0.47, 0.54
        // up to 0.96, then 1.03, then turns back.
        if (scale >= 1f || scale <= 0f) scaleSpeed *= -1f
        // X
        if (angleX >= 360) angleX = 0f
        angleX += speedX
        val velocityFactorX = cos(AssetLoader.degreesToRadians(angleX))
        // The speed is re-rolled to 1..5 through dpToPixels only when the float cosine is exactly
        // plus or minus one, so an axis changes speed where its motion is fastest.
        if (abs(velocityFactorX) == 1f) velocityX = AssetLoader.dpToPixels(1f + random.nextInt(5), displayMetrics).toFloat()
        x += velocityX * velocityFactorX
        // Y
        if (angleY >= 360) angleY = 0f
        angleY += speedY
        val velocityFactorY = cos(AssetLoader.degreesToRadians(angleY))
        if (abs(velocityFactorY) == 1f) velocityY = AssetLoader.dpToPixels(1f + random.nextInt(5), displayMetrics).toFloat()
        y += velocityY * velocityFactorY
        matrix.setScale(scale, scale, bitmapSize.width / 2f, bitmapSize.height / 2f)
        matrix.postTranslate(x, y)
        // Reset values if the particle is outside of the bounds
        if (x - bitmapSize.width > bounds.width || x + bitmapSize.width < 0 ||
                y - bitmapSize.height > bounds.height || y + bitmapSize.height < 0) {
            angleX = random.nextInt(360).toFloat()
            angleY = random.nextInt(360).toFloat()
            speedX = (10 + random.nextInt(91)) / 100f
            speedY = (10 + random.nextInt(91)) / 100f
            scale = random.nextInt(6) / 10f
            scaleSpeed = (1 + random.nextInt(10)) / 100f
            // X
            if (random.nextBoolean()) {
                x = if (random.nextBoolean()) {
                    -bitmapSize.width / 2f
                } else {
                    bounds.width + bitmapSize.width / 2f
                }
            } else {
                // Y
                y = if (random.nextBoolean()) {
                    -bitmapSize.width / 2f
                } else {
                    bounds.height + bitmapSize.height / 2f
                }
            }
            velocityX = AssetLoader.dpToPixels(1f + random.nextInt(5), displayMetrics).toFloat()
            velocityY = AssetLoader.dpToPixels(1f + random.nextInt(5), displayMetrics).toFloat()
            matrix.reset()
            matrix.setTranslate(x, y)
        }
    }
}
