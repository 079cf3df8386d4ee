package buttonanim

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import animation.AnimationStyle
import app.model.AnimationItem
import com.daimajia.androidanimations.library.Techniques

/**
 * The button animations offered, with the caller's current one ("intent_key_button_anim", a
 * Techniques name) marked: posts the selected index (-1 when none matches) and the list.
 */
class ButtonAnimPickerViewModel : ViewModel() {
    val selectedAnimationData = MutableLiveData<Pair<Int, List<AnimationItem>>>()

    fun loadAnimations(animKey: String) {
        // Index 0 is a default AnimationItem placed ahead of nine Techniques entries, so those sit
        // at indices 1 to 9.
        val list = listOf(AnimationItem()) + listOf(
            Techniques.Pulse, Techniques.Shake, Techniques.Swing, Techniques.Wobble, Techniques.Tada,
            Techniques.Bounce, Techniques.Flash, Techniques.RubberBand, Techniques.Wave,
        ).map { AnimationItem(it.name, it) }
        // Compared against the key by the type's toString; with no match every row stays
        // unselected and the index is -1.
        list.forEach { it.selected = it.animationType.toString() == animKey }
        // This uses setValue, so it must be called on the main thread.
        selectedAnimationData.value = Pair(list.indexOfFirst { it.selected }, list)
    }
}
