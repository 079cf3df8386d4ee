/*
 * Shows theme previews in a diffing list: each bound row fades in and loads a background plus
 * accept and reject button images, while selectTheme keeps one theme selected. selectedIndex holds
 * the position selectTheme last marked, so the next call can clear it; -1 means none.
 */
package personalize

import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThemeItemBinding4 as ThemeItemBinding
import app.privarix.dao.ThemeInfo
import app.model.ButtonData
import app.core.loadImage
import diff.ThemeDiffCallback
import org.apache.commons.lang3.StringUtils

class ThemeListAdapter : ListAdapter<ThemeInfo, RecyclerView.ViewHolder>(ThemeDiffCallback()) {

    var selectedIndex = -1

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val theme = getItem(position)
        (holder as ThemeViewHolder).binding.apply {
            layoutModel = theme
            holder.itemView.apply {
                // The fade-in runs on every bind, including rebinds after notifyItemChanged.
                startAnimation(AnimationUtils.loadAnimation(holder.itemView.context, R.anim.anim_fade_in))
            }
            ivBackground.run {
                // Non-default backgrounds bundled as assets show their alternate path
                val path = if (theme.backgroundType != 0 && StringUtils.contains(theme.imagePath, "file:///android_asset")) {
                    theme.videoPath
                } else {
                    theme.imagePath
                }
                this.loadImage(path)
            }
            ivReject.loadImage(ButtonData(theme.rejectButtonPath))
            ivAccept.loadImage(ButtonData(theme.acceptButtonPath))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val holder = DataBindingUtil.inflate<ThemeItemBinding>(inflater, R.layout.item_personalize_theme, parent, false)
        return ThemeViewHolder(holder)
    }

    fun selectTheme(themeInfo: ThemeInfo) {
        // indexOf uses ThemeInfo equality; a theme not in the list gives -1 and nothing happens,
        // as with reselecting the current index.
        val newIndex = currentList.indexOf(themeInfo)
        if (newIndex > -1 && newIndex != selectedIndex) {
            if (selectedIndex > -1) {
                // Flags are set on the list's own objects, then both rows redraw through
                // notifyItemChanged.
                currentList[selectedIndex].isSelected = false
                notifyItemChanged(selectedIndex)
            }
            currentList[newIndex].isSelected = true
            notifyItemChanged(newIndex)
            selectedIndex = newIndex
        }
    }
}
