/*
 * RecyclerView adapter for premium theme previews: each row inflates item_theme_premium as a
 * CallAvatarBinding and loads the theme's background, accept button and reject button from app
 * assets.
 */
package app.themes.adapter

import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ThemeAdapter
import app.binding.CallAvatarBinding
import app.core.loadImage
import androidx.databinding.DataBindingUtil
import app.model.ThemeItem

class ThemePremiumAdapter : ThemeAdapter<Any>() {

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val themePremiumViewHolder = holder as ThemePremiumViewHolder
        // Every item must be a ThemeItem and every holder a ThemePremiumViewHolder holding a
        // CallAvatarBinding, otherwise the casts throw.
        val themeItem = items[position] as ThemeItem
        val binding = themePremiumViewHolder.binding as CallAvatarBinding
        val ivBackground = binding.ivBackground
        ivBackground.loadImage("file:///android_asset/" + themeItem.assetPath)

        val ivAccept = binding.ivAccept
        ivAccept.loadImage("file:///android_asset/" + themeItem.buttonAcceptPath)
        val ivReject = binding.ivReject
        ivReject.loadImage("file:///android_asset/" + themeItem.buttonRejectPath)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflateInternal(
            inflater, R.layout.item_theme_premium, parent, false, null
        ) as CallAvatarBinding
        return ThemePremiumViewHolder(binding)
    }
}
