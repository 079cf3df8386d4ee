package app.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseThemeBinding
import app.flash2.FlashListener
import app.model.FlashItem
import app.ui.BindingViewHolder
import app.ui.ThemeAdapter
import elvilix.colorcall.privarix.R

/** The flash sheet's list (item_flash rows); row taps go to the listener. */
class ThemeFragmentPresenter(private val listener: FlashListener) : ThemeAdapter<FlashItem>() {
    /**
     * Starts at 0, so the first flash counts as selected once items arrive.
     */
    var selectedIndex = 0

    /**
     * Null while the list is empty or the index is past its end.
     */
    val selectedFlash: FlashItem? get() = items.getOrNull(selectedIndex)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<BaseThemeBinding>(
            LayoutInflater.from(parent.context), R.layout.item_flash, parent, false
        )
        // The listener is set once per holder; binding only changes the row's flash.
        binding.setSettings(listener)
        return object : BindingViewHolder<BaseThemeBinding, FlashItem>(binding) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder above, so this cast holds at every position.
        @Suppress("UNCHECKED_CAST")
        (holder as BindingViewHolder<BaseThemeBinding, FlashItem>).binding.setTheme(items[position])
    }
}
