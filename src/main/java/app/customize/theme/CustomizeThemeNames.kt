package app.customize.theme

import androidx.fragment.app.FragmentManager
import app.flash2.FlashBottomSheet
import app.flash2.FlashHelper
import app.flash2.selectFlash as selectFlashItem
import app.model.FlashItem
import app.model.RingtoneItem
import app.ringtone.RingtoneBottomSheet
import app.ringtone.RingtoneSheetHelper
import app.ringtone.selectRingtone as selectRingtoneItem
import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import telrera.BottomSheetAvatarFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.AvatarSettingsBinding
import app.binding.VibrateBindingBase
import listeners.VibrateViewModel
import android.content.Context
import app.player.RingtonePlayer
import app.presenter.ThemeFragmentPresenter
import ui.ringtone.RingtoneAdapter

/** The screen's calls with itself as argument. */
fun checkPermissionsThenApply(activity: CustomizeThemeActivity) = activity.checkPermissionsThenApply()

fun releasePlayer(activity: CustomizeThemeActivity) = activity.releasePlayer()

/** The sheets' members under the names the customize screen calls. */
fun FlashBottomSheet.getFlashChecked() = flashChecked

/**
 * The selection is made on the sheet passed in, not through the helper.
 */
fun FlashHelper.selectFlash(sheet: FlashBottomSheet, flash: FlashItem) = sheet.selectFlashItem(flash)

fun RingtoneBottomSheet.getRingtoneEnabled() = ringtoneEnabled

fun RingtoneSheetHelper.selectRingtone(sheet: RingtoneBottomSheet, ringtone: RingtoneItem) = sheet.selectRingtoneItem(ringtone)

/**
 * Counts as showing from the moment the fragment is added, before its dialog appears.
 */
fun BottomSheetAvatarFragment.isShowing() = isAdded

/**
 * showSafely gets an empty callback: nothing runs after the avatar sheet is shown.
 */
fun BottomSheetAvatarFragment.showSheet(fm: FragmentManager, tag: String) = showSafely(fm, tag) {}

fun FlashBottomSheet.isShowing() = isAdded

fun FlashBottomSheet.setPeekHeight(height: Int) { peekHeight = height }

fun VibrateViewModel.setPeekHeight(height: Int) { peekHeight = height }

/** The flash and vibrate sheets' lists as the list observers name them. */
val AvatarSettingsBinding.recyclerView: RecyclerView get() = avatarList

val VibrateBindingBase.recyclerView: RecyclerView get() = rvVibrate

/**
 * Re-syncs the sheet's flash state once its list has an adapter.
 */
fun FlashHelper.onAdapterAttached(sheet: FlashBottomSheet) = syncFlashState(sheet)

/** The ringtone sheet under the names the customize screen and its ringtone helpers call. */
fun RingtoneBottomSheet.isShowing() = isAdded

fun RingtoneBottomSheet.setPeekHeight(height: Int) { peekHeight = height }

/**
 * The ringtone sheet refreshes through onChanged once its list has an adapter.
 */
fun RingtoneSheetHelper.onAdapterAttached(sheet: RingtoneBottomSheet) = onChanged(sheet)

/** No ringtones in the folder yet: the sheet's empty state. */
fun RingtoneSheetHelper.showDisabled(sheet: RingtoneBottomSheet) = defaultSetup(sheet)

/**
 * A failed download shows the same state as an empty folder: both go to defaultSetup.
 */
fun RingtoneSheetHelper.showDownloadFailed(sheet: RingtoneBottomSheet) = defaultSetup(sheet)

/** The sheet's loading state while the ringtone pack downloads, and its progress. */
fun RingtoneSheetHelper.showPanelU(sheet: RingtoneBottomSheet) = bindView(sheet)

/**
 * progress is handed on unchanged to setupTextContent, which writes the sheet's loading text.
 */
fun RingtoneSheetHelper.updateDownloadProgress(sheet: RingtoneBottomSheet, progress: Int) = setupTextContent(sheet, progress)

/** The preview's alert (startAlertTheme) as next() launches it, like the editor's preview. */
fun StartAlertThemeCoroutine(activity: CustomizeThemeActivity): suspend () -> Unit = { activity.startAlertTheme() }

/** The sheets' selected rows under the name the preview's alert reads. */
fun RingtoneAdapter.getSelectedItem() = getSelectedRingtone()

/**
 * Null when selectedIndex is past the end of the list, as it is while the list is empty.
 */
fun ThemeFragmentPresenter.getSelectedItem() = selectedFlash

/** The ringtone's prepared callback (it starts the playback) under the name the preview's alert passes it by. */
fun RingtonePlayer.playRingtone(ctx: Context, ringtonePath: String, completionListener: () -> Unit) =
    playRingtone(ctx, ringtonePath, preparedCallback = completionListener)
