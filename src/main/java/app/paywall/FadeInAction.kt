/*
 * When invoked, fades the view in over 250 ms, and FadeInCallback with kind 0 calls show on it as
 * the fade starts.
 */
package app.paywall

import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class FadeInAction(val view: View) : () -> Unit {
    override fun invoke() {
        YoYo.with(Techniques.FadeIn)
            .onStart(FadeInCallback(view, 0))
            .duration(250)
            .playOn(view)
    }
}
