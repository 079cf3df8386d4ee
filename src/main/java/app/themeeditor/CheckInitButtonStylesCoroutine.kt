/*
 * Fills the button style picker only while thumbRecycler has no adapter, so repeated calls do not
 * append duplicate items. The configs are built from rejectPath, the selected index is recorded,
 * and the adapter is attached on the main dispatcher.
 */
package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.binding.EffectDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.utils.buildButtonConfigs

internal suspend fun checkInitButtonStyles(activity: ThemeEditorActivity) {
    if ((activity.getViewBinding() as EffectDetailBinding).thumbRecycler.adapter == null) {
        val items = buildButtonConfigs(activity.rejectPath)
        var selected = -1

        // The last item flagged selected wins. If no item is flagged, the index stays -1.
        for ((index, item) in items.withIndex()) {
            if (item.selected) {
                selected = index
            }
        }

        activity.styleSelector.value.apply {
            this.selected = selected
            this.items.addAll(items)
        }

        withContext(Dispatchers.Main) {
            (activity.getViewBinding() as EffectDetailBinding).thumbRecycler.adapter = activity.styleSelector.value
        }
    }
}
