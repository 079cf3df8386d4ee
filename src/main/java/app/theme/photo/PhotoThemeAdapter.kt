/*
 * Shows paged PhotoInfo items in a grid, diffed with EntryDiffCallback. Each bound cell fades in
 * and loads its medium image and two button images. It also shows a coin label only for positive
 * coins and a line when selected. Button images come from the item's tag and extra when both are
 * set. Otherwise a hue is drawn off the main thread and turned into two values, which are stored
 * on the bound item so later binds reuse them.
 */
package app.theme.photo

import elvilix.colorcall.privarix.ColorCallApplication
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.hide
import app.core.show
import app.model.ButtonData
import app.utils.acceptButtonUrl
import app.utils.rejectButtonUrl
import photos.PhotoInfo
import diff.EntryDiffCallback
import elvilix.colorcall.privarix.R
import app.core.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoThemeAdapter : PagingDataAdapter<PhotoInfo, RecyclerView.ViewHolder>(EntryDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are skipped, so the holder keeps whatever it showed before.
        val item = getItem(position) ?: return
        if (holder is PhotoViewHolder) {
            // Binds the item as planListener, so the coroutine below writes its colours onto this
            // same object.
            holder.binding.setPlanListener(item)
            holder.itemView.startAnimation(
                AnimationUtils.loadAnimation(
                    holder.itemView.context, R.anim.anim_fade_in
                )
            )
            holder.binding.ivAvatar.loadImage(item.medium)

            val tag = item.tag
            val extra = item.extra
            if (tag != null && extra != null) {
                // tag and extra are cast to ButtonData; a non-null value of another type would
                // throw here.
                holder.binding.ivCrown.loadImage(tag as ButtonData)
                holder.binding.ivImage.loadImage(extra as ButtonData)
            } else {
                // This path runs only when the binding has a lifecycleOwner, or no button images
                // load. The hue falls in 0..252 from the application's shared random.
                holder.binding.lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Default) {
                    holder.hue = (holder.itemView.context.applicationContext as ColorCallApplication).random.nextInt(253)
                    holder.startColor = rejectButtonUrl(holder.hue)
                    holder.endColor = acceptButtonUrl(holder.hue)
                    // Binding and views are touched only on the main thread, so the ButtonData
                    // objects are built and applied there.
                    withContext(Dispatchers.Main) {
                        val data = ButtonData(holder.startColor)
                        val data1 = ButtonData(holder.endColor)
                        holder.binding.planListener?.apply {
                            this.tag = data
                            this.extra = data1
                        }
                        holder.binding.ivCrown.loadImage(data)
                        holder.binding.ivImage.loadImage(data1)
                    }
                }
            }
            holder.binding.title.text = "${item.coins}"
            if (item.coins > 0) holder.binding.layoutPrice.show() else holder.binding.layoutPrice.hide()
            if (item.selected) holder.binding.line.show() else holder.binding.line.hide()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates item_theme_photo; PhotoViewHolder then sizes the cell itself.
        return PhotoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_theme_photo, parent, false))
    }

    var selectedPosition = -1
}
