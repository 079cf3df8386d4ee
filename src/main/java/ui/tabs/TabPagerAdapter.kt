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

    override fun getItemCount(): Int =tabs.size

    override fun createFragment(position: Int): Fragment=tabs[position]
}
