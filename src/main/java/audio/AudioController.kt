package audio

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The onboarding pager's adapter (the onboarding module's name for it): one page per fragment of [pages]. */
class AudioController(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val pages: ArrayList<Fragment> = ArrayList()

    /**
     * The count is read from pages each time, so changes to pages still need a notify call.
     */
    override fun getItemCount(): Int = pages.size

    /**
     * Returns the stored fragment itself, one per position in pages.
     */
    override fun createFragment(position: Int): Fragment = pages[position]
}
