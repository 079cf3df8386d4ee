/*
 * Builds the flash-level choices from LevelPresets.flashLevels, marks the level equal to the saved
 * theme's flashType, and posts the selected index with the list to backgroundOptions.
 */
package app.customize.theme

import presets.LevelPresets
import app.levels.StringFormat
import app.model.FlashItem

private fun CustomizeThemeViewModel.loadFlashList(flashId: Long) {
    val theme = if (flashId > 0L) themeInfoQuery.findById(flashId) else null
    // If the id is not positive or no theme is stored, the current type defaults to 3.
    val flashType = theme?.flashType ?: 3
    // Stays -1 when no level matches, because no fallback selection is made here.
    var selectedIndex = -1
    val flashItems = mutableListOf<FlashItem>()

    LevelPresets.flashLevels.forEachIndexed { index, level ->
        flashItems.add(
            FlashItem(name = if (level == 0) "Normal" else StringFormat.format("Level ", level),
                selected = level == flashType).also {
                if (it.selected) {
                    selectedIndex = index
                }
                it.flashType = level
            })
    }

    backgroundOptions.postValue(selectedIndex to flashItems)
}

/** The flash sheet's list load as the screen starts it on the view model's IO scope. */
fun LoadFlashListContinuation(flashId: Long, viewModel: CustomizeThemeViewModel): suspend () -> Unit = { viewModel.loadFlashList(flashId) }
