package core

/** The row holder over a data binding, under the name the editor's animation rows import. */
typealias ThemeBaseHolder<B, M> = app.ui.BindingViewHolder<B, M>
