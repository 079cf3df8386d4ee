/*
 * Small helpers for the effect fragment: tinting the effect view from a hex string, a one-off
 * enlarge animation, and an adapter that lets a plain function observe theme LiveData.
 */
package app.customize.effect

import android.graphics.Color
import androidx.lifecycle.Observer
import app.privarix.dao.ThemeInfo
/*
import app.model.progress.DispatchRunnable
*/
import kotlin.jvm.internal.FunctionAdapter

internal object EffectViewUtils {

    fun setColorFromHex(fragment: CustomizeEffectFragment, hexColor: String?) {
        // A null string passes null to setColor; otherwise Color.parseColor reads it and throws on
        // text it cannot parse.
        fragment.binding.effectView.setColor(hexColor?.let {
            Color.parseColor(hexColor)
        })
    }

    fun pulseAnimate(fragment: CustomizeEffectFragment) {
        // Grows the layout to 110% over 1000 ms and leaves it there, as nothing here scales it
        // back.
        fragment.binding.effectsLayout.animate()
            .scaleX(1.1f)
            .scaleY(1.1f)
            .setDuration(1000)
/*
            .withEndAction(DispatchRunnable(1, fragment))
*/
            .start()
    }

    class EffectObserverWrapper(private val func: (ThemeInfo) -> Unit) : Observer<ThemeInfo>, FunctionAdapter {

        override fun onChanged(value: ThemeInfo) {
            func(value)
        }

        override fun getFunctionDelegate(): Function<*> = func

        /**
         * Wrappers around the same function are equal, with hashCode following that function, so
         * LiveData treats them as one observer.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return func == other.functionDelegate
            }
            return false
        }

        override fun hashCode(): Int {
            return func.hashCode()
        }
    }
}
