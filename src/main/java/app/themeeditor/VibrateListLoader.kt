/*
 * Builds the vibration level list from LevelPresets, marks the theme's saved vibrateType as
 * selected, and posts the selected index with the items to unlockList.
 */
package app.themeeditor

import presets.LevelPresets
import app.model.VibrateItem

class VibrateListLoader(
    private val themeId: Long,
    private val viewModel: ThemeEditorViewModel
) {
    fun load() {
        // Type 3 is the default for a non-positive themeId or a theme that findById does not
        // return.
        val currentType = if (themeId > 0) {
            viewModel.themeInfoQuery.findById(themeId)?.vibrateType ?: 3
        } else 3

        var selectedIndex = -1
        val items = mutableListOf<VibrateItem>()

        LevelPresets.levels.forEachIndexed { i, level ->
            val item = VibrateItem()
            item.name = if (level == 0) "Normal" else "Level $level"
            item.vibrateType = level
            // No fallback applies here: if no level equals currentType, nothing is marked and -1
            // is posted.
            item.selected = level == currentType
            if (item.selected) selectedIndex = i
            items.add(item)
        }

        viewModel.unlockList.postValue(Pair(selectedIndex, items))
    }
}
