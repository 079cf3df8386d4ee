package ui.tabs

import m7.o_2
import m7.t_2
import o.j_2
import va.b_2

/**
 * Pages come straight from the tabs list, so the pager shows whatever entries are added to it, in
 * list order.
 */
class TabPagerAdapter(fragmentActivity: t_2):b_2 (fragmentActivity)
{
    val tabs=ArrayList<j_2>()

    override fun getItemCount(): Int =tabs.size

    override fun createFragment(position: Int): o_2=tabs[position]
}
