package ui.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages come straight from the tabs list, so the pager shows whatever entries are added to it, in
 * list order.
 */
class TabPagerAdapter(fragmentActivity: FragmentActivity):FragmentStateAdapter (fragmentActivity)
{
    val tabs=ArrayList<Fragment>()
    /** The name the main screen's pager hook-up (ThemeObserver, MainPagerListener) reads the tabs by. */
    val pages get() = tabs

    override fun getItemCount(): Int =tabs.size

    override fun createFragment(position: Int): Fragment=tabs[position]
}
