package app.flash

/** The flash row listener under the name the row binding uses. */
typealias FlashItemListener = app.flash2.FlashListener
