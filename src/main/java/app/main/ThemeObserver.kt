/*
 * Finishes main screen setup once the user name first arrives. It stops observing, stores the name
 * on the activity and the application, shows the menu, then fills the shared page list and
 * attaches it to the pager.
 */
package app.main

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.main.MainActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.core.show

class ThemeObserver(
    private val activity: MainActivity,
) : Observer<String> {

    override fun onChanged(value: String) {
        val userName = value

        // Removing itself first makes this run once, so the pages are never added to the list
        // twice.
        activity.viewModelLazy.value.userName.removeObserver(this)

        activity.callLabel = userName

        if ((activity.applicationContext) is ColorCallApplication) {
            (activity.applicationContext as ColorCallApplication).callLabel = userName
        }

        activity.mainBinding().groupMenu.show()


        activity.pagerBinding?.apply {
            val pages = mutableListOf<Fragment>().apply {
                add(activity.photoFragmentLazy.value)
                add(activity.videoFragmentLazy.value)
                add(activity.savedFragmentLazy.value)
            }

            // MainPagerListener indexes these pages by position in this order: photo 0, video 1,
            // saved 2.
            activity.trialHelperLazy.value.pages.addAll(pages)

            pager.apply {
                // A limit of 2 keeps up to two pages on each side of the current one, so all three
                // pages stay alive.
                offscreenPageLimit = 2
                adapter = activity.trialHelperLazy.value
            }
        }
    }
}
