package app.model

/** The customize screen's list observers' names for the flash and vibrate rows. */
typealias FlashListItem = Flash
/**
 * The same class as VibrateItem, so the two names are interchangeable.
 */
typealias VibrateListModel = Vibrate
