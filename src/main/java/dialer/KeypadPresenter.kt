package dialer

import android.view.View

/** Receives the key pressed on layout_dial_pad (KeypadBinding): digits by value, star 10, hash 11. */
interface KeypadPresenter {
    /**
     * Index 0 to 9 are the digits, 10 is star, 11 is hash.
     */
    fun onKeyClick(view: View, index: Int)
}
