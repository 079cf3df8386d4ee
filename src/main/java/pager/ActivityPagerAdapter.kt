/*
 * Pager adapter whose pages are the fragments in a public mutable list, replaced as a whole by
 * setFragments.
 */
package pager

import app.ui.BaseActivity
import androidx.fragment.app.Fragment as ColorPickerBindingBase
import pagerbase.BasePagerAdapter

class ActivityPagerAdapter(activity: BaseActivity<*>) : BasePagerAdapter(activity) {

    /**
     * Position in this list is the page index getItem returns.
     */
    val items = ArrayList<ColorPickerBindingBase>()

    override fun getItemCount(): Int = items.size

    override fun getItem(position: Int): ColorPickerBindingBase = items[position]

    /** Replaces the pages with [fragments], in order. */
    fun setFragments(fragments: List<ColorPickerBindingBase>) {
        items.clear()
        items.addAll(fragments)
        // Full refresh, since any page may have changed.
        notifyDataSetChanged()
    }
}
