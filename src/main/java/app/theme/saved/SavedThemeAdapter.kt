/*
 * Binds saved ThemeInfo entries to caller item cards in a ListAdapter whose updates are diffed by
 * ThemeDiffCallback. onCreateViewHolder inflates a CallerItemBinding per card, and
 * onBindViewHolder fills it with a preview background, a selection mark, an effect badge and the
 * reject and accept button images. Each bind also replays a fade-in animation.
 */
package app.theme.saved

import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ListAdapter
import app.binding.CallerItemBinding
import app.privarix.dao.ThemeInfo
import app.core.hide
import app.core.show
import app.model.ButtonData
import app.core.loadImage
import diff.ThemeDiffCallback

class SavedThemeAdapter : ListAdapter<ThemeInfo, SavedThemeViewHolder>(ThemeDiffCallback()) {

    var selectedPosition = -1


    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: SavedThemeViewHolder, position: Int) {

        val themeInfo = getItem(position)
        val binding = holder.binding

        binding.secondaryItem = themeInfo

        // The fade-in runs on every bind, so recycled cards animate again while scrolling.
        holder.itemView.run {
            startAnimation(  AnimationUtils.loadAnimation(context, R.anim.anim_fade_in))
        }




        // Asset-backed themes show their video path as the preview source
        val imagePath: String = if (themeInfo.backgroundType == 0) {

            // A backgroundType of 0 always previews imagePath, whatever that path contains.
            themeInfo.imagePath
        } else {
            if (themeInfo.imagePath.contains("file:///android_asset")) {

                themeInfo.videoPath
            } else {
                themeInfo.imagePath
            }
        }

        binding.ivBackground.loadImage(imagePath)

        // The highlight follows the item's own isSelected flag, so the list must be resubmitted
        // for the mark to move.
        if (themeInfo.isSelected)
            binding.selectView.show()
        else
            binding.selectView.hide()


        // Any positive effectId shows the badge, and 0 or a negative id hides it.
        if (themeInfo.effectId > 0L)
            binding.ivEffect.show()
        else
            binding.ivEffect.hide()

        binding.ivReject.loadImage(ButtonData(themeInfo.rejectButtonPath))

        binding.ivAccept.loadImage(ButtonData(themeInfo.acceptButtonPath))


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedThemeViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)


        // attachToParent is false because RecyclerView attaches the view itself.
        val binding = CallerItemBinding.inflate(layoutInflater, parent, false)

        return SavedThemeViewHolder(binding)
    }
}
