package app.avatar

import androidx.appcompat.widget.AppCompatImageView
import app.core.show

// Shows the view once the image has loaded.
class VisibilityCallback(private val view: AppCompatImageView) : (Boolean) -> Unit {

    /**
     * On failure nothing happens, so a view that started hidden stays hidden.
     */
    override fun invoke(success: Boolean) {
        if (success) {
            show(view)
        }
    }
}
