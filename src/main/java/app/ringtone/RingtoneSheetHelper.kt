/*
 * Holds the logic behind RingtoneBottomSheet: copying the switch into ringtoneEnabled and starting
 * or stopping the shared player, filling the adapter and moving its selection, and swapping the
 * loading, empty and content groups. Most functions reach views through the sheet's viewBinding
 * and do nothing while it is null. Both list setup and selection end in onChanged, so the selected
 * ringtone starts whenever the switch is on.
 */
package app.ringtone

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.core.hide
import app.core.show
import app.model.RingtoneItem
import app.player.playRingtone
import app.player.player

/**
 * Helper functions for [RingtoneBottomSheet] business logic.
 */
object RingtoneSheetHelper {

    fun onChanged(sheet: RingtoneBottomSheet) {
        // Returns before ringtoneEnabled changes if the view is gone; otherwise the saved state
        // mirrors the switch.
        sheet.ringtoneEnabled = sheet.viewBinding?.toggleSwitch?.isChecked ?: return

        if (sheet.viewBinding?.toggleSwitch?.isChecked == true) {
            val selectedItem = sheet.adapter.getSelectedRingtone()
            // Nothing plays without a selected ringtone or an attached context; playback begins
            // later through StartPlayerCallback, once the player is prepared.
            selectedItem?.let {
                sheet.context?.let { ctx ->
                    playRingtone(ctx, it.path, StartPlayerCallback)
                }
            }
        } else {
            player?.let {
                if (it.isPlaying) {
                    it.stop()
                }
            }
            (sheet.activity as? ThemeEditorActivity)?.showMessage(
                sheet.getString(R.string.ringtone_is_disable)
            )
        }
    }

    fun setRingtones(sheet: RingtoneBottomSheet, selectedPos: Int, ringtones: List<RingtoneItem>) {
        sheet.viewBinding?.apply {
            sheet.adapter.apply {
                this.selectedPosition = selectedPos
                this.items.addAll(ringtones)
                recyclerView.adapter = this
            }
            RingtoneSheetHelper.onChanged(sheet)
        }
    }

    fun onSelected(sheet: RingtoneBottomSheet, item: RingtoneItem) {
        val currentItem = sheet.adapter.items.indexOf(item)
        // indexOf gives -1 for an item not in the list; picking the current position skips the
        // swap but still re-evaluates playback.
        if (currentItem > -1 && currentItem != sheet.adapter.selectedPosition) {
            sheet.adapter.items[sheet.adapter.selectedPosition].selected = false
            sheet.adapter.notifyItemChanged(sheet.adapter.selectedPosition)
            item.selected = true
            sheet.adapter.selectedPosition = currentItem
            sheet.adapter.notifyItemChanged(sheet.adapter.selectedPosition)
        }
        RingtoneSheetHelper.onChanged(sheet)
    }

    fun defaultSetup(sheet: RingtoneBottomSheet) {
        sheet.viewBinding?.emptyGroup?.let { show(it) }
        sheet.viewBinding?.loadingGroup?.let { hide(it) }
        sheet.viewBinding?.contentGroup?.let { hide(it) }
    }

    fun bindView(sheet: RingtoneBottomSheet) {
        sheet.viewBinding?.apply {
            loadingGroup?.let { show(it) }
            contentGroup?.let { hide(it) }
            emptyGroup?.let { hide(it) }
        }
    }

    fun showContent(sheet: RingtoneBottomSheet) {
        sheet.viewBinding?.apply {
            contentGroup?.let { show(it) }
            emptyGroup?.let { hide(it) }
            loadingGroup?.let { hide(it) }
        }
    }

    fun setupTextContent(sheet: RingtoneBottomSheet, progressLevel: Int) {
        // getString needs an attached fragment; for example, progressLevel 40 shows the
        // downloading text followed by 40%.
        if (sheet.isAdded) {
            sheet.viewBinding?.apply {
                subtitleText.text = "${sheet.getString(R.string.downloading)} $progressLevel%"
                progressIndicator.progress = progressLevel
            }
        }
    }

    // The editor's names: the list shown, and the ringtones set with their selected position.
    fun showListState(sheet: RingtoneBottomSheet) = showContent(sheet)

    /**
     * Elements that are not RingtoneItem are dropped before the list is set.
     */
    fun showRingtones(sheet: RingtoneBottomSheet, selectedPos: Int, ringtones: List<*>) =
        setRingtones(sheet, selectedPos, ringtones.filterIsInstance<RingtoneItem>())
}
