package buttonanim

import androidx.recyclerview.widget.LinearLayoutManager
import animlist.AnimationListModel
import app.model.AnimationItem
import elvilix.colorcall.privarix.screens.picker.button.animation.ButtonAnimPickerActivity

/** Fills the screen's animation list (attached on the first update) and selects the current one. */
class ButtonAnimSelectHandler(private val activity: ButtonAnimPickerActivity) :
    Function1<Pair<Int, List<AnimationItem>>, Unit> {
    override fun invoke(it: Pair<Int, List<AnimationItem>>) {
        // The adapter instance is kept and its items are replaced in place.
        val adapter = activity.scope.get<AnimationListModel>()
        adapter.items.clear()
        adapter.items.addAll(it.second)
        val list = activity.binding.buttonAnimationList
        // Attaching the adapter the first time draws the list; later updates need the notify.
        if (list.adapter == null) {
            list.layoutManager = LinearLayoutManager(activity)
            list.adapter = adapter
        } else adapter.notifyDataSetChanged()
        // An index of -1 or one out of range selects nothing.
        it.second.getOrNull(it.first)?.let { selected -> activity.selectAnimation(selected) }
    }
}
