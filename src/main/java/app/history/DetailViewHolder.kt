package app.history

import androidx.recyclerview.widget.RecyclerView
import app.binding.CallItemBinding

/** A history list's call row (item_history_detail), as HistoryAdapter creates and binds it. */
class DetailViewHolder(val binding: CallItemBinding) : RecyclerView.ViewHolder(binding.root)
