/*
 * Paged adapter for the image picker that picks a view holder by each item's type; it binds
 * PhotoViewHolder items and requests an ad for ad rows. Type 0 makes a ThumbnailViewHolder, 2 an
 * AdViewHolder and any other value a PhotoViewHolder, and these holders share listener. An ad
 * holder's state steps from 0 to 1 here and on to 2 or 3 in OnboardingSlideCallback.
 */
package app.imagepicker

import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlanItemBinding
import app.binding.RoundedItemBinding
import app.binding.ItemAdsBinding
import app.core.loadImage
import app.core.hide
import app.core.show
import app.imagepicker.PhotoViewHolder
import app.imagepicker.ThumbnailViewHolder
import g.AdLoaderBuilder
import picker.image.ShortcutStore
import photos.PhotoInfo
import diff.EntryDiffCallback
import androidx.paging.PagingDataAdapter as ItemPagingAdapter
import photo.adapter.AdViewHolder

class ImagePickerAdapter(val listener: ShortcutStore) : ItemPagingAdapter<PhotoInfo, RecyclerView.ViewHolder>(EntryDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val it = getItem(position)
            // Paging placeholders come back null and are left unbound.
            it ?: return

            if (holder is PhotoViewHolder) {
                with (holder.binding) {
                    item = it
                    ivBackground.loadImage(it.large)

                    if (it.selected)
                        selectView.show()
                    else
                        selectView.hide()
                }
            } else if (holder is AdViewHolder) {
                // The ad is requested only once per holder
                if (holder.state == 0) {
                    val builder = AdLoaderBuilder()
                    builder.setAdUnitId("ca-app-pub-0000000000000000/2222222222")
                    builder.setListener(OnboardingSlideCallback(holder))
                    // This is set before load, so rebinding this holder while the request is
                    // pending starts no second request.
                    holder.state = 1
                    builder.load(holder.itemView.context)
                }
            }

    }

    override fun getItemViewType(position: Int): Int {
        // A null placeholder counts as type 1, so it gets the photo layout.
        val item = snapshot()[position]
        return item?.type ?: 1
    }

    var selectedPosition = -1

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        // The viewType values come from getItemViewType, so any item type other than 0 and 2 falls
        // to the photo layout.
        when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<PlanItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_local_image_picker,
                    parent,
                    false
                )
                return ThumbnailViewHolder(listener, binding)
            }
            2 -> {
                val binding = ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent)
                return AdViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<RoundedItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_image_picker,
                    parent,
                    false
                )
                return PhotoViewHolder(listener, binding)
            }
        }
    }
}
