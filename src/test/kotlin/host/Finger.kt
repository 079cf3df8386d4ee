package host

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A finger's tap on [view] as it shows: its scrolling parents first bring it wholly into view, as a swipe would, then
 * a touch down and up go to its window at the centre of the part of it that shows inside its parents and the window,
 * and the views there take them as Android dispatches touches (the topmost view there that takes touches gets the
 * click; a disabled one does nothing). A view clipped away, or with no size, can't be tapped.
 */
fun tap(view: View) {
    val looper = shadowOf(Looper.getMainLooper())
    // Pending layout and animations finish before the view is measured and scrolled.
    looper.idleFor(Duration.ofMillis(300))
    // true asks for an immediate scroll, with no animation to wait for.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    looper.idleFor(Duration.ofMillis(300))
    val shown = Rect()
    check(view.getGlobalVisibleRect(shown)) { "$view lies outside the shown screen (its parents or the window clip it)" }
    // Down and up share one time, so the touch is a tap and never a long press.
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, shown.exactCenterX(), shown.exactCenterY(), 0)
        // Sent to the root, the touch reaches whichever view there takes it, as in a real window.
        // The global rect is in the window's coordinates.
        view.rootView.dispatchTouchEvent(event)
        // Recycling returns the event to MotionEvent's pool.
        event.recycle()
    }
    looper.idle()
}

/** The views at or under this one that show [text] (not hidden, nor inside a hidden parent), as a reader finds them. */
fun View.showingText(text: String): List<View> = if (isShown && (this as? TextView)?.text?.toString() == text) listOf(this)
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).showingText(text) } }.orEmpty()
