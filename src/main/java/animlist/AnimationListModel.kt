package animlist

/** The animation picker's list: the rows' adapter, shared in the picker's scope. */
typealias AnimationListModel = app.ui.animpicker.AnimationPickerAdapter
