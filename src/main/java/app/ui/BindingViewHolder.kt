package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding

/**
 * itemView is the binding's root, so binding and itemView share one view tree.
 */
abstract class BindingViewHolder<B : ViewDataBinding, M>(
    val binding: B
) : RecyclerView.ViewHolder(binding.root)
