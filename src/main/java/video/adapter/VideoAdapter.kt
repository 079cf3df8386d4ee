/*
 * Binds paged CallModel items into tiles that show a background image, reject and accept buttons,
 * a coin count and a selection mark. Items without buttons get them built on a background
 * dispatcher from a random seed. They are then stored on the bound item and loaded on the main
 * thread, so later binds of that item reuse them.
 */
package video.adapter

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import app.model.ButtonData
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoundedItemBinding2
import app.core.hide
import app.core.loadImage as loadButton
import app.core.loadImage as loadInto
import app.core.show
import app.utils.acceptButtonUrl
import app.utils.rejectButtonUrl
import video.picker.adapter.MediaItemDiffCallback as ConfigDiffCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CallModel

class VideoAdapter : PagingDataAdapter<CallModel, RecyclerView.ViewHolder>(ConfigDiffCallback()) {
    var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Every view type gets a VideoViewHolder; attachToRoot false leaves adding the view to the
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoViewHolder(RoundedItemBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem gives null for a placeholder not yet loaded, and then the holder is left
        // untouched.
        val item = getItem(position)
        item?.let {
            if (holder is VideoViewHolder) {
                holder.binding.let { holder2 ->
                    holder2.item = item
                    // The fade-in plays on every bind, including rebinds of a recycled holder.
                    holder.itemView.startAnimation(
                        AnimationUtils.loadAnimation(
                            holder.itemView.context,
                            R.anim.anim_fade_in
                        )
                    )
                    holder2.ivBackground.loadInto(item.backgroundUrl)
                    // If either button is missing, both are rebuilt together.
                    if (item.rejectButton == null || item.acceptButton == null) {
                        // Buttons are generated off the main thread, then applied on it.
                        holder2.lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Default) {
                            // nextInt(253) yields 0 to 252, and one seed feeds both URL helpers.
                            holder.colorSeed = (holder.itemView.context.applicationContext as ColorCallApplication).random.nextInt(253)
                            holder.primaryColor = rejectButtonUrl(holder.colorSeed)
                            holder.secondaryColor = acceptButtonUrl(holder.colorSeed)

                            withContext(Dispatchers.Main) {
                                val rejectButton = ButtonData(holder.primaryColor)
                                val acceptButton = ButtonData(holder.secondaryColor)
                                // The buttons go onto whatever item the binding holds when this
                                // runs, so its next bind takes the else branch.
                                holder.binding.item?.let { boundItem ->
                                    boundItem.rejectButton = rejectButton
                                    boundItem.acceptButton = acceptButton
                                }

                                holder.binding.ivReject.loadButton(rejectButton)
                                holder.binding.ivAccept.loadButton(acceptButton)
                            }
                        }
                    } else {
                        // Both are non-null in this branch, so the casts only drop nullability.
                        holder2.ivReject.loadButton(item.rejectButton as ButtonData)
                        holder2.ivAccept.loadButton(item.acceptButton as ButtonData)
                    }

                    holder2.titleText.text = item.coins.toString()

                    // The coin row shows only for a positive count, while the title shows the
                    // number either way.
                    if (item.coins > 0) holder2.layoutCoin.show() else holder2.layoutCoin.hide()
                    if (item.isSelected) holder2.selectView.show() else holder2.selectView.hide()
                }
            }
        }
    }
}
