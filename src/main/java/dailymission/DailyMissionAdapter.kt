package dailymission

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.CoinsRewardBindingBase
import app.binding.ProgressItemBinding
import app.model.progress.ProgressModel
import coins.CoinsItem
import elvilix.colorcall.privarix.R

/**
 * The daily-mission list (written from its callers: DailyMissionModuleDefinition, ContextServiceFactory,
 * MissionStateHandler, ClaimResultHandler). A mission that needs the pro version shows as a pro row
 * (item_daily_mission_pro) while the user has not purchased; the others as item_daily_mission. The
 * screen hosting the list is the rows' ProgressModel.
 */
class DailyMissionAdapter(private val isPurchased: Boolean = false) :
    RecyclerView.Adapter<DailyMissionAdapter.Holder>() {

    /**
     * Callers fill this list directly; after changing it they must call a notify method for the
     * rows to redraw.
     */
    val items = ArrayList<CoinsItem>()

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The view type is the layout id itself, so onCreateViewHolder inflates it with no second
     * lookup.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].proVersionRequire && !isPurchased) R.layout.item_daily_mission_pro
        else R.layout.item_daily_mission

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    /** Binds the row's models, then shows the mission in the views the row layouts name (tvDescription,
     *  tvCoins, progressBar); the claim control (the text the binding gives the click) is disabled, and
     *  drawn so, once the mission is claimed or while its progress is short of max. */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Null when the hosting context is not a ProgressModel; the bindings then get a null
        // model.
        val model = holder.itemView.context as? ProgressModel
        val item = items[position]
        // Each layout's binding class gives the view that acts as the claim control; any other
        // binding leaves it null and skips the enable step.
        val claim = when (val b = holder.binding) {
            is CoinsRewardBindingBase -> { b.setUser(model); b.setReward(item); b.tvDescription }
            is ProgressItemBinding -> { b.setProgressModel(model); b.setStateModel(item); b.tvTitle }
            else -> null
        }
        // requireViewById throws if the row layout lacks the id, so both mission layouts must
        // define tvDescription, tvCoins and progressBar.
        holder.itemView.requireViewById<TextView>(R.id.tvDescription).text = item.content
        holder.itemView.requireViewById<TextView>(R.id.tvCoins).text = item.coins.toString()
        holder.itemView.requireViewById<ProgressBar>(R.id.progressBar).apply { max = item.max; progress = item.progress }
        claim?.run {
            // Progress 3 of max 5 leaves it disabled; 5 of 5 unclaimed enables it; a claimed
            // mission stays disabled whatever its progress.
            isEnabled = !item.claimed && item.progress >= item.max
            setBackgroundResource(if (isEnabled) R.drawable.bg_button_green else R.drawable.bg_button_disable)
        }
        // Applies the bindings now, so a recycled row does not show the previous mission for a
        // frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
