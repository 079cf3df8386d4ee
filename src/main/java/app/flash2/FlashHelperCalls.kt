package app.flash2

import app.model.Flash

/** The flash sheet's list calls (FlashHelper.kt) as the theme editor's list observer makes them. */
object FlashHelper {
    fun syncFlashState(sheet: FlashBottomSheet) = sheet.syncFlashState()

    /**
     * Entries that are not Flash are dropped; flashIndex is passed through unchanged.
     */
    fun setFlashList(sheet: FlashBottomSheet, flashIndex: Int, flashList: List<*>) =
        sheet.setFlashList(flashIndex, flashList.filterIsInstance<Flash>())
}
