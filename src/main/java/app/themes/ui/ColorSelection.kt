package app.themes.ui

import app.model.ColorItem

/** Makes [color] the only selected entry of the colour list and redraws the list. */
fun ThemeListAdapter.selectedColorIndex(color: ColorItem) {
    // Compared by identity, so an equal copy that isn't in the list selects nothing and gives
    // index -1.
    items.forEach { it.selected = it === color }
    selectedIndex = items.indexOfFirst { it === color }
    notifyDataSetChanged()
}
