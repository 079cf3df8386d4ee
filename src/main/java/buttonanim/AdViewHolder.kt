package buttonanim

import android.view.View
import androidx.lifecycle.Observer
import animation.AnimationStyle
import app.model.AnimationItem
import com.daimajia.androidanimations.library.YoYo
import elvilix.colorcall.privarix.screens.picker.button.animation.ButtonAnimPickerActivity
import java.util.WeakHashMap

/** The animation picker's observer of the offered animations, and its preview of one. */
object AdViewHolder {
    class AnimationObserver(private val handler: ButtonAnimSelectHandler) : Observer<Pair<Int, List<AnimationItem>>> {
        override fun onChanged(value: Pair<Int, List<AnimationItem>>) = handler(value)
    }

    /**
     * Weak keys, so a closed screen's buttons can be collected without this map being cleared.
     */
    private val playing = WeakHashMap<View, YoYo.YoYoString>()

    /** Plays the animation on both preview buttons, repeating; the "None" entry only stops them. */
    fun playAnimation(activity: ButtonAnimPickerActivity, animation: AnimationItem) {
        for (view in listOf(activity.binding.rejectButton, activity.binding.acceptButton)) {
            // The running animation is stopped and the view reset first; otherwise two animations
            // would play on one view.
            playing.remove(view)?.stop(true)
            if (animation.animationType != AnimationStyle.erase)
                // Repeats without end until the next call stops it.
                playing[view] = YoYo.with(animation.animationType).duration(1000).repeat(YoYo.INFINITE).playOn(view)
        }
    }
}
