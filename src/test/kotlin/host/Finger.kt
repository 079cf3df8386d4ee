package host

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A finger's tap on the centre of [view] as it shows: its scrolling parents first bring it into view, then a touch
 * down and up go to its window, whose views take them as Android dispatches touches (the topmost view there that
 * takes touches gets the click; a view with no size, or hidden, gets none).
 */
fun tap(view: View) {
    val looper = shadowOf(Looper.getMainLooper())
    looper.idleFor(Duration.ofMillis(300))
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    looper.idleFor(Duration.ofMillis(300))
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    looper.idle()
}
