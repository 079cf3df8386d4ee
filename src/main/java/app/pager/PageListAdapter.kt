package app.pager

import androidx.viewpager2.adapter.FragmentStateAdapter as PagerAdapterBase
import app.ui.BaseActivity
import androidx.fragment.app.Fragment as PageFragment

class PageListAdapter(
    activity: BaseActivity<*>
) : PagerAdapterBase(activity) {
    
    val items = ArrayList<PageFragment>()

    /** The pages under the name the personalize screen fills them by. */
    val fragments: ArrayList<PageFragment> get() = items
    
    /**
     * Each position returns the stored fragment instance, so items must outlive the pager and keep
     * a stable order.
     */
    override fun getItemCount() = items.size
    
    override fun createFragment(position: Int): PageFragment {
        return items[position]
    }
}
