/*
 * Shows paged CallModel items as video theme cards and turns items whose id is -1 into ad rows.
 * Binding a video row fills its images, buttons and coin badge. Binding an ad row starts at most
 * one ad request per holder, tracked in the holder's loadState.
 */
package video.adapter2

import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import g.AdLoaderBuilder
import app.binding.ItemAdsBinding
import app.core.loadImage
import app.core.hide
import app.core.show
import model.CallModel
import diff.ConfigDiffCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ButtonData
// The ad row's load listener: the photo tab's (this package's AdLoadCallback.kt is left out).
import photo.adapter.AdLoadCallback

class VideoAdapter: PagingDataAdapter<CallModel, RecyclerView.ViewHolder>(ConfigDiffCallback()) {
    companion object {
        const val TYPE_VIDEO = 0
        const val TYPE_AD = 1
    }
    override fun getItemViewType(position: Int): Int {
        // Ad placeholders carry the id -1
        return if (snapshot()[position]?.id == -1) TYPE_AD else TYPE_VIDEO
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is a placeholder that is not loaded yet, so the holder is left unbound.
        val item = getItem(position) ?: return
        if (holder is VideoViewHolder) {
            val binding = holder.binding
            binding.item = item
            holder.itemView.startAnimation(
                AnimationUtils.loadAnimation(
                    holder.itemView.context,
                    R.anim.anim_fade_in
                )
            )
            binding.ivBackground.loadImage(item.imageUrl)
            //Button
            val rejectButton = item.rejectButton
            val acceptButton = item.acceptButton
            // Buttons load directly only when both are already on the item. Otherwise
            // generateButtons picks them off the main thread and stores them on the item, so a
            // later bind of the same item takes this branch. With no lifecycleOwner on the
            // binding, nothing is generated.
            if (rejectButton != null && acceptButton != null) {
                binding.ivReject.loadImage(rejectButton as ButtonData)
                binding.ivAccept.loadImage(acceptButton as ButtonData)
            } else binding.lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Default) {
                holder.generateButtons()
            }
            //Coin
            val coin = item.coins
            binding.titleText.text = coin.toString()
            // The badge shows only for a positive count; zero or less hides it, though the text is
            // still set.
            binding.layoutCoin.apply { if (coin > 0) show() else hide() }
        } else if (holder is AdViewHolder) {
            // Request the ad only once per holder
            if (holder.loadState == 0) {
                val adLoader = AdLoaderBuilder().apply {
                    setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                    setListener(AdLoadCallback(holder))
                }
                // Set to 1 before loading, so rebinding the holder while the request is pending
                // does not start a second one.
                holder.loadState = 1
                adLoader.load(holder.itemView.context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_AD) AdViewHolder(ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent)) else
            VideoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_theme_video, parent, false))
    }
}
