/*
 * Paging adapter for the video picker grid, fed CallModel pages and diffed by
 * MediaItemDiffCallback. Each item's viewType picks the row: 0 is the local-pick tile, 2 an ad
 * slot, and anything else a selectable video cell. Selection lives both in selectedPosition and in
 * each item's selected flag, which onBindViewHolder reads to show or hide the overlay. Ad slots
 * start their own load on first bind and track it in adState, which AdLoadCallback then advances.
 */
package video.picker.adapter

import photo.adapter.AdViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAdsBinding
import app.binding.ThemeItemBinding3
import app.binding.SelectableItemBinding2
import app.core.loadImage
import app.core.hide
import app.core.show
import app.model.user.ListPresenter
import g.AdLoaderBuilder
import model.CallModel

class VideoPickerAdapter constructor(
    val listener: ListPresenter
) :
    PagingDataAdapter<CallModel, RecyclerView.ViewHolder>(MediaItemDiffCallback()) {

    /**
     * -1 means nothing is chosen; otherwise this is an index into snapshot().
     */
    var selectedPosition = -1

    /**
     * Marks [videoInfo] as the chosen row and unmarks the one before; [onDone] hears true only when
     * the choice moved (false for the row already chosen or one not in the list).
     */
    fun gotoNext(videoInfo: CallModel, onDone: (Boolean) -> Unit) {
        // indexOf searches only the loaded snapshot, so an item that is not present gives -1 and
        // onDone(false).
        val position = snapshot().indexOf(videoInfo)
        if (position < 0 || position == selectedPosition) return onDone(false)
        if (selectedPosition > -1) {
            // A null entry at the old index is skipped, but its row is still refreshed.
            snapshot()[selectedPosition]?.selected = false
            notifyItemChanged(selectedPosition)
        }
        videoInfo.selected = true
        selectedPosition = position
        notifyItemChanged(position)
        onDone(true)
    }

    override fun getItemViewType(position: Int): Int {
        // Null placeholders fall back to 1, the video cell type.
        return snapshot()[position]?.viewType ?: 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ThemeItemBinding3.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LocalVideoViewHolder(
                    listener,
                    binding
                )
            }

            2 -> {
                AdViewHolder(
                    ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }

            else -> {
                val binding = SelectableItemBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                VideoViewHolder(
                    listener,
                    binding
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unlike snapshot(), getItem also tells paging which position is in view, so further pages
        // can load.
        when (val item = getItem(position)) {
            // Unloaded placeholders and local-pick tiles get no per-item binding; the tile's
            // holder sets itself up in its constructor.
            null -> {}
            else -> when (holder) {
                is VideoViewHolder -> {
                    holder.binding.callModel = item
                    holder.binding.ivBackground.loadImage(item.image)
                    when(item.selected) {
                        true -> {
                            show(holder.binding.selectView)
                        }
                        false -> {
                            hide(holder.binding.selectView)
                        }
                    }
                }

                is AdViewHolder -> {
                    // Only a fresh slot (0) starts a load. Setting 1 before load stops a rebind
                    // from sending a second request, and AdLoadCallback later sets 3 or 2. Nothing
                    // here resets the state, so a reused holder keeps its ad or error.
                    if (holder.adState == 0) {
                        val builder = AdLoaderBuilder().apply {
                            setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                            setListener(AdLoadCallback(holder))
                        }
                        holder.adState = 1
                        builder.load(holder.itemView.context)
                    }
                }
            }
        }
    }
}
