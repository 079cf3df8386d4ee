/*
 * Plays a 250 ms YoYo FadeIn on the view; ViewAnimationCallback with kind 0 calls show() on it as
 * the fade starts.
 */
package app.billing

import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/**
 * Action to play fade in animation
 */
internal class FadeInAction(private val view: View) : () -> Unit
{
    override fun invoke()
    {
        YoYo.with(Techniques.FadeIn)
            .onStart(ViewAnimationCallback(view, 0))
            .duration(250)
            .playOn(view)
    }
}
