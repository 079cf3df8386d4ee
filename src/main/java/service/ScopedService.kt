package service

/** The animation picker's scoped list, as its DI module names it. */
typealias ScopedService = app.ui.animpicker.AnimationPickerAdapter
