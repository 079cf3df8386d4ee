/*
 * Binds EffectItem entries from the inherited items list into RecyclerView rows, each inflated
 * from EffectBinding and held by an IxteNexViewHolder. Binding stores the item on the holder and
 * shows the container only for premium items. It then gives the effect view the application's
 * configValue as its key, together with the item's effectSetting.
 */
package ixtenex

import elvilix.colorcall.privarix.ColorCallApplication
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EffectBinding
import app.core.hide
import app.core.show
import app.model.EffectItem
import app.ui.ThemeAdapter

class IxteNexAdapter : ThemeAdapter<EffectItem>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Positions are expected to hold EffectItem entries with IxteNexViewHolder holders; any
     * other type fails the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as IxteNexViewHolder
        val item = items[position] as EffectItem
        vh.item = item
        val binding = vh.binding

        if (item.isPremium) binding.container.show() else binding.container.hide()

        // The application context must be a ColorCallApplication, or this cast fails.
        binding.effectView.key =
            ((vh.itemView.context.applicationContext) as ColorCallApplication).configValue
        binding.effectView.effectSetting = item.effectSetting
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IxteNexViewHolder(
            EffectBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
