package app.ui

import androidx.recyclerview.widget.RecyclerView
import y6.d_2

/**
 * itemView is the binding's root g, so binding and itemView share one view tree.
 */
abstract class BindingViewHolder<B : d_2, M>(
    val binding: B
) : RecyclerView.ViewHolder(binding.g)
