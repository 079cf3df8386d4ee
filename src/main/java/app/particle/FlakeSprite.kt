package app.particle

import android.util.SizeF
import app.effects.assets.AssetLoader
import app.image.FallingParticle
import kotlin.math.cos

/**
 * A snowflake: falls with a sideways sway while it turns, and respawns above the top edge.
 */
class FlakeSprite(val bounds: SizeF, private val bitmapKey: String, val bitmapSize: SizeF) :
        FallingParticle(bounds, bitmapKey, bitmapSize) {

    init {
        // The first y falls anywhere within the height, so flakes start spread over the screen,
        // not all above it.
        respawn(random.nextInt(bounds.height.toInt()) - bitmapSize.height / 2f)
    }

    private fun respawn(startY: Float) {
        // Scale ranges from 0.3 to 1.0, because nextInt(8) gives 0 to 7.
        scale = 1f - random.nextInt(8) / 10f
        angleStep = (1 + random.nextInt(10)) / 10f
        x = random.nextInt(bounds.width.toInt()) - bitmapSize.width / 2f
        y = startY
        // Sway is 1 to 2.9 dp per frame (10–29 / 10); the fall below is 1 to 4.9 dp (10–49 / 10).
        velocityX = AssetLoader.dpToPixels(10f + random.nextInt(20), displayMetrics) / 10f
        velocityY = AssetLoader.dpToPixels(10f + random.nextInt(40), displayMetrics) / 10f
        flipSpeed = (1 + random.nextInt(3)).toFloat()
        matrix.reset()
        matrix.setTranslate(x, y)
    }

    override fun getBitmapKey(): String {
        return bitmapKey
    }

    override fun update() {
        if (angle >= 360) angle = 0f
        angle += angleStep
        x += velocityX * cos(AssetLoader.degreesToRadians(angle))
        y += velocityY
        flipAngle += flipSpeed
        matrix.setScale(scale, scale, bitmapSize.width / 2f, bitmapSize.height / 2f)
        matrix.postRotate(flipAngle, bitmapSize.width / 2f, bitmapSize.height / 2f)
        matrix.postTranslate(x, y)
        // Once the flake is a full height below the bottom edge, it restarts one height above the
        // top.
        if (y - bitmapSize.height > bounds.height) respawn(-bitmapSize.height)
    }
}
