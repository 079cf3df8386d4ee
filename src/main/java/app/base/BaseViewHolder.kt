package app.base

/** The row holder over a data binding, under the name the list rows import. */
typealias BaseViewHolder<B, M> = app.ui.BindingViewHolder<B, M>
