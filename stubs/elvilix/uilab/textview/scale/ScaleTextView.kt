// Stand-in for the elvilix "uilab" widget library's ScaleTextView, which is not in this source tree
// or any served library: the bindings only use it as a text view.
package elvilix.uilab.textview.scale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ScaleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** The title setter the personalize screen calls on its subtitle: shows the text. */
    fun setTitle(title: CharSequence) {
        text = title
    }

    /** The effect picker's name label as its page changes: shows the text (the library animates it in). */
    fun animateText(value: CharSequence) {
        text = value
    }
}
