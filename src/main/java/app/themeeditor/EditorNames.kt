package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import account.data.UserViewModel
import app.binding.SummaryBinding
import app.callback.WarningDialogItem
import app.flash2.FlashBottomSheet
import app.model.AnimationItem
import app.presenter.ThemeFragmentPresenter
import app.ringtone.RingtoneBottomSheet
import dialogs.deletetheme.DeleteThemeDialog
import listeners.VibrateViewModel
import telrera.BottomSheetAvatarFragment
import ui.ringtone.RingtoneAdapter
import vibrate.VibrateAdapter

// The editor's helpers and parts under the names its activity and coroutines call them by.

fun ThemeEditorActivity.applyButtonAnimation(animation: AnimationItem) = playButtonAnimation(animation)

/**
 * This is the same call as setupAnswerButtons, under the loading name.
 */
fun ThemeEditorActivity.loadButtonImages() = setupAnswerButtons()

/** Applying asks for the default-dialer role first; its result (ThemeEditorResultAction) goes on to save. */
fun ThemeEditorActivity.applyTheme() = requestDefaultDialer()

/**
 * Top-level form taking the activity as an argument, for callers that don't use the receiver
 * syntax.
 */
fun checkBackgroundStartPermission(activity: ThemeEditorActivity) = activity.checkBackgroundStartPermission()

/** The body that saves the editor's theme (applyTheme in ApplyThemeCoroutine.kt). */
fun ApplyThemeCoroutine(activity: ThemeEditorActivity, updateSelection: Boolean): suspend () -> Unit =
    { applyTheme(activity, updateSelection) }

/**
 * Plain getters over the activity's members, for helpers that use get-style names.
 */
fun ThemeEditorActivity.getAnimationSelector() = animationSelector
fun ThemeEditorActivity.getRingtoneSheet() = ringtoneSheet
fun ThemeEditorActivity.getFlashSheet() = flashSheet
fun ThemeEditorActivity.getVibrateSheet() = vibrateSheet
fun ThemeEditorActivity.getTelreRa() = telreRa
fun ThemeEditorActivity.getThemeRepository() = themeRepository

// Each sheet's switch and chosen row.
val RingtoneBottomSheet.enabled get() = ringtoneEnabled
/**
 * selection is the sheet's adapter, not a row; current() on that adapter gives the chosen row.
 */
val RingtoneBottomSheet.selection get() = adapter
fun RingtoneAdapter.current() = getSelectedRingtone()
val FlashBottomSheet.enabled get() = flashChecked
val FlashBottomSheet.selection get() = flashAdapter
/**
 * This is the same object as selection; both names are read.
 */
val FlashBottomSheet.adapter get() = flashAdapter
/**
 * For flash, the chosen row comes from the presenter, not from the adapter.
 */
fun ThemeFragmentPresenter.current() = selectedFlash
val VibrateViewModel.enabled get() = vibrateEnabled
val VibrateViewModel.selection get() = adapter
fun VibrateAdapter.current() = getSelectedItem()
val BottomSheetAvatarFragment.enabled get() = checked
val BottomSheetAvatarFragment.selection get() = adapter

// The activity's injected parts as its helpers read them.
internal val DeleteThemeDialog.value get() = this
/**
 * value returns the receiver itself, so injected parts can be read like holders with a value.
 */
internal val WarningDialogItem.value get() = this

/** The warning's message line. */
fun WarningDialogItem.setMessage(message: String) {
    (binding as SummaryBinding).labelMessage.text = message
}

/** The delete confirmation, shown as the editor asks for it. */
fun DeleteThemeDialog.showDialog() = show()

/**
 * Top-level form of the member call, taking the activity as an argument.
 */
fun requestDefaultDialer(activity: ThemeEditorActivity) = activity.requestDefaultDialer()

/**
 * Reads and writes go straight to checked, the same flag that enabled reads.
 */
var BottomSheetAvatarFragment.conditionState: Boolean
    get() = checked
    set(value) { checked = value }

/**
 * Top-level forms of the member calls, for callers passing the activity.
 */
internal fun setupAnswerButtons(activity: ThemeEditorActivity) = activity.setupAnswerButtons()

internal fun playButtonAnimation(activity: ThemeEditorActivity, animation: AnimationItem) = activity.playButtonAnimation(animation)

// The button-style list (checkInitButtonStyles) and the row picked in it.
val app.editor.adapter.ThemeButtonAdapter.value get() = this
/**
 * Only this row's flag changes; other rows are not cleared here.
 */
var app.model.ButtonStyle.isSelected: Boolean
    get() = selected
    set(value) { selected = value }
val app.model.ButtonStyle.rejectPath get() = buttonRejectPath
val app.model.ButtonStyle.acceptPath get() = buttonAcceptPath

// The animation list (ColorListUpdater observes the view model's animations) and the row picked in it.
val ThemeEditorViewModel.colorList get() = buttonAnimations
/**
 * As with the button style, only this row's flag changes.
 */
var AnimationItem.isSelected: Boolean
    get() = selected
    set(value) { selected = value }
val AnimationItem.technique get() = animationType

// The coin unlock: the user's coins are spent (checkUnlockTheme), its server update is the result.
fun unlockTheme(activity: ThemeEditorActivity) = activity.checkUnlockTheme()
/**
 * Wraps the unlock body in a suspend lambda; nothing runs until the caller invokes it.
 */
fun UnlockThemeCoroutine(activity: ThemeEditorActivity, onUnlocked: () -> Unit): suspend () -> Unit =
    { unlockTheme(activity, onUnlocked) }
/**
 * Returns the view model itself.
 */
val UserViewModel.value get() = this

/** The app's ringtone folder (app.utils.getRingtoneDir) as RingtoneListLoader reads it. */
fun android.content.Context.getRingtoneDir(): java.io.File = app.utils.getRingtoneDir(this)
