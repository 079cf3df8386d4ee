/*
 * Turns system bar insets into padding on the activity's binding root and reports the top and
 * bottom inset sizes to an optional callback; BaseActivity installs it on the window's decor view.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

public class InsetsListener(
        private val paddingApplied: Boolean,
        private val base: BaseActivity<*>,
        private val onSet: ((Int, Int) -> Unit)?,
) : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(

          view: View,


          windowInsets: WindowInsetsCompat,

          ): WindowInsetsCompat {

    val top = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
    val bottom = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

    base.binding.root.let {
      if (paddingApplied && it is ViewGroup) {
        // Padding is rewritten only when the summed top and bottom differ; left and right padding
        // are set to zero.
        if (it.paddingTop + it.paddingBottom != top + bottom) {
          it.setPadding(0, top, 0, bottom)
        }
      }
    }

    onSet?.invoke(top, bottom)

    // Returning CONSUMED stops these insets from being dispatched further down the view tree.
    return WindowInsetsCompat.CONSUMED
  }
}
