/*
 * Pushes each new effect list into the picker pager. The first list fills the adapter, sets the
 * page transformer and off-screen limit, and then attaches the adapter. Later lists replace the
 * adapter's items in place.
 */
package app.picker.effect

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity
import app.model.EffectItem
import app.pager2.PagePageTransformer as EffectPageTransformer

class EffectListObserver(
    private val activity: IxteNexActivity
) : Function1<List<EffectItem>, Unit> {

    override fun invoke(effects: List<EffectItem>) {
        val pager = activity.binding.pager
        if (pager.adapter == null) {
            val adapter = activity.adapter
            adapter.items.addAll(effects)
            val dimensionPixelSize =
                pager.resources.getDimensionPixelSize(R.dimen._15sdp)
            val transformer = EffectPageTransformer(activity, dimensionPixelSize.toFloat())
            pager.setPageTransformer(transformer)
            pager.offscreenPageLimit = 1
            // The adapter is attached only after its items are filled, so the pager's first layout
            // already sees the full list.
            pager.adapter = activity.adapter
        } else {
            // Read before clearing so the removal covers the old rows: with 8 old and 5 new
            // effects, positions 0 to 7 are removed and then 0 to 4 inserted.
            val oldSize = activity.adapter.itemCount
            activity.adapter.items.clear()
            activity.adapter.notifyItemRangeRemoved(0, oldSize)

            val adapter = activity.adapter
            adapter.items.addAll(effects)
            val newSize = effects.size
            activity.adapter.notifyItemRangeInserted(0, newSize)
        }
    }
}
