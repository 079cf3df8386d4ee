/*
 * Binds theme preview rows from bundled assets. onCreateViewHolder inflates a call avatar layout
 * into ThemePremiumViewHolder, and onBindViewHolder loads the background, accept and reject images
 * for the item at that position.
 */
package app.premium.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ThemeAdapter
import app.binding.CallAvatarBinding
import app.core.loadImage as loadImagePath
import app.model.ThemeItem

class ThemePremiumAdapter : ThemeAdapter<Any>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val themeViewHolder = holder as ThemePremiumViewHolder
        // The items are typed Any, but each entry must be a ThemeItem or this cast throws.
        val item = items[position] as ThemeItem
        val binding = themeViewHolder.binding

        binding.ivBackground.loadImagePath("file:///android_asset/${item.assetPath}")
        binding.ivAccept.loadImagePath("file:///android_asset/${item.buttonAcceptPath}")
        binding.ivReject.loadImagePath("file:///android_asset/${item.buttonRejectPath}")

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CallAvatarBinding.inflate(inflater, parent, false)
        return ThemePremiumViewHolder(binding)
    }
}
