package store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RankItemBindingBase
import elvilix.colorcall.privarix.R
import model.Ranking

/**
 * The top-ranking list (written from its callers: RankingScopeDef, RankingTopListHandler): one
 * item_ranking_normal row per user with rank, name and coins.
 */
class RankingStore : ListAdapter<Any?, RankingStore.Holder>(Same) {

    class Holder(val binding: RankItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every item must be a Ranking, or these casts throw. Rows count as the same by userId, and
     * contents are compared with equals.
     */
    private object Same : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as Ranking).userId == (newItem as Ranking).userId
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_ranking_normal, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The same cast applies when binding, so a non-Ranking item fails here too.
        val ranking = getItem(position) as Ranking
        // Rank and coins are shown with plain toString, with no digit grouping.
        holder.binding.tvRank.text = ranking.rank.toString()
        holder.binding.tvName.text = ranking.name
        holder.binding.tvCoins.text = ranking.coins.toString()
    }
}
