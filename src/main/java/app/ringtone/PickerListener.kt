package app.ringtone

import app.model.RingtoneItem

/** The host of the ringtone sheet and its rows (theme editor, customize theme). */
interface PickerListener {
    /**
     * Row taps end here. The download defaults chain onRingtonePicked to downloadRingtones to
     * saveTheme, which does nothing unless overridden.
     */
    fun onRingtoneSelected(ringtone: RingtoneItem)

    /** The editor's name for fetching the ringtone pack when the sheet has none. */
    fun saveTheme() {}

    /** The customize screen's name for the same step. */
    fun downloadRingtones() = saveTheme()

    /** The sheet's download button. */
    fun onRingtonePicked() = downloadRingtones()

    /** A row tap. */
    fun onItemClick(item: RingtoneItem?) {
        // A row bound to no item is ignored.
        if (item != null) onRingtoneSelected(item)
    }
}
