package app.flash2

import app.model.FlashItem

/** The host of the flash sheet and its rows. */
interface FlashListener {
    fun onFlashSelected(flash: FlashItem)

    /** A row tap. */
    fun onItemSelected(item: FlashItem?) {
        // A tap on a row with no bound item is ignored.
        if (item != null) onFlashSelected(item)
    }
}
