package app.pager

import adapters.PagerAdapterBase
import app.ui.BaseActivity
import fragments.PageFragment

class PageListAdapter(
    activity: BaseActivity<*>
) : PagerAdapterBase(activity) {
    
    val items = ArrayList<PageFragment>()
    
    /**
     * Each position returns the stored fragment instance, so items must outlive the pager and keep
     * a stable order.
     */
    override fun getItemCount() = items.size
    
    override fun createFragment(position: Int): PageFragment {
        return items[position]
    }
}
