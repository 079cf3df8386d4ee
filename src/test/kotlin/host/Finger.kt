package host

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/**
 * A finger's tap on the centre of the part of [view] that shows in its window, dispatched to the window as touches,
 * so the view there takes it, as on a phone: a view with no size, clipped away or covered does not get it.
 */
fun tap(view: View) {
    val shown = Rect()
    check(view.getGlobalVisibleRect(shown)) { "the view does not show" }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, shown.exactCenterX(), shown.exactCenterY(), 0))
    shadowOf(Looper.getMainLooper()).idle()
}
