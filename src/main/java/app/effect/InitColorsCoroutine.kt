package app.effect

import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import app.themes.ui.ThemeListAdapter
import app.core.withMainContext
import app.model.ColorItem
import presets.LevelPresets

// Builds the colour list, with an empty entry first, and hands it
// to the adapter.
class InitColorsCoroutine(private val activity: CustomizeEffectActivity) {

    suspend fun invoke() {
        // Each preset colour is wrapped with the value 2.
        val list = LevelPresets.colors.map { ColorItem(it) }
        val finalList = list.toMutableList().apply {
            // Index 0 is kept for the empty entry, so the preset colours begin at index 1.
            add(0, ColorItem("", true))
        }
        val action = InitColorsAction(activity, finalList)
        // The list is built off the UI thread, but the adapter and the RecyclerView must only be
        // changed on the main thread.
        withMainContext(action)
    }

    // Adds the colours to the adapter and attaches it to the list.
    class InitColorsAction(
            private val activity: CustomizeEffectActivity,
            private val list: List<ColorItem>
    ) : () -> Unit {
        override operator fun invoke() {
            // Items are appended, not replaced, so each run adds the whole list again.
            val adapter = (activity.getEffectList() as ThemeListAdapter).apply {
                items.addAll(list)
            }
            activity.getListBinding().recyclerList.adapter = adapter
        }
    }
}
