package app.premium.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.CallAvatarBinding

/** A premium theme cell, written from ThemePremiumAdapter's use: it keeps the cell's binding. */
class ThemePremiumViewHolder(val binding: CallAvatarBinding) : RecyclerView.ViewHolder(binding.root)
