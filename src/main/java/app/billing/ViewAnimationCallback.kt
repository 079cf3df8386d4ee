/*
 * Animation callback whose kind selects the action: kind 0 calls show() on the view, and any other
 * kind disables it; both branches yield Unit.
 */
package app.billing

import android.animation.Animator
import android.view.View
import app.core.show
import com.daimajia.androidanimations.library.YoYo

class ViewAnimationCallback(private val view: View, private val kind: Int) : YoYo.AnimatorCallback
{
    override fun call(animator: Animator) = when (this.kind)
    {
        0 ->
        {
            view.show()
            Unit
        }

        else ->
        {
            view.isEnabled = false
            Unit
        }
    }
}
