/*
 * Turns a list of ThemeInfo records into preview tiles and uses ThemeDiffCallback so that list
 * updates rebind only the rows that changed. onCreateViewHolder inflates one ItemPreviewBinding
 * per tile. onBindViewHolder fills that tile from the theme at its position: background, selection
 * mark, effect badge and the two call buttons.
 */
package selnevel

import elvilix.colorcall.privarix.R
import app.binding.ItemPreviewBinding
import app.privarix.dao.ThemeInfo
import app.core.hide
import app.core.loadImage
import app.core.show
import app.model.ButtonData
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ListAdapter
import app.core.loadImage
import diff.ThemeDiffCallback

class RingtoneStore: ListAdapter<ThemeInfo, SavedThemeViewHolder>(ThemeDiffCallback()) {

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: SavedThemeViewHolder, position: Int) {
        val theme = getItem(position)
        with(holder.binding) {
            contact = theme
            // This runs on every bind, so a recycled tile fades in again each time it scrolls back
            // into view.
            holder.itemView.startAnimation(AnimationUtils.loadAnimation(holder.itemView.context, R.anim.anim_fade_in))
            with(theme){
                // Video themes bundled as assets show their preview image instead of the video path
                ivBackground.loadImage(if (backgroundType == 0 || imagePath.startsWith("file:///android_asset")) imagePath else videoPath)
                if (isSelected) selectView.show() else selectView.hide()
                // The badge shows for any effectId above zero and stays hidden for zero or a
                // negative value.
                if (effectId > 0) ivEffect.show() else ivEffect.hide()
                ivReject.loadImage(ButtonData(rejectButtonPath))
                ivAccept.loadImage(ButtonData(acceptButtonPath))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedThemeViewHolder =
        SavedThemeViewHolder(ItemPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
