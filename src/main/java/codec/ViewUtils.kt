/*
 * Static helpers called from Java. mapToColorPoint pulls a touch point back onto a colour picker's
 * palette: it clamps circular palettes directly and hands other palettes to findColoredPoint,
 * which bisects toward the view's center. notifyPoolingContainerListeners releases listeners
 * across a whole view tree. buildHevcCodecString formats an hvc1 codec string from profile and
 * level values. reset satisfies Resettable.
 */
package codec

import elvilix.colorcall.privarix.R
import android.graphics.Point
import android.view.View
import androidx.core.view.allViews
import com.google.android.gms.internal.ads.rp0
import com.google.android.gms.internal.measurement.ha_2
import com.google.android.gms.internal.measurement.ka_2
import com.skydoves.colorpickerview.ColorPickerView
import flags.Registry
import flags.Resettable
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.math.sqrt
import palette.CircularPaletteDrawable
import pooling.PoolingContainerHolder

object ViewUtils : Resettable {
    @JvmField
    val START_CODE = byteArrayOf(0, 0, 0, 1)
    @JvmField
    val PROFILE_SPACE_PREFIXES = arrayOf("", "A", "B", "C")
    @JvmField
    val ADS_INSTANCE = rp0(1)
    @JvmField
    val arrayOfObjects = emptyArray<Continuation<Any>>()

    /**
     * Attaches exception to e as suppressed.
     */
    @JvmStatic
    fun addSuppressedException(e: Throwable, exception: Throwable) {
        // Throwable.addSuppressed throws IllegalArgumentException when given the same object, so
        // self-suppression is skipped.
        if (e !== exception) {
            e.addSuppressed(exception)
        }
    }

    // Halves the segment until its ends are at most 3 px apart, moving the start to the
    // midpoint while the view reads 0 there and the end otherwise.
    @JvmStatic
    fun findColoredPoint(view: ColorPickerView, point1: Point, point2: Point): Point {
        // The integer distance between the ends; for (0,0) and (8,6) it is 10, so the segment is
        // split at (4,3) and the search recurses.
        val sqrt = sqrt(
            ((point2.x - point1.x) * (point2.x - point1.x) + (point2.y - point1.y) * (point2.y - point1.y)).toDouble()
        ).toInt()
        if (sqrt <= 3) {
            return point2
        }
        val point = Point((point2.x + point1.x) / 2, (point2.y + point1.y) / 2)
        return if (view.c(point.x, point.y) == 0) {
            findColoredPoint(view, point, point2)
        } else findColoredPoint(view, point1, point)
    }

    @JvmStatic
    fun notifyPoolingContainerListeners(v: View) {
        // allViews yields v and every descendant, so the root's own listeners are released too.
        for (child in v.allViews) {
            // A view without a holder gets an empty one attached and stored under the tag, so
            // afterwards every visited view carries a holder.
            var holder = child.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerHolder?
            if (holder == null) {
                holder = PoolingContainerHolder()
                child.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            val listenerList = holder.listeners
            // Runs by index from the last listener to the first, so listeners added later are
            // released first.
            for (i in listenerList.lastIndex downTo 0) {
                val listener = listenerList[i]

                listener.onRelease()
            }
        }
    }

    // A circular palette clamps the point to its radius; otherwise the point is searched
    // along the line to the view's center.
    @JvmStatic
    fun mapToColorPoint(view: ColorPickerView, point2: Point): Point {
        // The center comes from the measured size, while the circular clamp below uses the
        // laid-out size.
        val center = Point(
            view.measuredWidth / 2,
            view.measuredHeight / 2
        )
        if (view.J.drawable == null || view.J.drawable !is CircularPaletteDrawable) {
            return findColoredPoint(view, point2, center)
        }
        val width = view.width * 0.5f
        val height = view.height * 0.5f
        var f = point2.x - width
        var f2 = point2.y - height
        val min = Math.min(width, height).toDouble()
        val radius = sqrt((f2 * f2 + f * f).toDouble())
        // With a 200x100 view and point (200,50), f is 100, f2 is 0 and min is 50. The radius of
        // 100 exceeds 50, so the offset is scaled by 0.5, giving (150,50).
        if (radius > min) {
            val ratio: Double = min / radius
            f = (f * ratio).toFloat()
            f2 = (f2 * ratio).toFloat()
        }
        return Point((f + width).toInt(), (f2 + height).toInt())
    }

    /**
     * i must be 0 to 3 to index PROFILE_SPACE_PREFIXES, and iArr needs at least six entries.
     */
    @JvmStatic
    fun buildHevcCodecString(i: Int, z: Boolean, i2: Int, i3: Int, iArr: IntArray, i4: Int) =
        StringBuilder(
            String.format(
                Locale.US,
                "hvc1.%s%d.%X.%c%d",
                *arrayOf(
                    PROFILE_SPACE_PREFIXES[i],
                    Integer.valueOf(i2),
                    Integer.valueOf(i3),
                    Character.valueOf(if (z) 'H' else 'L'),
                    Integer.valueOf(i4)
                )
            )
        ).apply {
            // Trailing zero entries are dropped. With i=1, i2=1, i3=6, z=false, i4=93 and iArr
            // starting 0xB0 followed by zeros, the result is "hvc1.A1.6.L93.B0". An all-zero iArr
            // adds no suffix.
            val indexBeforeZeroSuffix = (5 downTo 0).firstOrNull { iArr[it] != 0 }?.plus(1) ?: 0
            for (index in 0 until indexBeforeZeroSuffix) append(
                String.format(".%02X", iArr[index])
            )
        }.toString()

    override fun reset(): Any {
        // Registry's list is read first; its value is not used
        val items: List<*> = Registry.items
        return (ha_2.H.get() as ka_2).b()
    }
}
