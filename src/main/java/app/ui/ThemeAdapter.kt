package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the simple list adapters: the rows are [items], which callers fill and clear in place.
 */
abstract class ThemeAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposed as a Java field whose reference never changes, so callers clear and refill it, then
     * notify.
     */
    @JvmField
    val items: ArrayList<T> = ArrayList()
}
