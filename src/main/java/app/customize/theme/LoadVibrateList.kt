/*
 * Builds the vibrate-level choices from LevelPresets.vibrateLevels. Level 0 is named "Normal" and
 * every other level is formatted by StringFormat. It posts the index of the level equal to the
 * saved theme's vibrateType, together with the list, to ringtoneOptions.
 */
package app.customize.theme

import presets.LevelPresets
import app.levels.StringFormat
import app.model.VibrateItem

private fun CustomizeThemeViewModel.loadVibrateList(vibrateId: Long) {
    val theme = if (vibrateId > 0L) themeInfoQuery.findById(vibrateId) else null
    // A missing theme or a non-positive id falls back to type 3. If no preset level equals the
    // type, the posted index stays -1.
    val vibrateType = theme?.vibrateType ?: 3
    var selectedIndex = -1
    val vibrateItems = mutableListOf<VibrateItem>()

    LevelPresets.vibrateLevels.forEachIndexed { index, level ->
        vibrateItems.add(
            VibrateItem(name = if (level == 0) "Normal" else StringFormat.format("Level ", level),
                selected = level == vibrateType).also {
                if (it.selected) {
                    selectedIndex = index
                }
                it.vibrateType = level
            })
    }

    ringtoneOptions.postValue(selectedIndex to vibrateItems)
}

/** The vibrate sheet's list load as the screen starts it on the view model's IO scope. */
fun LoadVibrateListContinuation(vibrateId: Long, viewModel: CustomizeThemeViewModel): suspend () -> Unit = { viewModel.loadVibrateList(vibrateId) }
