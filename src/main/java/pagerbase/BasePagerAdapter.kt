package pagerbase

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.BaseActivity

/** A ViewPager2 adapter over an activity's fragments; subclasses say which fragment stands at a position. */
abstract class BasePagerAdapter(activity: BaseActivity<*>) : FragmentStateAdapter(activity) {

    /**
     * Must return a new instance on each call, because FragmentStateAdapter recreates fragments
     * itself.
     */
    abstract fun getItem(position: Int): Fragment

    override fun createFragment(position: Int): Fragment = getItem(position)
}
