package app.pager

import adapters.PagerAdapterBase
import audio.AudioPlayer
import fragments.PageFragment

class PageListAdapter(
    activity: AudioPlayer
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
