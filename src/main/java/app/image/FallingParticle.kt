/*
 * Stores the mutable transform, motion and scale state of one particle in public properties that
 * the particle itself does not read. The base update changes nothing, so any movement comes from
 * an overriding update or from code that writes these properties directly.
 */
package app.image

import android.content.res.Resources
import android.graphics.Matrix
import android.util.DisplayMetrics
import android.util.SizeF
import java.util.Random

/**
 * Per-particle transform state; scale starts at 1, alpha at 1, and the base update leaves all of
 * it unchanged.
 */
open class FallingParticle(size: SizeF, private val bitmapKey: String, bounds: SizeF) {
    var scaleX: Float = 1f
    var scaleY: Float = 1f

    var alpha: Float = 1f
    var rotation: Float = 0f

    /**
     * Comes from the system Resources, so no Context is needed to build a particle.
     */
    val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
    val random: Random = Random()
    /**
     * Created once per particle, so repeated updates can reuse it.
     */
    val matrix = Matrix()

    var translationX: Float = 0f
    var translationY: Float = 0f

    var pivotX: Float = 0f
    var pivotY: Float = 0f


    /**
     * Both scale bounds start at 0, unlike scale, which starts at 1.
     */
    var maxScale: Float = 0f
    var minScale: Float = 0f

    var x: Float = 0f
    var y: Float = 0f
    var velocityX: Float = 0f
    var velocityY: Float = 0f
    var scale: Float = 1f
    var factor: Float = 0f
    var angle: Float = 0f
    var angleStep: Float = 0f
    var flipAngle: Float = 0f
    var flipSpeed: Float = 0f

    open fun getBitmapKey(): String = bitmapKey

    // Does nothing by default.
    open fun update() {}
}
