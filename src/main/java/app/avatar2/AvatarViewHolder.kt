package app.avatar2

import androidx.recyclerview.widget.RecyclerView
import app.binding.ThemeItemBinding2
import telrera.SettingsListener

/**
 * Holds the inflated item binding plus the listener shared by all rows.
 */
class AvatarViewHolder(
    val listener: SettingsListener,
    val binding: ThemeItemBinding2
) : RecyclerView.ViewHolder(binding.root) {
    // The row's tap goes to the binding's listener (ItemCallThemeDataBinding.handleClick): the sheet's host.
    init { binding.theme = listener }
}
