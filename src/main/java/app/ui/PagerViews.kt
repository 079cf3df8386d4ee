package app.ui

import android.view.View
import android.view.ViewGroup

/** A pager's own views: ViewPager2's first child is its RecyclerView of pages. */
object PagerViews {
    /**
     * Null when the group has no children; index 0 is taken to be the pages list.
     */
    fun firstChild(group: ViewGroup): View? = group.getChildAt(0)
}
