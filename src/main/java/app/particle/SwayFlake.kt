/*
 * Makes a bitmap rise while swaying side to side; its horizontal step is velocityX times the
 * cosine of an angle that advances each frame. Construction scatters it across the bounds. Each
 * update moves it and rebuilds the matrix from scale and translate. When it leaves through either
 * side or the top, it respawns one bitmap height below the bottom.
 */
package app.particle

import android.util.SizeF
import app.effects.assets.AssetLoader
import app.image.FallingParticle
import kotlin.math.cos

class SwayFlake(val bounds: SizeF, private val bitmapKey: String, val bitmapSize: SizeF) :
        FallingParticle(bounds, bitmapKey, bitmapSize) {

    init {
        factor = (20 + random.nextInt(61 + 20)) / 100f
        scale = 1f - random.nextInt(8) / 10f
        angleStep = (1 + random.nextInt(10)) / 10f
        // X
        x = random.nextInt(bounds.width.toInt()) - bitmapSize.width / 2f
        // Sway amplitude is 10..49 through dpToPixels over 10, with each sign chosen half the time
        // by the even/odd test on 0..9.
        velocityX = AssetLoader.dpToPixels(10f + random.nextInt(40), displayMetrics) / 10f *
                if (random.nextInt(10) % 2 == 0) 1f else -1f
        // Y
        y = random.nextInt(bounds.height.toInt()) - bitmapSize.height / 2f
        velocityY = AssetLoader.dpToPixels(10f + random.nextInt(51), displayMetrics) / 10f
        // Reset
        matrix.reset()
        matrix.setTranslate(x, y)
    }

    override fun getBitmapKey(): String {
        return bitmapKey
    }

    override fun update() {
        // Maintain between 0 and 360
        if (angle >= 360) angle = 0f
        // With angleStep 0.1..1.0 degrees, one full sway cycle takes 360 to 3600 frames.
        angle += angleStep
        // X
        x += velocityX * cos(AssetLoader.degreesToRadians(angle))
        // Y
        y -= velocityY
        matrix.setScale(scale, scale, bitmapSize.width / 2f, bitmapSize.height / 2f)
        matrix.postTranslate(x, y)
        // Reset values if the particle is outside of the bounds
        if (x - bitmapSize.width > bounds.width || x + bitmapSize.width < 0 ||
                y + bitmapSize.height < 0) {
            factor = (20 + random.nextInt(61 + 20)) / 100f
            scale = 1f - random.nextInt(8) / 10f
            angleStep = (1 + random.nextInt(10)) / 10f
            // X
            x = random.nextInt(bounds.width.toInt()) - bitmapSize.width / 2f
            velocityX = AssetLoader.dpToPixels(10f + random.nextInt(40), displayMetrics) / 10f *
                    if (random.nextInt(10) % 2 == 0) 1f else -1f
            // Y
            y = bounds.height + bitmapSize.height
            velocityY = AssetLoader.dpToPixels(10f + random.nextInt(51), displayMetrics) / 10f
            // Reset
            matrix.reset()
            matrix.setTranslate(x, y)
        }
    }
}
