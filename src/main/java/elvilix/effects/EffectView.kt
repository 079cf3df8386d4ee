/*
 * Draws falling particles as bitmaps looked up by key, tinted with the color from an effect
 * setting. Assigning effectSetting posts a load task and applies its color. An endlessly repeating
 * animator feeds an update handler, and each draw advances every particle that has a bitmap.
 */
package elvilix.effects

import app.effects.assets.AnimatorUpdateHandler
import app.effects.assets.EffectLoadTask
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import app.image.FallingParticle
import effects.EffectSetting
import java.util.Collections

class EffectView(contextValue: Context, attrsValue: AttributeSet?) :
    View(contextValue, attrsValue, 0) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    var effectSetting: EffectSetting? = null
        public set(value) {
            field = value
            // post queues the task on the UI thread, so it runs after this setter returns.
            post(EffectLoadTask(0, this))
            setColor(value?.color)
        }

    fun setColor(value: Int?) {
        val v = value
        // A null color is stored as 0, which equals Color.TRANSPARENT, so both clear the filter.
        effectSetting?.color = v ?: 0
        if (v == null || v == Color.TRANSPARENT) {
            paint.colorFilter = null
        } else {
            // MULTIPLY tints pixels by the color; white pixels take the color itself.
            val colorFilterValue = PorterDuffColorFilter(v, PorterDuff.Mode.MULTIPLY)
            paint.colorFilter = colorFilterValue
        }
    }

    var key: Int = 0

    val bitmaps: MutableMap<String, Bitmap> = Collections.synchronizedMap(mutableMapOf())

    val objects: MutableList<FallingParticle> = Collections.synchronizedList(mutableListOf())

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        this.repeatCount = ValueAnimator.INFINITE
        addUpdateListener(AnimatorUpdateHandler(0, this@EffectView))
    }

    fun startAnimation() {
        if (!animator.isRunning) animator.start()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Any exception while drawing is swallowed, ending this frame's particle loop.
        runCatching {
            for (fallingParticle in objects) {
                val bitmap = bitmaps[fallingParticle.getBitmapKey()]
                // Particles whose bitmap is not loaded yet are skipped without being updated.
                if (bitmap != null) {
                    fallingParticle.update()
                    // Particle alpha in 0..1 is scaled to 0..255; 0.5 gives 127.
                    paint.alpha = (fallingParticle.alpha * 255).toInt()
                    canvas.drawBitmap(bitmap, fallingParticle.matrix, paint)
                }
            }
        }
    }

    fun resumeAnimation() {
        if (animator.isPaused) {
            animator.resume()
        }
    }
}
