/*
 * Makes a bitmap drift down while swaying sideways, and either tumbling in 3D or spinning flat
 * depending on flipped. flipped is chosen from the bitmap key at construction and again at each
 * respawn. Each update advances the sway and flip angles, moves x by a cosine-weighted velocity
 * and y by a constant one, then rebuilds the matrix. Leaving through either side or the bottom
 * respawns the particle just above the top.
 */
package app.particle

import android.graphics.Camera
import android.util.SizeF
import app.effects.assets.AssetLoader
import app.image.FallingParticle
import kotlin.math.cos

class FlipFlake(val bounds: SizeF, private val bitmapKey: String, val bitmapSize: SizeF) :
        FallingParticle(bounds, bitmapKey, bitmapSize) {

    /**
     * Reused every frame; save and restore around each rotation stop it from accumulating, so the
     * tilt comes from flipAngle alone.
     */
    val camera = Camera()
    var flipped = false

    init {
        // Key ASSET_PATHS[9] flips at random, ASSET_PATHS[10] always flips, and any other key
        // leaves flipped at false.
        if (bitmapKey == AssetLoader.ASSET_PATHS[9]) {
            flipped =  random.nextBoolean()
        } else if (bitmapKey == AssetLoader.ASSET_PATHS[10]) {
            flipped = true
        }
        scale = 1f - random.nextInt(8) / 10f
        angleStep = (1 + random.nextInt(10)) / 10f
        x = random.nextInt(bounds.width.toInt()) - bitmapSize.width / 2f
        // Sway amplitude is 10..49 through dpToPixels, divided by 10; the even/odd test on 0..9
        // picks each sign half the time.
        velocityX = AssetLoader.dpToPixels(10f + random.nextInt(40), displayMetrics) / 10f *
                if ((random.nextInt(10) % 2) == 0) 1f else -1f
        y = random.nextInt(bounds.height.toInt()) - bitmapSize.height / 2f
        // Smaller particles can fall faster: scale 1.0 always gives 30, while scale 0.3 with a
        // roll of 70 gives 30 + 0.7 * 70 = 79 before dpToPixels and the divide by 10.
        velocityY = AssetLoader.dpToPixels(30 + (1f - scale) * random.nextInt(71), displayMetrics) / 10f
        flipSpeed = (1 + random.nextInt(5)).toFloat()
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
        x += velocityX * cos(AssetLoader.degreesToRadians(angle))
        // Y
        y += velocityY
        // Flip
        flipAngle += flipSpeed
        if (flipped) {
            camera.save()
            camera.rotateX(flipAngle)
            camera.getMatrix(matrix)
            camera.restore()
            // Pre-operations run before the camera rotation, so the bitmap is scaled about its
            // centre first and then tilted.
            matrix.preScale(scale, scale, bitmapSize.width / 2f, bitmapSize.height / 2f)
            if (bitmapKey == AssetLoader.ASSET_PATHS[10]) {
                matrix.preTranslate(0f, -bitmapSize.height / 2f)
            }
        } else {
            matrix.setScale(scale, scale, bitmapSize.width / 2f, bitmapSize.height / 2f)
            matrix.postRotate(flipAngle, bitmapSize.width / 2f, bitmapSize.height / 2f)
        }
        matrix.postTranslate(x, y)
        // Reset values if the particle is outside of the bounds
        if (x - bitmapSize.width > bounds.width || x + bitmapSize.width < 0 ||
                (y - bitmapSize.height) > bounds.height) {
            if (bitmapKey == AssetLoader.ASSET_PATHS[9]) {
                flipped =  random.nextBoolean()
            } else if (bitmapKey == AssetLoader.ASSET_PATHS[10]) {
                flipped = true
            }
            scale = 1f - random.nextInt(8) / 10f
            angleStep = (1 + random.nextInt(10)) / 10f
            x = random.nextInt(bounds.width.toInt()) - bitmapSize.width / 2f
            velocityX = AssetLoader.dpToPixels(10f + random.nextInt(40), displayMetrics) / 10f *
                    if ((random.nextInt(10) % 2) == 0) 1f else -1f
            y = -bitmapSize.height
            velocityY = AssetLoader.dpToPixels(30 + (1f - scale) * random.nextInt(71), displayMetrics) / 10f
            flipAngle = random.nextInt(360).toFloat()
            flipSpeed = (1 + random.nextInt(5)).toFloat()
            matrix.reset()
            matrix.setTranslate(x, y)
        }
    }
}
