package dailymission

import android.view.LayoutInflater
import android.view.ViewGroup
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

    val items = ArrayList<CoinsItem>()

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int =
        if (items[position].proVersionRequire && !isPurchased) R.layout.item_daily_mission_pro
        else R.layout.item_daily_mission

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = holder.itemView.context as? ProgressModel
        when (val b = holder.binding) {
            is CoinsRewardBindingBase -> { b.setUser(model); b.setReward(items[position]) }
            is ProgressItemBinding -> { b.setProgressModel(model); b.setStateModel(items[position]) }
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
