/*
 * Lists VibrateItem models in item_vibrate rows through data binding. Each holder gets the shared
 * listener once at creation, and onBindViewHolder then sets the row's item. selectedIndex marks
 * the item that getSelectedItem returns.
 */
package vibrate

import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThemeBindingBase
import app.model.VibrateItem
import app.ui.ThemeAdapter
import listeners.ResultListener

class VibrateAdapter(val listener: ResultListener) : ThemeAdapter<Any>() {
    /**
     * Defaults to the first item; nothing in this adapter changes it, so callers must keep it
     * within models.
     */
    var selectedIndex = 0

    override fun getItemCount() = models.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vibrateHolder = holder as VibrateViewHolder
        // models is typed Any, so a non-VibrateItem entry throws ClassCastException here.
        val item = models[position] as VibrateItem
        vibrateHolder.binding.setThemeModel(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VibrateViewHolder(listener,
            androidx.databinding.DataBindingUtil.inflate<ThemeBindingBase>(LayoutInflater.from(parent.context),
                R.layout.item_vibrate,
                parent,
                false,
                null))
    }

    /**
     * Returns null only for an empty list; otherwise an out-of-range selectedIndex throws.
     */
    fun getSelectedItem(): VibrateItem? {
        return if (models.isEmpty()) null else models[selectedIndex] as VibrateItem
    }
}
