/*
 * Draws the saved-themes list into the fragment's binding: it animates the change, toggles the
 * empty-state group, attaches the injected adapter on the first data and submits the list.
 */
package saved.ui

import android.view.ViewGroup
import androidx.transition.TransitionManager
import app.core.hide
import app.core.show
import app.privarix.dao.ThemeInfo

internal class SavedListObserver (private val fragment: SavedFragment) : (List<*>) -> Unit {
    override fun invoke(value: List<*>) {
        with(fragment.binding) {
            // Starting the delayed transition first lets the visibility and list changes below
            // animate together.
            TransitionManager.beginDelayedTransition(root as ViewGroup, null)

            if (value.isEmpty()) groupEmpty.show() else groupEmpty.hide()

            // The adapter is attached lazily, right before the first data is submitted.
            if (rvSaved.adapter == null) {
                rvSaved.adapter = fragment.adapterLazy.value
            }

            fragment.adapterLazy.value.submitList(value as List<ThemeInfo>)
        }
    }
}
