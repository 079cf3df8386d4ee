/*
 * Shows a paged list that mixes photo tiles and ad slots. getItemViewType picks the view type from
 * the item's id, onCreateViewHolder builds a PhotoViewHolder or an AdViewHolder for that type, and
 * onBindViewHolder fills it. Each photo item gets its pair of button images chosen once, then
 * stored on the item. Each ad holder starts at most one request, and AdLoadCallback writes the
 * outcome back into the holder's loadState.
 */
package photo.adapter

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import g.AdLoaderBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAdsBinding
import app.binding.PremiumBinding2 as PremiumBinding
import app.core.hide
import app.core.loadUrl
import app.core.show
import app.model.ButtonData
import app.utils.acceptButtonUrl
import app.utils.rejectButtonUrl
import app.core.loadImage
import diff.EntryDiffCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import photos.PhotoInfo

class PhotoAdapter : PagingDataAdapter<PhotoInfo, RecyclerView.ViewHolder>(EntryDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        // snapshot() reads loaded items without counting as an access, so asking for a view type
        // does not make the pager fetch. Unloaded positions give null and fall to type 0.
        val item = snapshot()[position]
        // Ad placeholders carry id -1 and use view type 1
        return if (item != null && item.id == -1) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null means the position is not loaded yet, and the holder is left untouched.
        val item = getItem(position) ?: return
        if (holder is PhotoViewHolder) {
            val binding = holder.binding
            binding.planListener = item
            val view = holder.itemView
            view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.anim_fade_in))
            binding.ivBackground.loadUrl(item.medium)
            // Buttons already stored on the item are reused, so a recycled row shows the same
            // pair.
            if (item.tag != null && item.extra != null) {
                binding.ivReject.loadImage(item.tag as ButtonData)
                binding.ivAccept.loadImage(item.extra as ButtonData)
            } else {
                // A seed in 0..252 picks both button images off the main thread. The buttons are
                // then saved on the binding's item, so its next bind takes the branch above. With
                // no lifecycle owner, nothing is launched and the buttons stay unloaded.
                binding.lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Default) {
                    val applicationContext =
                        holder.itemView.context.applicationContext as ColorCallApplication
                    holder.colorSeed = applicationContext.random.nextInt(253)
                    holder.primaryColor = rejectButtonUrl(holder.colorSeed)
                    holder.secondaryColor = acceptButtonUrl(holder.colorSeed)

                    withContext(Dispatchers.Main) {
                        val primaryButton = ButtonData(holder.primaryColor)
                        val secondaryButton = ButtonData(holder.secondaryColor)
                        binding.planListener?.tag = primaryButton
                        binding.planListener?.extra = secondaryButton
                        binding.ivReject.loadImage(primaryButton)
                        binding.ivAccept.loadImage(secondaryButton)
                    }
                }
            }
            binding.tvCoin.text = item.coins.toString()
            // A coin count of zero or below hides the badge.
            if (item.coins > 0) {
                binding.layoutCoin.show()
            } else {
                binding.layoutCoin.hide()
            }
        } else if (holder is AdViewHolder) {
            // State 0 means never requested. Setting 1 before load stops later binds from starting
            // a second request, and the callback's 2 or 3 also prevent any retry.
            if (holder.loadState == 0) {
                AdLoaderBuilder().apply {
                    setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                    val adLoadCallback = AdLoadCallback(holder)
                    setListener(adLoadCallback)
                    holder.loadState = 1
                }.load(holder.itemView.context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding = ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent)
            return AdViewHolder(binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            // The view is not attached to the parent, because RecyclerView adds item views itself.
            val binding = DataBindingUtil.inflate<PremiumBinding>(
                inflater,
                R.layout.item_theme_photo, parent, false
            )
            return PhotoViewHolder(binding)
        }
    }
}
