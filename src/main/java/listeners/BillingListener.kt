package listeners

import androidx.fragment.app.Fragment

/** What the wallpaper picker's photo page (ImagePickerFragment) asks of its host screen. */
object BillingListener {
    /** Closes the screen the page is on, as its back step does. */
    fun onClose(fragment: Fragment) {
        // Does nothing once the fragment is no longer attached to an activity.
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
