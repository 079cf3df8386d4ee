package app.ringtone

import androidx.fragment.app.FragmentManager
import app.model.RingtoneItem

/** The ringtone sheet's calls under the names the theme editor uses. */
fun RingtoneBottomSheet.selectRingtone(ringtone: RingtoneItem) = RingtoneSheetHelper.onSelected(this, ringtone)

/** The sheet's loading state while the ringtone pack downloads. */
fun RingtoneBottomSheet.showLoading() = RingtoneSheetHelper.bindView(this)

/**
 * Delegates to showSafely with the same manager, tag and callback; only the name differs.
 */
fun RingtoneBottomSheet.showSheet(fm: FragmentManager, tag: String, onShown: () -> Unit) = showSafely(fm, tag, onShown)

/** Whether the sheet is showing (added to its host), so its views can take a result. */
fun RingtoneBottomSheet.isSheetVisible() = isAdded
