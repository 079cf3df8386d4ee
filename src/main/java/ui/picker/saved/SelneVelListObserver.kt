/*
 * Updates the saved-theme picker screen whenever a new item list arrives: it toggles the
 * empty-state group, attaches the activity's adapter to the recycler view if none is set, and
 * submits the items.
 */
package ui.picker.saved

import elvilix.colorcall.privarix.screens.picker.theme.saved.SavedThemePickerActivity
import android.view.ViewGroup
import app.core.hide
import app.core.show
import androidx.transition.TransitionManager
import app.privarix.dao.ThemeInfo

class SelneVelListObserver(
    private val activity: SavedThemePickerActivity):Function1<List<Any>, Unit>{
    override fun invoke(items:List<Any>) {
        // Animates the visibility change and list update that follow on the root layout.
        TransitionManager.beginDelayedTransition(activity.binding.root as ViewGroup,null)

        if (items.isEmpty())
            activity.binding.groupEmpty.show()
        else activity.binding.groupEmpty.hide()

        val current=activity.binding.recyclerView.adapter
        val new=activity.adapter

        // Attach the adapter only once, then just submit new items
        if (current==null)
            activity.binding.recyclerView.adapter=new

        @Suppress("UNCHECKED_CAST")
        new.submitList(items as List<ThemeInfo>)
    }
}
