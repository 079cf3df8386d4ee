package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
// The rows of the animation list: app.model.AnimationItem (the editor's listener type app.themeeditor.EffectModel is no row).
import app.model.AnimationItem as EffectModel

class ColorListUpdater(private val activity: ThemeEditorActivity) : (Pair<Int, List<EffectModel>>) -> Unit {

    /**
     * The list is replaced in place, then the adapter is set again so the recycler shows the new
     * items.
     */
    override fun invoke(result: Pair<Int, List<EffectModel>>) {
        val selector = activity.animationSelector
        selector.selectedIndex = result.first
        selector.items.clear()
        selector.items.addAll(result.second)
        activity.binding.listRecycler.setAdapter(selector)
    }
}
