package app.history

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHistoryLabelBinding

/** A history list's date label row (item_history_label), as HistoryAdapter creates and binds it. */
class LabelViewHolder(val binding: ItemHistoryLabelBinding) : RecyclerView.ViewHolder(binding.root)
